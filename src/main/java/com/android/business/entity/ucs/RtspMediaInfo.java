/*
 * Pairs a channel id with its RTSP stream address; both are strings, stored and returned
 * unchanged.
 */
package com.android.business.entity.ucs;

import com.android.business.entity.DataInfo;

public class RtspMediaInfo extends DataInfo {
	
	/**
	 * 通道id
	 */
	public String channelId;
	/**
	 * RTSP地址
	 */
	public String url;
	public String getChannelId() {
		return channelId;
	}
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
