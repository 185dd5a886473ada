/*
 * Playback camera that adds a time range, a request mode, a record source and a record file list
 * to the shared DSS fields, and serializes everything with Gson.
 */
package com.mm.Api;

import com.google.gson.Gson;

import java.util.List;

public class DSSPBCamera extends DSSBaseCamera{
	
	public static final String CLASS_NAME = "DSSPBCamera";
	public long beginTime;
	public long endTime;
	public int requestMode;
	/**
	 * Gson writes this under the key reocrdSource, the field's own spelling, so renaming the field
	 * changes the JSON.
	 */
	public int reocrdSource;
	/**
	 * Null until set; while it is null, Gson omits it from the JSON.
	 */
	public List<DSSRecordFile> recordFiles;
	
	public long getBeginTime() {
		return beginTime;
	}
	public long getEndTime() {
		return endTime;
	}
	public List<DSSRecordFile> getRecordFiles() {
		return recordFiles;
	}
	public int getReocrdSource() {
		return reocrdSource;
	}
	public int getRequestMode() {
		return requestMode;
	}
	public void setBeginTime(long beginTime) {
		this.beginTime = beginTime;
	}
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
	public void setRecordFiles(List<DSSRecordFile> recordFiles) {
		this.recordFiles = recordFiles;
	}
	public void setReocrdSource(int reocrdSource) {
		this.reocrdSource = reocrdSource;
	}
	public void setRequestMode(int requestMode) {
		this.requestMode = requestMode;
	}

	@Override
	public String toJsonString(){
		return new Gson().toJson(this, DSSPBCamera.class);
	}
	
}
