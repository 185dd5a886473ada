package com.android.business.dpsdk.entity;

/**
 * An alarm scheme: its XML file and its row in the platform (id, state, name, time template).
 */
public class SchemeDetailResp extends BaseResp {
    /**
     * The scheme file as XML, still to be parsed.
     */
    public String mSchemeXML;
    public int mDBID;
    public int mState;
    public String mName;
    public int mTemplateId;
}
