/*
 * XStream mapping for a Device element. getDeviceInfo builds a DeviceInfo from id, name, status,
 * ip, type and callNumber. getChannelInfoList flattens the channels of every UnitNodes child into
 * one ChannelInfo list and passes down the device status, the device rights and orgCode.
 * DeviceTreeOrganization sets orgCode through setOrgCode before asking for channels, so each
 * channel's sort is looked up for that organization.
 */
package com.android.business.dpsdk.entity;

import com.android.business.dpsdk.DeviceCommFunc;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.DeviceInfo;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

@XStreamAlias("Device")
public class DeviceTreeDevice {
    @XStreamAsAttribute
    public String id;

    @XStreamAsAttribute
    public String name;

    @XStreamAsAttribute
    public String type;

    @XStreamAsAttribute
    public String ip;

    @XStreamAsAttribute
    public String port;

    @XStreamAsAttribute
    public String status;

    @XStreamAsAttribute
    public String rights;

    @XStreamAsAttribute
    public String user;

    @XStreamAsAttribute
    public String password;

    @XStreamAsAttribute
    public String loginType;

    @XStreamAsAttribute
    public String deviceIp;

    @XStreamAsAttribute
    public String devicePort;

    @XStreamAsAttribute
    public String statusport;

    @XStreamAsAttribute
    public String voiceip;

    @XStreamAsAttribute
    public String voiceport;

    @XStreamAsAttribute
    public String unitNum;

    @XStreamAsAttribute
    public String modifytime;

    @XStreamImplicit
    public List<DeviceTreeUnitNodes> unitNodesList;

    @XStreamImplicit
    public List<DeviceTreeSortInfo> sortInfoList;

    /**
     * The coding key for channel sort lookups. It is set by the owning organization before
     * getChannelInfoList runs.
     */
    public String orgCode;

    @XStreamAsAttribute
    public String manufacturer;

    @XStreamAsAttribute
    public String callNumber;    // 话机号码

    @XStreamAsAttribute
    public String registDeviceCode;     // 注册对应的设备唯一编码

    //从设备所属部门的信息中设置部门code
    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    /**
     * Returns null, not an empty list, when there are no unit nodes. status must parse as an int
     * or the call throws. Each unit gets the device status first so its channels copy it, and
     * units without channels add nothing.
     */
    public List<ChannelInfo> getChannelInfoList() {
        if (unitNodesList == null
                || unitNodesList.size() == 0) {
            return null;
        }
        List<ChannelInfo> channelList = new ArrayList<>();
        for (DeviceTreeUnitNodes unit : unitNodesList) {
            unit.setDevStatus(Integer.parseInt(status));
            List<ChannelInfo> unitChannels = unit.getChannelInfoList(orgCode, rights);
            if (null != unitChannels && unitChannels.size() > 0) {
                channelList.addAll(unitChannels);
            }
        }
        return channelList;
    }

    public DeviceInfo getDeviceInfo() {
        DeviceInfo info = new DeviceInfo();
        info.setUuid(id);
        info.setSnCode(id);
        info.setName(name);

        DeviceInfo.DeviceState state;
        // Only "1" counts as online and any other value means offline; a null status throws.
        if (status.equals("1")) {
            state = DeviceInfo.DeviceState.Online;
        } else {
            state = DeviceInfo.DeviceState.Offline;
        }
        info.setState(state);
        info.setIp(ip);
        // type must be a decimal integer, which DeviceCommFunc converts to the device type.
        info.setType(DeviceCommFunc.covDeviceType(Integer.parseInt(type)));
        info.setCallNumber(callNumber);
        return info;
    }

    /**
     * Same lookup as in DeviceTreeChannel: the sort of the first matching coding, or 0.
     */
    public int getSortByCoding(String coding) {
        if (coding == null || sortInfoList == null) {
            return 0;
        }
        Iterator<DeviceTreeSortInfo> iterator = sortInfoList.iterator();
        while (iterator.hasNext()) {
            DeviceTreeSortInfo info = iterator.next();
            if (coding.equals(info.coding)) {
                return info.sort;
            }
        }
        return 0;
    }

    /**
     * Orders by ascending getSort and places null entries before non-null ones.
     */
    public class MyChannelComparator implements Comparator<ChannelInfo> {
        @Override
        public int compare(ChannelInfo lhs, ChannelInfo rhs) {
            if (lhs == null) {
                return -1;
            }
            if (rhs == null) {
                return 1;
            }
            return lhs.getSort() - rhs.getSort();
        }
    }
}
