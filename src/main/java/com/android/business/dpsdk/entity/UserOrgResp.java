package com.android.business.dpsdk.entity;

/**
 * The platform's organisations with their users, as XML.
 */
public class UserOrgResp extends BaseResp {
    /**
     * Raw XML text, still to be parsed.
     */
    public String xml;
}
