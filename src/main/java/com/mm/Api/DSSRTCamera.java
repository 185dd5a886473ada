/*
 * Live-view camera that adds a media type and a channel layout to the shared DSS fields and
 * serializes them with Gson.
 */
package com.mm.Api;

import com.google.gson.Gson;

public class DSSRTCamera extends DSSBaseCamera{
	
	public static final String CLASS_NAME = "DSSRTCamera";
	public int mediaType;
	/**
	 * Starts at -1, and separateNum at 0, unless set; Gson writes these defaults as they are.
	 */
	public int startChannelIndex = -1;
	public int separateNum = 0;
	public int getMediaType() {
		return mediaType;
	}
	public int getSeparateNum() {
		return separateNum;
	}
	public int getStartChannelIndex() {
		return startChannelIndex;
	}
	public void setMediaType(int mediaType) {
		this.mediaType = mediaType;
	}
	public void setSeparateNum(int separateNum) {
		this.separateNum = separateNum;
	}
	public void setStartChannelIndex(int startChannelIndex) {
		this.startChannelIndex = startChannelIndex;
	}
	
	@Override
	public String toJsonString(){
		return new Gson().toJson(this, DSSRTCamera.class);
	}
	
}
