/*
 * Adds a starting channel index, a per-request count, a track ID and a permission-check flag to
 * the base settings; each field is public and has a plain getter and setter.
 */
package com.mm.Api.inner;

public class DPSRTCameraInnerParam extends BaseInnerParam {
	// 通道起始ID
	public int startChannleIndex;
	// 一次请求的数量
	public int separateNum;

	/**
	 * Stays null until setTrackID is called.
	 */
	public String trackID;

	public boolean isCheckPermission;

	public String getTrackID() {
		return trackID;
	}

	public void setTrackID(String treckID) {
		this.trackID = treckID;
	}

	public int getStartChannleIndex() {
		return startChannleIndex;
	}

	public void setStartChannleIndex(int startChannleIndex) {
		this.startChannleIndex = startChannleIndex;
	}

	public int getSeparateNum() {
		return this.separateNum;
	}

	public void setSeparateNum(int seperateNum) {
		this.separateNum = seperateNum;
	}

	public boolean isCheckPermission() {
		return isCheckPermission;
	}

	public void setCheckPermission(boolean isCheckPermission) {
		this.isCheckPermission = isCheckPermission;
	}
}
