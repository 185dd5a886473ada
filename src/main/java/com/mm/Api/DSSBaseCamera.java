/*
 * Abstract base holding the camera identity, stream type, REST token, server address, handle and
 * permission flag shared by the DSS live and playback cameras; it leaves toJsonString to those
 * subclasses.
 */
package com.mm.Api;

public abstract class DSSBaseCamera extends Camera{
	/**
	 * Gson includes these inherited public fields when a subclass serializes itself.
	 */
	public String cameraID;
	public int streamType;
	public String dpRestToken;
	public String serverIp;
	public int serverPort;
	/**
	 * A long here, unlike the String handle of the DPS parameter beans, so nothing is parsed on
	 * this path.
	 */
	public long dpHandle;
	public boolean isCheckPermission;
	
	public String getCameraID() {
		return cameraID;
	}
	public long getDpHandle() {
		return dpHandle;
	}
	public String getDpRestToken() {
		return dpRestToken;
	}
	public String getServerIp() {
		return serverIp;
	}
	public int getServerPort() {
		return serverPort;
	}
	public int getStreamType() {
		return streamType;
	}
	public boolean isCheckPermission() {
		return isCheckPermission;
	}
	public void setCameraID(String cameraID) {
		this.cameraID = cameraID;
	}
	public void setCheckPermission(boolean isCheckPermission) {
		this.isCheckPermission = isCheckPermission;
	}
	public void setDpHandle(long dpHandle) {
		this.dpHandle = dpHandle;
	}
	public void setDpRestToken(String dpRestToken) {
		this.dpRestToken = dpRestToken;
	}
	public void setServerIp(String serverIp) {
		this.serverIp = serverIp;
	}
	public void setServerPort(int serverPort) {
		this.serverPort = serverPort;
	}
	public void setStreamType(int streamType) {
		this.streamType = streamType;
	}
	
	
}
