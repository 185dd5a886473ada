/*
 * Declares the organisation-tree calls: groups read by group code, and devices with their channels
 * loaded by device ids, by group code or by channel ids. Each device load returns its result in a
 * DeviceWithChannelList.
 */
package com.android.business.adapter.group;

import com.android.business.adapter.DeviceWithChannelList;
import com.android.business.entity.GroupInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * Organisation tree and devices with their channels.
 */
public interface GroupDataAdapterInterface {
    DeviceWithChannelList getDeviceList(List<String> deviceIDList) throws BusinessException;
    DeviceWithChannelList getDeviceList(String gCode) throws BusinessException;
    DeviceWithChannelList getDeviceListByChannelList(List<String> channelList) throws BusinessException;
    /**
     * Unlike PtzAdapterInterface.queryChannelStatus, this one is keyed by device code and
     * subDeviceType, returns nothing and can throw a BusinessException.
     */
    void queryChannelStatus(String deviceCode, int subDeviceType) throws BusinessException;
    List<GroupInfo> queryGroup(String groupCode) throws BusinessException;
    GroupInfo queryGroupInfo(String groupCode) throws BusinessException;
}
