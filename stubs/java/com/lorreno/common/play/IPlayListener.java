package com.lorreno.common.play;

/**
 * Stand-in for the native media library's player callback. The first argument of every call is
 * the play's context: the "context" of its JSON, or the player's own number. Every method does
 * nothing until overridden.
 */
public abstract class IPlayListener {

    public void onPlayBegan(String context) {
    }

    /** code is a state string of the play's protocol, type that protocol (DssSDK_Define.ProtoType). */
    public void onPlayerResult(String context, String code, int type) {
    }

    public void onPlayFinished(String context) {
    }

    public void onPlayerTime(String context, long time) {
    }

    public void onPlayerTimeAndStamp(String context, long time, long stamp) {
    }

    public void onFileTime(String context, long beginTime, long endTime) {
    }

    public void onRecordStop(String context, int reason) {
    }

    public void onReceiveData(String context, int length) {
    }

    public void onResolutionChanged(String context, int width, int height) {
    }

    public void onBadFile(String context) {
    }

    public void onFrameLost(String context) {
    }

    public void onNetworkDisconnected(String context) {
    }

    public void onIVSInfo(String context, String info, long width, long height, long regionInfo) {
    }

    public void onStreamCallback(String context, byte[] data, int length) {
    }
}
