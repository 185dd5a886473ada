package com.android.business.dpsdk.entity;

/**
 * Days that hold records, as the platform writes them.
 */
public class QueryRecordDateResp extends BaseResp {
    /**
     * All days in one string, not a list.
     */
    public String dates;
}
