package com.utils.android.library.log;

import android.util.Log;

/** Replacement for a logging library that no registry serves: hands each line to android.util.Log. */
public class LOG {
	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}
}
