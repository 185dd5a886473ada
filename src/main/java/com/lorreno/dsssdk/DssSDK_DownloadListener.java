package com.lorreno.dsssdk;

/**
 * Download events of DssSDK_Download. Every method does nothing until overridden.
 */
public class DssSDK_DownloadListener {

    /** code is a DssSDK_Define.HLSState: download begun, ended or failed. */
    public void onDownloadResult(int index, String code) {
    }
}
