package com.android.business.dpsdk.entity;

/**
 * Place of a device or channel in the order of one department (coding).
 */
public class DeviceTreeSortInfo {
    public String coding;
    /**
     * sort is an int here, while OrgTreeDevice.sort is text.
     */
    public int sort;
}
