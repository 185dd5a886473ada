/*
 * Holds the list of DeviceWithChannelListBean entries, each pairing a device with its channels;
 * the list starts empty and the setter replaces it outright.
 */
package com.android.business.adapter;

import java.util.ArrayList;
import java.util.List;

public class DeviceWithChannelList {

    public List<DeviceWithChannelListBean> devWithChannelList = new ArrayList<>();

    public List<DeviceWithChannelListBean> getDevWithChannelList() {
        return devWithChannelList;
    }

    public void setDevWithChannelList(List<DeviceWithChannelListBean> devWithChannelList) {
        this.devWithChannelList = devWithChannelList;
    }
}
