/*
 * Carries one Wi-Fi network's details: its SSID, a value held in bbid, a password, encryption
 * type, signal value and link status. They are public fields, and the getters and setters store
 * values unchanged.
 */
package com.android.business.entity;

public class WifiInfo extends DataInfo{

	public String ssid;
	public String bbid;
	public String passwrod;
	
	public String encryptionType;
	public int signal;
	
	/**
	 * This is a plain int code, and the class defines no constants for it.
	 */
	public int linkStatus;
	
	public String getSsid() {
		return ssid;
	}
	public void setSsid(String ssid) {
		this.ssid = ssid;
	}
	public String getBbid() {
		return bbid;
	}
	public void setBbid(String bbid) {
		this.bbid = bbid;
	}
	public String getPasswrod() {
		return passwrod;
	}
	public void setPasswrod(String passwrod) {
		this.passwrod = passwrod;
	}
	public String getEncryptionType() {
		return encryptionType;
	}
	public void setEncryptionType(String encryptionType) {
		this.encryptionType = encryptionType;
	}
	public int getSignal() {
		return signal;
	}
	public void setSignal(int signal) {
		this.signal = signal;
	}
	/**
	 * wifi链接状态
	 */
	public int getLinkStatus() {
		return linkStatus;
	}
	/**
	 * 设置wifi链接状态
	 */
	public void setLinkStatus(int linkStatus) {
		this.linkStatus = linkStatus;
	}
	
	
}
