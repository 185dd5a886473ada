package com.android.business.dpsdk.entity;

/**
 * Answer of the platform's client library; result 0 is success, anything else the platform's
 * error code.
 */
public class BaseResp {
    /**
     * Check before reading any field of a subclass; a non-zero code goes through
     * ErrorCodeConvertor.
     */
    public int result;
}
