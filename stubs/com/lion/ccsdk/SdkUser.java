package com.lion.ccsdk;

/** Stand-in for the ChongChong SDK's signed-in user (the SDK is not served); the game gets it as JSON. */
public class SdkUser {
	public String uid;
	public String userName;
	public String token;

	public SdkUser(String uid, String userName, String token) {
		this.uid = uid;
		this.userName = userName;
		this.token = token;
	}
}
