package com.android.business.dpsdk.entity;

/**
 * A device under a department of the organisation tree.
 */
public class OrgTreeDevice {
    public String id;
    /**
     * sort is text here; DeviceTreeSortInfo holds it as an int.
     */
    public String sort;
}
