/*
 * Live-view camera whose Gson JSON is written by toJsonString and read back by fromJsonString.
 */
package com.mm.Api;

import com.google.gson.Gson;

public class DirectRTCamera extends DirectBaseCamera{
	public static final String CLASS_NAME = "DirectRTCamera";
	
	/**
	 * Returns a new object parsed from the string and leaves this one unchanged.
	 */
	public Camera fromJsonString(String inParam){
		return new Gson().fromJson(inParam, DirectRTCamera.class);
	}

	@Override
	public String toJsonString() {
		return new Gson().toJson(this, DirectRTCamera.class);
	}
}
