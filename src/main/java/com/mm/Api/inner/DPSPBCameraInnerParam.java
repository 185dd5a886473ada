/*
 * Adds a DPSRecordFile list and a permission-check flag to the base settings; setDPSRecordFiles
 * stores the caller's list reference itself, so both sides share one list.
 */
package com.mm.Api.inner;

import com.mm.Api.DPSRecordFile;

import java.util.List;

public class DPSPBCameraInnerParam extends BaseInnerParam {

	public List<DPSRecordFile> recordFileList;

	public boolean isCheckPermission;

	public boolean isCheckPermission() {
		return isCheckPermission;
	}

	public void setCheckPermission(boolean isCheckPermission) {
		this.isCheckPermission = isCheckPermission;
	}

	public List<DPSRecordFile> getDPSRecordFiles() {
		return recordFileList;
	}

	public void setDPSRecordFiles(List<DPSRecordFile> recordFiles) {
		this.recordFileList = recordFiles;
	}

}
