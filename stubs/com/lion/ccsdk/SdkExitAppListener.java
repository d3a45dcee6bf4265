package com.lion.ccsdk;

/** Stand-in for the ChongChong SDK's exit callback (the SDK is not served). */
public interface SdkExitAppListener {
	void onExitApp();
}
