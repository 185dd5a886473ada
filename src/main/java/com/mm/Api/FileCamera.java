/*
 * Describes a camera that plays a local media file by wrapping one FileCameraParam. toJsonString
 * serializes the wrapper with Gson, nesting the parameter object's fields in the JSON.
 */
package com.mm.Api;

import com.google.gson.Gson;

public class FileCamera extends Camera {
	public static final String CLASS_NAME = "FileCamera";

	public FileCameraParam fileCamera = new FileCameraParam();

	public FileCamera(FileCameraParam fileCamera) {
		this.fileCamera = fileCamera;
	}
	
	public FileCameraParam getFileCameraParam() {
		return fileCamera;
	}

	@Override
	public String toJsonString() {
		Gson gson = new Gson();
		return gson.toJson(this, FileCamera.class);
	}
}
