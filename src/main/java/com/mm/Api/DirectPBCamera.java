/*
 * Playback camera that adds a begin and an end time to DirectBaseCamera and serializes itself with
 * Gson.
 */
package com.mm.Api;

import com.google.gson.Gson;

public class DirectPBCamera extends DirectBaseCamera{

	public static final String CLASS_NAME = "DirectPBCamera";
	public long beginTime;
	public long endTime;

	@Override
	public String toJsonString(){
		return new Gson().toJson(this, DirectPBCamera.class);
	}
}
