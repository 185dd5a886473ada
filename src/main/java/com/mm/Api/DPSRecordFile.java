/*
 * Plain record of one stored file's time span and identifiers, used as an element of the list that
 * DPSPBCameraParam carries into DPSPBCamera.
 */
package com.mm.Api;

public class DPSRecordFile{
	
	public int    beginTime;
	public int    endTime;
	public long   fileHandler;
	public String fileName;
	public String diskID;
	public int    ssID;
	public int    recordSource;
	
	public int getBeginTime() {
		return beginTime;
	}
	/**
	 * The accessor names differ in case from the fields: getDiskId and setDiskId use diskID, and
	 * getSsId and setSsId use ssID.
	 */
	public String getDiskId() {
		return diskID;
	}
	public int getEndTime() {
		return endTime;
	}
	public long getFileHandler() {
		return fileHandler;
	}
	public String getFileName() {
		return fileName;
	}
	public int getRecordSource() {
		return recordSource;
	}
	public int getSsId() {
		return ssID;
	}
	public void setBeginTime(int beginTime) {
		this.beginTime = beginTime;
	}
	public void setDiskId(String diskID) {
		this.diskID = diskID;
	}
	public void setEndTime(int endTime) {
		this.endTime = endTime;
	}
	public void setFileHandler(long fileHandler) {
		this.fileHandler = fileHandler;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public void setRecordSource(int recordSource) {
		this.recordSource = recordSource;
	}
	public void setSsId(int ssID) {
		this.ssID = ssID;
	}
}
