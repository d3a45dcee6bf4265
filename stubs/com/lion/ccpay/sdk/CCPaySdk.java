package com.lion.ccpay.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.lion.ccpay.bean.PlayUserInfo;
import com.lion.ccsdk.SdkExitAppListener;
import com.lion.ccsdk.SdkLoginListener;
import com.lion.ccsdk.SdkLogoutListener;
import com.lion.ccsdk.SdkPayListener;
import com.lion.ccsdk.SdkUser;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the ChongChong sign-in and billing SDK, which no registry serves: no UI, each call
 * answers at once. Lifecycle calls are only logged. A payment answers 201 (unpaid) unless a test's
 * own call set the next code; a login succeeds unless a test's own call made the next one fail or cancel.
 */
public class CCPaySdk {
	private static final String TAG = "CCPaySdk";
	private static CCPaySdk instance;
	private boolean login;
	private SdkLogoutListener logoutListener;
	private String nextLoginFail;
	private boolean nextLoginCancel;
	private int nextPayCode = 201;
	/** Whether the floating window shows; the last order's arguments; the last role submitted. */
	public boolean floatingShown;
	public List<Object> lastOrder;
	public PlayUserInfo lastUserInfo;

	public static CCPaySdk getInstance() {
		if (instance == null) {
			instance = new CCPaySdk();
		}
		return instance;
	}

	public void init(Activity activity) { Log.i(TAG, "init"); }
	public void onCreate(Activity activity) { Log.i(TAG, "onCreate"); }
	public void onResume(Activity activity) { Log.i(TAG, "onResume"); }
	public void onPause(Activity activity) { Log.i(TAG, "onPause"); }
	public void onStop(Activity activity) { Log.i(TAG, "onStop"); }
	public void onRestart(Activity activity) { Log.i(TAG, "onRestart"); }
	public void onDestroy(Activity activity) { Log.i(TAG, "onDestroy"); }

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "onActivityResult");
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		Log.i(TAG, "onRequestPermissionsResult");
	}

	public void failNextLogin(String errorMessage) { nextLoginFail = errorMessage; }
	public void cancelNextLogin() { nextLoginCancel = true; }
	public void setNextPayCode(int code) { nextPayCode = code; }

	public boolean isLogin() { return login; }

	public void login(Activity activity, boolean showLoading, SdkLoginListener listener) {
		String fail = nextLoginFail;
		boolean cancel = nextLoginCancel;
		nextLoginFail = null;
		nextLoginCancel = false;
		if (cancel) {
			listener.onLoginCancel();
		} else if (fail != null) {
			listener.onLoginFail(fail);
		} else {
			login = true;
			listener.onLoginSuccess(new SdkUser("10001", "player10001", UUID.randomUUID().toString()));
		}
	}

	public void setOnLoginOutListener(SdkLogoutListener listener) { logoutListener = listener; }

	/** As the SDK's own logout button: the user is signed out and the logout listener fires. */
	public void logout(Activity activity) {
		login = false;
		if (logoutListener != null) {
			logoutListener.onLoginOut();
		}
	}

	public void showFloating(Activity activity) { floatingShown = true; }
	public void dismissFloating(Activity activity) { floatingShown = false; }

	public void pay4OLGame(Activity activity, String orderId, String productId, String productName, String price,
			String ext, PlayUserInfo userInfo, SdkPayListener listener) {
		lastOrder = Arrays.asList(orderId, productId, productName, price, ext, userInfo);
		int code = nextPayCode;
		nextPayCode = 201;
		listener.onPayResult(code, "code " + code, "pay");
	}

	public void submitExtraData(PlayUserInfo userInfo) { lastUserInfo = userInfo; }

	public void exitApp(Activity activity, boolean showDialog, SdkExitAppListener listener) { listener.onExitApp(); }

	public void killApp(Activity activity) { activity.finish(); }
}
