/*
 * Describes a cloud-stored stream by its playlist URL, slice prefix and decryption settings, and
 * serializes itself with Gson. The constructor resets the start time to 0, and only setStartTime
 * changes it afterwards.
 */
package com.mm.Api;

import com.google.gson.Gson;

public class CloudCamera extends Camera {

	public String m3uUrl;
	public String slicePrefix;
	public String decryptKey;
	public int startTime;
	public boolean needDecrypt;
	
	public CloudCamera(String m3url, String slicePrefix, String decryptKey, boolean needDecrypt){
		this.m3uUrl = m3url;
		this.slicePrefix = slicePrefix;
		this.decryptKey = decryptKey;
		this.needDecrypt = needDecrypt;
		this.startTime = 0;
	}
	
	public String getDecryptKey() {
		return decryptKey;
	}

	public String getM3u8Url() {
		return m3uUrl;
	}

	public boolean getNeedDecrypt() {
		return needDecrypt;
	}

	public String getSlicePrefix() {
		return slicePrefix;
	}

	public int getStartTime() {
		return startTime;
	}

	public void setDecryptKey(String decryptKey) {
		this.decryptKey = decryptKey;
	}

	public void setM3u8Url(String m3u8Url) {
		this.m3uUrl = m3u8Url;
	}

	public void setNeedDecrypy(boolean needDecrypt) {
		this.needDecrypt = needDecrypt;
	}

	public void setSlicePrefix(String slicePrefix) {
		this.slicePrefix = slicePrefix;
	}

	public void setStartTime(int startTime) {
		this.startTime = startTime;
	}
	
	@Override
	public String toString() {
		// Only m3uUrl appears in this text; the other fields, including decryptKey, are left out.
		return "ClouldCamera [filePath=" + m3uUrl + "]";
	}

	@Override
	public String toJsonString() {
		// Gson writes each public instance field under its own name, so the JSON keys are m3uUrl,
		// slicePrefix, decryptKey, startTime and needDecrypt; renaming a field changes the output.
		return new Gson().toJson(this, CloudCamera.class);
	}
}
