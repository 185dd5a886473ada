package com.lorreno.dsssdk;

import com.lorreno.common.talk.TalkerListener;

/**
 * Talk events of DssSDK_AudioTalk. Every method does nothing until overridden.
 */
public class DssSDK_TalkerListener implements TalkerListener {

    /**
     * Both methods are empty, so this can be passed wherever a TalkerListener is expected and only
     * the needed events overridden.
     */
    @Override
    public void onTalkPlayReady() {
    }

    /** code is a DssSDK_Define state string of the talk's protocol, type that protocol. */
    @Override
    public void onTalkResult(String code, int type) {
    }
}
