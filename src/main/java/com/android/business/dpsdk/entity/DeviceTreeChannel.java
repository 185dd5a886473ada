/*
 * XStream mapping for a channel element that keeps every attribute as a string. getChannelInfo
 * converts them into a ChannelInfo, and getSortByCoding picks this channel's sort value for a
 * given organization code from its implicit sort-info list.
 */
package com.android.business.dpsdk.entity;

import android.text.TextUtils;

import com.android.business.entity.ChannelInfo;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

@XStreamAlias("channel")
public class DeviceTreeChannel {
    @XStreamAsAttribute
    public String id;

    @XStreamAsAttribute
    public String name;

    @XStreamAsAttribute
    public String channelSN;

    @XStreamAsAttribute
    public String channelType;

    @XStreamAsAttribute
    public String cameraType;

    @XStreamAsAttribute
    public String cameraFunctions;

    @XStreamAsAttribute
    public String maxsplitscreen;

    @XStreamAsAttribute
    public String cmsXmlExt;

    @XStreamAlias("record_location")
    @XStreamAsAttribute
    public String recordLocation;

    @XStreamAsAttribute
    public String rights;

    @XStreamAlias("Status")
    @XStreamAsAttribute
    public String status;

    @XStreamAlias("DoorType")
    @XStreamAsAttribute
    public String doorType;

    @XStreamAsAttribute
    public String longitude;

    @XStreamAsAttribute
    public String latitude;

    @XStreamAsAttribute
    public String height;

    @XStreamAsAttribute
    public String alarmType;

    @XStreamAsAttribute
    public String alarmLevel;

    @XStreamAsAttribute
    public String defenseLine;

    @XStreamAsAttribute
    public String laneNo;

    @XStreamAsAttribute
    public String faultCause;

    /**
     * Repeated sort-info children collect here. If there are none the list can stay null, which
     * getSortByCoding treats as sort 0.
     */
    @XStreamAsAttribute
    @XStreamImplicit
    public List<DeviceTreeSortInfo> sortInfoList;

    public ChannelInfo getChannelInfo(long rightModify) {
        ChannelInfo info = new ChannelInfo();
        info.setUuid(id);
        info.setChnSncode(id);
        info.setName(name);

        // The index is the text after the last '$' in id, so "a$1$3" gives 3. An id without '$' is
        // parsed whole because lastIndexOf returns -1, and a non-numeric tail throws.
        int start = id.lastIndexOf('$');

        info.setIndex(Integer.parseInt(id.substring(start + 1)));

        // State is set only when status is non-empty; otherwise ChannelInfo keeps its own default.
        if (!TextUtils.isEmpty(status)) {
            info.setState(Integer.parseInt(status));
        }

        // rights is read as a base-2 string, so "101" gives 5. It is then ORed with rightModify,
        // which can add bits but never clear them. A null or non-binary rights string throws.
        long currentRight = new BigInteger(rights, 2).longValue();
        currentRight = currentRight | rightModify;
        info.setRights(currentRight);

        return info;
    }

    /**
     * Returns the sort of the first entry whose coding equals the argument. It returns 0 when the
     * argument or the list is null or nothing matches.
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
}
