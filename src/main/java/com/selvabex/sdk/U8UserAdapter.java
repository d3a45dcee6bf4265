package com.selvabex.sdk;

/** Base of a channel's user plug-in: each call does nothing until the channel overrides it. */
public abstract class U8UserAdapter {
	public void login() {
	}

	public void logout() {
	}

	public void submitExtraData(UserExtraData extraData) {
	}

	public void exit() {
	}

	public abstract boolean isSupportMethod(String methodName);
}
