package com.lion.ccsdk;

/** Stand-in for the ChongChong SDK's logout callback (the SDK is not served). */
public interface SdkLogoutListener {
	void onLoginOut();
}
