package com.android.business.dpsdk.entity;

/**
 * Devices with their channels, as XML.
 */
public class LoadDevicesResp extends BaseResp {
    /**
     * Raw XML text, still to be parsed.
     */
    public String xml;
}
