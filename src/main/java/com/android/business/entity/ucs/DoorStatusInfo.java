/*
 * Records a door-access channel's state: the channel code, an int door status and a swipe time
 * held as a long, each with a plain getter and setter.
 */
package com.android.business.entity.ucs;

import com.android.business.entity.DataInfo;

public class DoorStatusInfo extends  DataInfo {
	/**
	 * 设备通道id
	 */
	public String channelCode;
	/**
	 * 门禁状态
	 */
	public int doorStatus ;
	/**
	 * 刷卡门禁时间
	 */
	public long swipDate;
	public String getChannelCode() {
		return channelCode;
	}
	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}
	public int getDoorStatus() {
		return doorStatus;
	}
	public void setDoorStatus(int doorStatus) {
		this.doorStatus = doorStatus;
	}
	public long getSwipDate() {
		return swipDate;
	}
	public void setSwipDate(long swipDate) {
		this.swipDate = swipDate;
	}
	
	
}
