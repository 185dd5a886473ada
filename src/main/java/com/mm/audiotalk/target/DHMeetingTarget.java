/*
 * Target data with a client ID and a port on top of the shared audio fields; TalkerTarget
 * serializes it with identify 3.
 */
package com.mm.audiotalk.target;

/**
 * 老的会议的等号音频转发场景
 */
public class DHMeetingTarget extends TalkerTarget {
    public String clientID;

    public int port;

    public String getClientID(){
        return this.clientID;
    }

    public int getPort(){
        return this.port;
    }

    public void setClientID(String clientID){
        this.clientID = clientID;
    }

    public void setPort(int port){
        this.port = port;
    }

    @Override
    public int getIdentify() {
        return 3;
    }
}
