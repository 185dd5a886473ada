package com.lorreno.dsssdk;

/**
 * Conversion events of DssSDK_Convert. Every method does nothing until overridden.
 */
public class DssSDK_ConvertListener {

    /** The destination file is complete. */
    public void onConvertEnd() {
    }

    /** errorCode is a DssSDK_Define.ConvertState. */
    public void onConvertError(int errorCode) {
    }
}
