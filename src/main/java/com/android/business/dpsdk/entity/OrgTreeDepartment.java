/*
 * XStream mapping for a Department element that nests child departments, devices and channels as
 * implicit lists, which forms a tree. Organization walks this tree: the id-list helpers fill its
 * group records, and compareTo orders siblings.
 */
package com.android.business.dpsdk.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.ArrayList;
import java.util.List;

@XStreamAlias("Department")
public class OrgTreeDepartment implements Comparable<OrgTreeDepartment> {
    @XStreamAsAttribute
    public String coding;

    @XStreamAsAttribute
    public String name;

    @XStreamAsAttribute
    public int sort;

    @XStreamAsAttribute
    public int depsort;

    @XStreamAsAttribute
    public String orgType;

    @XStreamAsAttribute
    public String gpsXStr;

    @XStreamAsAttribute
    public String gpsYStr;

    @XStreamAsAttribute
    public String modifytime;

    @XStreamAsAttribute
    public String memo;

    @XStreamAsAttribute
    public String sn;

    @XStreamImplicit
    public List<OrgTreeDepartment> departmentList;
    @XStreamImplicit
    public List<OrgTreeDevice> deviceList;
    @XStreamImplicit
    public List<OrgTreeChannel> channelList;

    /**
     * Returns null rather than an empty list when there are no channels; otherwise it returns the
     * ids in element order.
     */
    public List<String> getChannelIdList() {
        if(null == channelList || channelList.size() == 0) {
            return null;
        }
        List<String> ids = new ArrayList<>();
        for(OrgTreeChannel item : channelList) {
            ids.add(item.id);
        }
        return ids;
    }

    /**
     * Follows the same rule for devices: null when there are none.
     */
    public List<String> getDeviceIdList() {
        if(null == deviceList || deviceList.size() == 0) {
            return null;
        }
        List<String> ids = new ArrayList<>();
        for(OrgTreeDevice item : deviceList) {
            ids.add(item.id);
        }
        return ids;
    }

    /**
     * Orders by ascending sort, so sort 2 against 5 gives -3 and 2 comes first. A null argument
     * places this department first.
     */
    @Override
    public int compareTo(OrgTreeDepartment another) {
        if (another == null) {
            return -1;
        }
        return sort - another.sort;
    }
}
