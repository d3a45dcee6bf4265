package com.selvabex.sdk;

import android.content.Intent;

/**
 * The game-side framework: the game forwards its Activity lifecycle here, and each call goes on to
 * the callback that the channel registered; the channel's results go on to the game's listener.
 */
public class YFYSDK {
	private static YFYSDK instance;
	private ActivityCallbackAdapter callback = new ActivityCallbackAdapter();
	private Listener listener;

	/** What the game hears from the channel. */
	public interface Listener {
		void onResult(int code, String msg);

		void onLoginResult(String result);

		void onLogout();
	}

	public static YFYSDK getInstance() {
		if (instance == null) {
			instance = new YFYSDK();
		}
		return instance;
	}

	public void setActivityCallback(ActivityCallbackAdapter callback) { this.callback = callback; }
	public void setSDKListener(Listener listener) { this.listener = listener; }

	public void onResult(int code, String msg) {
		if (listener != null) {
			listener.onResult(code, msg);
		}
	}

	public void onLoginResult(String result) {
		if (listener != null) {
			listener.onLoginResult(result);
		}
	}

	public void onLogout() {
		if (listener != null) {
			listener.onLogout();
		}
	}

	public void onCreate() { callback.onCreate(); }
	public void onResume() { callback.onResume(); }
	public void onPause() { callback.onPause(); }
	public void onStop() { callback.onStop(); }
	public void onRestart() { callback.onRestart(); }
	public void onDestroy() { callback.onDestroy(); }

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		callback.onActivityResult(requestCode, resultCode, data);
	}

	public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
		callback.onRequestPermissionResult(requestCode, permissions, grantResults);
	}
}
