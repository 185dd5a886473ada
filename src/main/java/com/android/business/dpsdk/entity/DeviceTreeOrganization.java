/*
 * XStream mapping for an Organization element that holds a Devices list. getDeviceListWithChannels
 * stamps orgCode on each device, then pairs each device's DeviceInfo with its channel list in a
 * DeviceWithChannelListBean. The beans are collected into one DeviceWithChannelList.
 */
package com.android.business.dpsdk.entity;

import com.android.business.adapter.DeviceWithChannelList;
import com.android.business.adapter.DeviceWithChannelListBean;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@XStreamAlias("Organization")
public class DeviceTreeOrganization {
    public String orgCode;

    @XStreamAlias("Devices") public List<DeviceTreeDevice> orgDeviceList;

    public static String getOrgCode(DeviceTreeOrganization organization) {
        return organization.orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    /**
     * Returns null when there are no devices. setOrgCode must be called first, because each device
     * copies orgCode for its channel sort lookups.
     */
    public DeviceWithChannelList getDeviceListWithChannels() {
        if (orgDeviceList == null
                || orgDeviceList.size() == 0) {
            return null;
        }

        DeviceWithChannelList list = new DeviceWithChannelList();
        List<DeviceWithChannelListBean> beanList = new ArrayList<>();
        for (DeviceTreeDevice device : orgDeviceList) {
            device.setOrgCode(orgCode);
            DeviceWithChannelListBean info = getDeviceWithChannels(device);
            if ( null != info) {
                beanList.add(info);
            }
        }
        list.setDevWithChannelList(beanList);
        return list;
    }

    /**
     * The channel list in the bean is null when the device has no unit nodes.
     */
    public DeviceWithChannelListBean getDeviceWithChannels(DeviceTreeDevice device) {
        if (null == device) {
            return null;
        }
        DeviceWithChannelListBean info = new DeviceWithChannelListBean();
        info.setDeviceInfo(device.getDeviceInfo());
        info.setChannelList(device.getChannelInfoList());
        return info;
    }

    /**
     * Compares devices by their sort under the organization's code. The organization field must be
     * assigned before use, or getOrgCode throws on null.
     */
    public class MyDeviceComparator implements Comparator<DeviceTreeDevice> {

        public DeviceTreeOrganization organization;

        @Override
        public int compare(DeviceTreeDevice lhs, DeviceTreeDevice rhs) {
            if (lhs == null) {
                return -1;
            }
            if (rhs == null) {
                return 1;
            }
            return lhs.getSortByCoding(getOrgCode(organization)) - rhs.getSortByCoding(getOrgCode(organization));
        }
    }
}
