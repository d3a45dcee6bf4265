package com.selvabex.sdk.utils;

public class Arrays {
	/** Whether the array holds the value. */
	public static boolean contain(String[] array, String value) {
		return java.util.Arrays.asList(array).contains(value);
	}
}
