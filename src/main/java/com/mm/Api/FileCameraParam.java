/*
 * Holds the settings for playing a local file: its path, its media format and, when encrypted, the
 * key used with it.
 */
package com.mm.Api;

import com.lorreno.dsssdk.DssSDK_Define;

public class FileCameraParam {
	public String filePath = "/storage/emulated/0/easy4ip/D41EFDF1CF600073F2663C7D2FA53D92/video/20170822093732.mp4";
	/**
	 * The format is stored as the enum's ordinal int, so reordering MEDIA_FORMAT changes what
	 * stored values mean.
	 */
	public int fileType = DssSDK_Define.MEDIA_FORMAT.MEDIA_MP4.ordinal();
	public boolean isEncrypt = false;
	public String psk = "";
	
	public String getFilePath() {
		return filePath;
	}

	public int getFileType() {
		return fileType;
	}

	public String getPsk() {
		return psk;
	}
	
	public boolean isEncrypt() {
		return isEncrypt;
	}

	public void setEncrypt(boolean isEncrypt) {
		this.isEncrypt = isEncrypt;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setFileType(int fileType) {
		this.fileType = fileType;
	}

	public void setPsk(String psk) {
		this.psk = psk;
	}
}
