/*
 * Adapts the call-data interface onto static CallManager calls: a single shared instance, reached
 * through getInstance, forwards each request with its arguments unchanged and returns
 * CallManager's result as it is, keeping no state of its own.
 */
package com.android.business.adapter.call;

import com.android.business.dpsdk.CallManager;
import com.android.business.entity.CallConnectInfo;
import com.android.business.entity.InviteVtCallInfo;

public class CallDataAdapterImpl implements CallDataAdapterInterface {

    /**
     * Holder class: the JVM creates the shared instance when Instance is first initialized, which
     * the first getInstance call triggers.
     */
    public static class Instance {
        public static CallDataAdapterImpl instance = new CallDataAdapterImpl();
    }

    public static CallDataAdapterImpl getInstance() {
        return Instance.instance;
    }

    @Override
    public int byeVtCall(String callId, int callHandle, int accountHandle) {
        return CallManager.byeVtCall(callId, callHandle, accountHandle);
    }

    @Override
    public int cancelVtCall(String callId, int callHandle, int accountHandle, int recvAudioHandle, int recvVideoHandle) {
        return CallManager.cancelVtCall(callId, callHandle, accountHandle,recvAudioHandle,recvVideoHandle);
    }

    @Override
    public CallConnectInfo inviteVtCall(InviteVtCallInfo inviteVtCallInfo) {
        // Only the callConnectInfo field of CallManager's response is passed back; the rest of
        // that response is dropped.
        return CallManager.inviteVtCall(inviteVtCallInfo).callConnectInfo;
    }

    @Override
    public int rejectVtCall(String callId, int callHandle, int accountHandle, int sessionId) {
        return CallManager.rejectVtCall(callId,callHandle,accountHandle,sessionId);
    }

    @Override
    public int setRecvAudioCallBack(long callBack) {
        return CallManager.setRecvAudioCallBack(callBack);
    }

    @Override
    public int stopVtCall(int sessionId, int sendVideo, int recvAudio, int recvVideo) {
        return CallManager.stopVtCall(sessionId,sendVideo,recvAudio,recvVideo);
    }
}
