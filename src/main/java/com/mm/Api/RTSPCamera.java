/*
 * Describes an RTSP stream source: its URL, whether it is playback or live, whether it is
 * encrypted with which key and type, and the connection type. toJsonString serializes these fields
 * with Gson, and toString prints all six of them.
 */
package com.mm.Api;

import com.google.gson.Gson;

public class RTSPCamera extends Camera {
	public static final String CLASS_NAME = "RTSPCamera";

	public boolean isPlayBack;// 是否是回放
	public String rtspURL;// 码流地址
	public boolean isEncrypt;// 是否加密
	public String psk;
	public int connType;// 连接类型
	/**
	 * Kept as a plain int next to isEncrypt. Nothing in this class ties its value to the boolean.
	 */
	public int encryptType;// 加密类型

	public int getConnType() {
		return connType;
	}

	
	public int getEncryptType() {
		return encryptType;
	}

	public String getPsk() {
		return psk;
	}

	public String getRtspURL() {
		return rtspURL;
	}

	public boolean isEncrypt() {
		return isEncrypt;
	}

	public boolean isPlayBack() {
		return isPlayBack;
	}

	public void setConnType(int connType) {
		this.connType = connType;
	}


	public void setEncrypt(boolean isEncrypt) {
		this.isEncrypt = isEncrypt;
	}

	public void setEncryptType(int encryptType) {
		this.encryptType = encryptType;
	}

	public void setPlayBack(boolean isPlayBack) {
		this.isPlayBack = isPlayBack;
	}

	public void setPsk(String psk) {
		this.psk = psk;
	}

	
	public void setRtspURL(String rtspURL) {
		this.rtspURL = rtspURL;
	}

	/**
	 * Passing RTSPCamera.class as the type makes Gson write this subclass's fields and not only
	 * those of Camera.
	 */
	@Override
	public String toJsonString() {
		Gson gson = new Gson();
		return gson.toJson(this, RTSPCamera.class);
	}

	/**
	 * Text form for logging, with every field in declaration order.
	 */
	@Override
	public String toString() {
		return "RTSPCamera [isPlayBack=" + isPlayBack + ", rtspURL=" + rtspURL
				+ ", isEncrypt=" + isEncrypt + ", psk=" + psk + ", connType="
				+ connType + ",encryptType="+encryptType+"]";
	}

	
	
}
