/*
 * Mutable input bean for DPSRTCamera, with its accessors listed before the fields they use. The
 * DPSRTCamera constructor reads cameraID, streamType, mediaType and dpHandle in both branches; the
 * remaining fields are split between the REST branch and the DPS branch.
 */
package com.mm.Api;

public class DPSRTCameraParam {
	
	public String cameraID;	
	public int streamType;
	public String dpRestToken;
	public String getCameraID() {
		return cameraID;
	}
	public int getStreamType() {
		return streamType;
	}
	public String getDpRestToken() {
		return dpRestToken;
	}
	public void setCameraID(String cameraID) {
		this.cameraID = cameraID;
	}
	public void setStreamType(int streamType) {
		this.streamType = streamType;
	}
	public void setDpRestToken(String dpRestToken) {
		this.dpRestToken = dpRestToken;
	}
	/**
	 * server_ip, server_port, isCloudBase, userId, regionId, domainId, isroute and dpRestToken are
	 * read only when dpHandle is "0".
	 */
	public String getServerIp() {
		return server_ip;
	}
	public void setServerIp(String server_ip) {
		this.server_ip = server_ip;
	}
	public int getServerPort() {
		return server_port;
	}
	public void setServerPort(int server_port) {
		this.server_port = server_port;
	}
	public boolean getIsroute() {
		return isroute;
	}
	public void setIsroute(boolean isroute) {
		this.isroute = isroute;
	}
	public String getDomainId() {
		return domainId;
	}
	public void setDomainId(String domainId) {
		this.domainId = domainId;
	}
	public int getMediaType() {
		return mediaType;
	}
	public void setMediaType(int mediaType) {
		this.mediaType = mediaType;
	}
	public String getRegionId() {
		return regionId;
	}
	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	/**
	 * trackID, isCheckPermission, separateNum and startChannleIndex are read only for a non-zero
	 * handle.
	 */
	public String getTrackID() {
		return trackID;
	}
	public void setTrackID(String trackID) {
		this.trackID = trackID;
	}
	public boolean isCheckPermission() {
		return isCheckPermission;
	}
	public void setCheckPermission(boolean isCheckPermission) {
		this.isCheckPermission = isCheckPermission;
	}
	public String getDpHandle() {
		return dpHandle;
	}
	public void setDpHandle(String dpHandle) {
		this.dpHandle = dpHandle;
	}
	public int getSeparateNum() {
		return separateNum;
	}
	public void setSeparateNum(int separateNum) {
		this.separateNum = separateNum;
	}
	public int getStartChannleIndex() {
		return startChannleIndex;
	}
	public void setStartChannleIndex(int startChannleIndex) {
		this.startChannleIndex = startChannleIndex;
	}
	/**
	 * Despite its boolean-style name, this returns the int field, which DPSRTCamera passes to
	 * setIsCloudBase unchanged.
	 */
	public int isCloudBase() {
		return isCloudBase;
	}
	public void setIsCloudBase(int isCloudBase) {
		this.isCloudBase = isCloudBase;
	}
	public String server_ip;
	public int server_port;
	
	public boolean isroute;

	public String domainId;

	public int mediaType;
	public String regionId;
	public String userId;
	public String trackID;
	
	public boolean isCheckPermission;
	/**
	 * Must parse as an int when DPSRTCamera is constructed; left null, it makes the constructor
	 * throw.
	 */
	public String dpHandle;
	public int separateNum;
	public int startChannleIndex;
	
	public int isCloudBase;
}
