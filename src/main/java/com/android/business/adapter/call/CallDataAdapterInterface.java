/*
 * Declares the intercom calls: inviteVtCall returns a CallConnectInfo, and the others end, cancel,
 * reject or stop a call by its ids and handles. None of them throws BusinessException, so each
 * reports its result only through its return value.
 */
package com.android.business.adapter.call;

import com.android.business.entity.CallConnectInfo;
import com.android.business.entity.InviteVtCallInfo;

/**
 * Intercom calls.
 */
public interface CallDataAdapterInterface {
    int byeVtCall(String callId, int callHandle, int accountHandle);
    int cancelVtCall(String callId, int callHandle, int accountHandle, int recvAudioHandle, int recvVideoHandle);
    CallConnectInfo inviteVtCall(InviteVtCallInfo inviteVtCallInfo);
    int rejectVtCall(String callId, int callHandle, int accountHandle, int sessionId);
    int setRecvAudioCallBack(long callBack);
    int stopVtCall(int sessionId, int sendVideo, int recvAudio, int recvVideo);
}
