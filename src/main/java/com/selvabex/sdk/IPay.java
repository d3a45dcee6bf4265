package com.selvabex.sdk;

/** A channel's payment plug-in. */
public interface IPay {
	boolean isSupportMethod(String methodName);

	void pay(PayParams data);
}
