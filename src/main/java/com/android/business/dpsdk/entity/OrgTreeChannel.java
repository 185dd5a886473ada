package com.android.business.dpsdk.entity;

/**
 * A channel under a department of the organisation tree.
 */
public class OrgTreeChannel {
    /**
     * Only the channel id is kept for the tree.
     */
    public String id;
}
