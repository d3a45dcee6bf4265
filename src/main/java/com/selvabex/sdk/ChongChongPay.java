/*
 * Answers isSupportMethod true only for "pay" and forwards each payment request unchanged to the
 * shared ChongChongSDK singleton.
 */
package com.selvabex.sdk;

import android.app.Activity;

import com.selvabex.sdk.utils.Arrays;

public class ChongChongPay implements IPay {
	private String[] supportMethodName = { "pay" };

	public ChongChongPay(Activity context) {
	}

	@Override
	public boolean isSupportMethod(String methodName) {
		return Arrays.contain(supportMethodName, methodName);
	}

	@Override
	public void pay(PayParams data) {
		ChongChongSDK.getInstance().pay(data);
	}
}
