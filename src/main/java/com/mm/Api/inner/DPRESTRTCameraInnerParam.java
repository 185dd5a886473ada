/*
 * Extends the shared base settings with a server address and port, domain, region and user IDs and
 * an access token, each stored in a public field with a matching getter and setter. The accessors
 * use camelCase names, so getServerIp reads server_ip and getServerPort reads server_port.
 */
package com.mm.Api.inner;

/**
 * DPRESTRT播放窗口结构体
 */

public class DPRESTRTCameraInnerParam extends BaseInnerParam {

	/**
	 * Boolean flag read through getIsroute rather than an is-prefixed getter; it is false until
	 * setIsroute is called.
	 */
	public boolean isroute;
	// 服务器IP
	public String server_ip;
	// 服务器端口
	public int server_port;
	// 域ID
	public String domainId;
	// 子域ID
	public String regionId;
	// 用户ID
	public String userId;
	// 临时权限access_token
	public String dpRestToken;

	public boolean getIsroute() {
		return isroute;
	}

	public void setIsroute(boolean isroute) {
		this.isroute = isroute;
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

	public String getDomainId() {
		return domainId;
	}

	public void setDomainId(String domainId) {
		this.domainId = domainId;
	}

	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getDpRestToken() {
		return dpRestToken;
	}

	public void setDpRestToken(String dpRestToken) {
		this.dpRestToken = dpRestToken;
	}

}
