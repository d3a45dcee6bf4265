package com.selvabex.sdk;

import android.content.Intent;

/** The game's lifecycle as YFYSDK hands it on; a channel overrides the hooks it needs. */
public class ActivityCallbackAdapter {
	public void onCreate() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onRestart() {
	}

	public void onDestroy() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
	}
}
