package com.lion.ccsdk;

/** Stand-in for the ChongChong SDK's payment callback (the SDK is not served). */
public interface SdkPayListener {
	void onPayResult(int errorCode, String errorMsg, String eventType);
}
