package com.selvabex.sdk;

/** The order that the game hands to pay(), as JSON. */
public class PayParams {
	private String yfyResult;

	public String getYfyResult() { return yfyResult; }
	public void setYfyResult(String yfyResult) { this.yfyResult = yfyResult; }
}
