/*
 * Mutable input bean for DPSPBCamera: the caller fills it through setters or the public fields,
 * and the DPSPBCamera constructor reads it back through the getters. Nothing is validated, and
 * unset fields keep the Java defaults of null, 0 and false.
 */
package com.mm.Api;

import java.util.List;

public class DPSPBCameraParam {
	
	/**
	 * Must hold a decimal int string before this object is passed to DPSPBCamera, which parses it;
	 * "0" routes to the REST form and any other number to the DPS form.
	 */
	public String dpHandle;
	public String cameraID;	
	public int streamType;	
	public int needBeginTime;
	public boolean isPlayBackByTime;
	public boolean isBack;
	public boolean isCheckPermission;	
	/**
	 * This field, server_ip, server_port, isCloudBase and location are read only when dpHandle is
	 * "0".
	 */
	public String dpRestToken;
	public String server_ip;
	public int server_port;	
	public int beginTime;
	public int endTime;
	public int isCloudBase;
	public String location;

	/**
	 * Read through getDPSRecordFiles and handed to whichever inner parameter the handle selects;
	 * it stays null unless set.
	 */
	public List<DPSRecordFile> dpsRecordFileList;
	
	public int getBeginTime() {
		return beginTime;
	}
	public String getCameraID() {
		return cameraID;
	}
	public List<DPSRecordFile> getDPSRecordFiles(){
		return dpsRecordFileList;
	}
	public String getDpHandle() {
		return dpHandle;
	}
	public String getDpRestToken() {
		return dpRestToken;
	}
	public int getEndTime() {
		return endTime;
	}
	public int getIsCloudBase() {
		return isCloudBase;
	}
	public String getLocation() {
		return location;
	}
	public int getNeedBeginTime() {
		return needBeginTime;
	}
	public String getServerIp() {
		return server_ip;
	}
	public int getServerPort() {
		return server_port;
	}
	public int getStreamType() {
		return streamType;
	}
	/**
	 * The accessor names differ from the field: isBackMode and setBackMode read and write isBack.
	 */
	public boolean isBackMode() {
		return isBack;
	}
	public boolean isCheckPermission() {
		return isCheckPermission;
	}
	public boolean isPlayBackByTime() {
		return isPlayBackByTime;
	}
	public void setBackMode(boolean isBack) {
		this.isBack = isBack;
	}
	public void setBeginTime(int beginTime) {
		this.beginTime = beginTime;
	}
	public void setCameraID(String cameraID) {
		this.cameraID = cameraID;
	}
	public void setCheckPermission(boolean isCheckPermission) {
		this.isCheckPermission = isCheckPermission;
	}
	public void setDPSRecordFiles(List<DPSRecordFile> dpsRecordFileList){
		this.dpsRecordFileList = dpsRecordFileList;
	}
	public void setDpHandle(String dpHandle) {
		this.dpHandle = dpHandle;
	}
	public void setDpRestToken(String dpRestToken) {
		this.dpRestToken = dpRestToken;
	}
	public void setEndTime(int endTime) {
		this.endTime = endTime;
	}
	public void setIsCloudBase(int isCloudBase) {
		this.isCloudBase = isCloudBase;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public void setNeedBeginTime(int needBeginTime) {
		this.needBeginTime = needBeginTime;
	}
	public void setPlayBackByTime(boolean isPlayBackByTime) {
		this.isPlayBackByTime = isPlayBackByTime;
	}
	public void setServerIp(String server_ip) {
		this.server_ip = server_ip;
	}
	public void setServerPort(int server_port) {
		this.server_port = server_port;
	}
	public void setStreamType(int streamType) {
		this.streamType = streamType;
	}
}
