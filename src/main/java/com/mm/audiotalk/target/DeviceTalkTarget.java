/*
 * Target data for talking through a logged-in device: a login handle, a channel number and two
 * flags on top of the shared audio fields. TalkerTarget serializes it with identify 0.
 */
package com.mm.audiotalk.target;

/**
 * 通道关联对讲 ；设备对讲
 */
public class DeviceTalkTarget extends TalkerTarget {

    public long loginHandle;

    public int talkChannel;

    /**
     * Gson names the JSON keys after the fields, so these appear as isTalkWithChannel and
     * isAutoDecideParam, not as the getter names.
     */
    public boolean isTalkWithChannel;

    public boolean isAutoDecideParam;

    public long getLoginHandle(){
        return this.loginHandle;
    }

    public int getTalkChannel(){
        return this.talkChannel;
    }

    public boolean isAutoDecideParam(){
        return this.isAutoDecideParam;
    }

    public boolean isTalkWithChannel(){
        return this.isTalkWithChannel;
    }

    public void setAutoDecideParam(boolean isAutoDecideParam){
        this.isAutoDecideParam = isAutoDecideParam;
    }

    public void setLoginHandle(long loginHandle){
        this.loginHandle = loginHandle;
    }

    public void setTalkChannel(int talkChannel){
        this.talkChannel = talkChannel;
    }

    public void setTalkWithChannel(boolean isTalkWithChannel){
        this.isTalkWithChannel = isTalkWithChannel;
    }



    @Override
    public int getIdentify() {
        return 0;
    }
}
