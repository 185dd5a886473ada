/*
 * Holds an HLS playlist URL and a slice URL prefix together with a start time and a protocol type,
 * and serializes them with Gson. The constructor fixes protoType at 3 and the start time at 0;
 * both can be changed later through their setters.
 */
package com.mm.Api;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class DHHlsCamera extends Camera{
	
	/**
	 * Because it is static, Gson leaves this out of the JSON produced by toJsonString.
	 */
	public static final String CLASS_NAME = "DHHLSCamera";
	public String m_m3uUrl;
	public String m_sliceUrlPrefix;
	public int m_startTime;
	// playback protocol type, serialized under the key "a"
	@SerializedName("a")
	public int protoType;
	
	public DHHlsCamera(String m_m3uUrl, String sliceUrlPrefix){
		this.m_m3uUrl = m_m3uUrl;
		this.m_sliceUrlPrefix = sliceUrlPrefix;
		this.m_startTime = 0;
		this.protoType = 3;
	}

	public String getM3uUrl() {
		return m_m3uUrl;
	}

	public int getProtoType() {
		return protoType;
	}

	public String getSliceUrlPrefix() {
		return m_sliceUrlPrefix;
	}

	public int getStartTime() {
		return m_startTime;
	}

	public void setM3uUrl(String m_m3uUrl) {
		this.m_m3uUrl = m_m3uUrl;
	}

	public void setProtoType(int protoType) {
		this.protoType = protoType;
	}

	public void setSliceUrlPrefix(String m_sliceUrlPrefix) {
		this.m_sliceUrlPrefix = m_sliceUrlPrefix;
	}

	public void setStartTime(int m_starttime) {
		this.m_startTime = m_starttime;
	}

	@Override
	public String toString(){
		return "DHHlsCamera [m3uurl =" + m_m3uUrl + "]";
	}

	@Override
	public String toJsonString(){
		// The keys are m_m3uUrl, m_sliceUrlPrefix, m_startTime and a; the last comes from the
		// SerializedName annotation.
		return new Gson().toJson(this, DHHlsCamera.class);
	}
}
