/*
 * Pairs one DeviceInfo with the list of its ChannelInfo entries. Both fields start filled, with a
 * new DeviceInfo and an empty list, so reading them before any setter call gives no null. The
 * setters store the passed objects themselves.
 */
package com.android.business.adapter;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class DeviceWithChannelListBean {

    public DeviceInfo deviceInfo = new DeviceInfo();

    public List<ChannelInfo> channelList = new ArrayList<>();

    public List<ChannelInfo> getChannelList() {
        return channelList;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setChannelList(List<ChannelInfo> channelList) {
        this.channelList = channelList;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
