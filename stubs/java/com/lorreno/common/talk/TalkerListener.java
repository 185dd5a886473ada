package com.lorreno.common.talk;

/**
 * Stand-in for the native media library's talk callback.
 */
public interface TalkerListener {

    /** The talk is set up: audio flows both ways. */
    void onTalkPlayReady();

    /** code is a state string of the talk's protocol, type that protocol. */
    void onTalkResult(String code, int type);
}
