package com.android.business.dpsdk;

import com.android.business.dpsdk.entity.InviteVtCallResp;
import com.android.business.entity.CallConnectInfo;
import com.android.business.entity.InviteVtCallInfo;

/**
 * Stand-in for the intercom part of the video platform's native client library. There is no door
 * station to talk to: an invitation is answered as connected on the sessions the caller offers,
 * and the other call commands succeed.
 */
public class CallManager {
    private static int seq;

    public static InviteVtCallResp inviteVtCall(InviteVtCallInfo info) {
        InviteVtCallResp resp = new InviteVtCallResp();
        resp.callConnectInfo = new CallConnectInfo();
        resp.callConnectInfo.seq = ++seq;
        resp.callConnectInfo.tid = info.tid;
        resp.callConnectInfo.audioSessionId = info.audioSession;
        resp.callConnectInfo.videoSessionId = info.videoSession;
        resp.callConnectInfo.requestTime = System.currentTimeMillis();
        resp.callConnectInfo.callState = true;
        return resp;
    }

    public static int byeVtCall(String callId, int callHandle, int accountHandle) {
        return Platform.OK;
    }

    public static int cancelVtCall(String callId, int callHandle, int accountHandle, int recvAudioHandle,
                                   int recvVideoHandle) {
        return Platform.OK;
    }

    public static int rejectVtCall(String callId, int callHandle, int accountHandle, int sessionId) {
        return Platform.OK;
    }

    public static int stopVtCall(int sessionId, int sendVideo, int recvAudio, int recvVideo) {
        return Platform.OK;
    }

    public static int setRecvAudioCallBack(long callBack) {
        return Platform.OK;
    }
}
