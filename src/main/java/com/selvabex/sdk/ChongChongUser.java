/*
 * Maps the framework's user calls onto ChongChongSDK. Constructing it runs initSdk with the given
 * activity, and login, logout, submitExtraData and exit each log a line and then delegate to the
 * shared singleton.
 */
package com.selvabex.sdk;

import android.app.Activity;

import com.utils.android.library.log.LOG;
import com.selvabex.sdk.utils.Arrays;

public class ChongChongUser extends U8UserAdapter {
	private final String TAG = "ChongChongUser";
	/**
	 * isSupportMethod answers true only for these four names.
	 */
	private String[] supportMethodName = { "logout", "login", "submitExtraData",
	"exit" };

	public ChongChongUser(Activity context) {
		ChongChongSDK.getInstance().initSdk(context);
		LOG.i(TAG, "ChongChongUser");
	}

	@Override
	public void login() {
		LOG.i(TAG, "login");
		ChongChongSDK.getInstance().login();
	}

	@Override
	public void logout() {
		LOG.i(TAG, "logout");
		ChongChongSDK.getInstance().logout();
		// CCPaySdk logs out first, and the adapter's own logout runs afterwards.
		super.logout();
	}
	
	@Override
	public void submitExtraData(UserExtraData extraData) {
		LOG.i(TAG, "extraData");
		// The adapter receives the data before CCPaySdk does.
		super.submitExtraData(extraData);
		ChongChongSDK.getInstance().submitExtraData(extraData);
	}
	
	@Override
	public void exit() {
		LOG.i(TAG, "exit");
		ChongChongSDK.getInstance().exitApp();
	}

	@Override
	public boolean isSupportMethod(String methodName) {
		return Arrays.contain(supportMethodName, methodName);
	}
}
