package com.lorreno.dsssdk;

/**
 * Player events of a DssSDK_PlayWindow, tagged with the window's index. Every method does nothing
 * until overridden.
 */
public class DssSDK_PlayerListener {

    public void onPlayBegan(int index) {
    }

    /** code is one of the DssSDK_Define state strings of the play's protocol, type that protocol. */
    public void onPlayerResult(int index, String code, int type) {
    }

    public void onPlayFinished(int index) {
    }

    public void onPlayerTime(int index, long time) {
    }

    public void onPlayerTimeAndStamp(int index, long stamp, long expStamp) {
    }

    public void onFileTime(int index, long startTime, long endTime) {
    }

    public void onRecordStop(int index, int reason) {
    }

    public void onReceiveData(int index, int length) {
    }

    public void onResolutionChanged(int index, int width, int height) {
    }

    public void onBadFile(int index) {
    }

    public void onNetworkDisconnected(int index) {
    }

    /**
     * width and height are longs here, unlike the ints of onResolutionChanged.
     */
    public void onIVSInfo(int index, String info, long width, long height, long regionInfo) {
    }
}
