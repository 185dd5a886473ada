/*
 * Holds the details returned for one stored file: identifiers, source name, path, suffix and type,
 * size, download address, storage kind, upload time and display name. The fields are public, and
 * the getters and setters copy values in and out without checks or conversion.
 */
package com.android.business.entity.ucs;

import com.android.business.entity.DataInfo;

/**
 * UCS 获取文件详情返回结果
 *
 */
public class FileDetailInfo extends DataInfo{
	/**
	 * 文件ID
	 */
	public String fileId;
	/**
	 * 源文件后缀名称
	 */
	public String srcSuffix;
	/**
	 * 文件预览ID
	 */
	public String previewId;
	/**
	 * 资源ID
	 */
	public String resourceId;
	/**
	 * 源文件的文件大小
	 */
	public Integer fileSize;
	/**
	 * 文件类型
	 */
	public Integer fileSizeKind;
	/**
	 * 文件下载地址
	 */
	public String fileURL;
	/**
	 * PaaS ID
	 */
	public String paasId;
	/**
	 * 属性
	 */
	public String extend;
	/**
	 * 源文件路径
	 */
	public String srcPath;
	/**
	 * 源文件名称
	 */
	public String srcFileName;
	/**
	 * 上传时间
	 */
	public String uploadTime;
	/**
	 * 存储kind
	 */
	public String storageKind;
	/**
	 * 文件的显示名称
	 */
	public String showFileName;
	/**
	 * 源文件类型
	 */
	public String srcType;
	public String getExtend() {
		return extend;
	}
	public void setExtend(String extend) {
		this.extend = extend;
	}
	/**
	 * fileId, previewId and resourceId are separate identifiers, and each setter stores only its
	 * own field.
	 */
	public String getFileId() {
		return fileId;
	}
	public void setFileId(String fileId) {
		this.fileId = fileId;
	}
	public String getSrcSuffix() {
		return srcSuffix;
	}
	public void setSrcSuffix(String srcSuffix) {
		this.srcSuffix = srcSuffix;
	}
	public String getPreviewId() {
		return previewId;
	}
	public void setPreviewId(String previewId) {
		this.previewId = previewId;
	}
	public String getResourceId() {
		return resourceId;
	}
	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}
	/**
	 * fileSize and fileSizeKind are Integer rather than int, so they stay null when no value is
	 * supplied. Unboxing a null one into an int throws NullPointerException.
	 */
	public Integer getFileSize() {
		return fileSize;
	}
	public void setFileSize(Integer fileSize) {
		this.fileSize = fileSize;
	}
	public Integer getFileSizeKind() {
		return fileSizeKind;
	}
	public void setFileSizeKind(Integer fileSizeKind) {
		this.fileSizeKind = fileSizeKind;
	}
	/**
	 * fileURL is stored as given; nothing here builds it from srcPath or fileId.
	 */
	public String getFileURL() {
		return fileURL;
	}
	public void setFileURL(String fileURL) {
		this.fileURL = fileURL;
	}
	public String getPaasId() {
		return paasId;
	}
	public void setPaasId(String paasId) {
		this.paasId = paasId;
	}
	public String getSrcPath() {
		return srcPath;
	}
	public void setSrcPath(String srcPath) {
		this.srcPath = srcPath;
	}
	public String getSrcFileName() {
		return srcFileName;
	}
	public void setSrcFileName(String srcFileName) {
		this.srcFileName = srcFileName;
	}
	/**
	 * uploadTime is kept as a String, so it is neither parsed nor checked for format here.
	 */
	public String getUploadTime() {
		return uploadTime;
	}
	public void setUploadTime(String uploadTime) {
		this.uploadTime = uploadTime;
	}
	public String getStorageKind() {
		return storageKind;
	}
	public void setStorageKind(String storageKind) {
		this.storageKind = storageKind;
	}
	public String getShowFileName() {
		return showFileName;
	}
	public void setShowFileName(String showFileName) {
		this.showFileName = showFileName;
	}
	public String getSrcType() {
		return srcType;
	}
	public void setSrcType(String srcType) {
		this.srcType = srcType;
	}
	
	
	
}
