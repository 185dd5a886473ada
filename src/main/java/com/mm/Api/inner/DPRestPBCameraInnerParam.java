/*
 * Adds to the base settings a server IP and port, a list of DPSRecordFile entries, a
 * permission-check flag, a token string and a location string, each with a getter and setter.
 */
package com.mm.Api.inner;

import com.mm.Api.DPSRecordFile;

import java.util.List;

public class DPRestPBCameraInnerParam extends BaseInnerParam {

	public String server_ip;
	public int server_port;
	public List<DPSRecordFile> recordFileList;
	public boolean checkPermission;
	public String dpRestToken;
	public String location;

	public List<DPSRecordFile> getDPSRecordFiles() {
		return recordFileList;
	}

	/**
	 * Keeps the caller's list reference as given, so later changes the caller makes to that list
	 * are seen through getDPSRecordFiles.
	 */
	public void setDPSRecordFiles(List<DPSRecordFile> recordFiles) {
		this.recordFileList = recordFiles;
	}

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

	public boolean isCheckPermission() {
		return checkPermission;
	}

	public void setCheckPermission(boolean checkPermission) {
		this.checkPermission = checkPermission;
	}

	public String getDpRestToken() {
		return dpRestToken;
	}

	public void setDpRestToken(String dpRestToken) {
		this.dpRestToken = dpRestToken;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}
}
