package com.lion.ccsdk;

/** Stand-in for the ChongChong SDK's login callback (the SDK is not served). */
public interface SdkLoginListener {
	void onLoginSuccess(SdkUser sdkUser);

	void onLoginFail(String errorMessage);

	void onLoginCancel();
}
