/*
 * Target data for an RTSP URL with encryption settings (flag, type and psk) on top of the shared
 * audio fields; TalkerTarget serializes it with identify 2.
 */
package com.mm.audiotalk.target;

/**
 * RTSP对讲场景
 */
public class RTSPTalkTarget extends TalkerTarget {

    public String url;

    public boolean isEncrypt;

    public int encryptType;

    /**
     * Stored and serialized as given; a null psk is left out of the JSON by Gson's default
     * handling.
     */
    public String psk;

    public int getEncryptType(){
        return this.encryptType;
    }

    public String getPsk(){
        return this.psk;
    }

    public String getUrl(){
        return this.url;
    }

    public boolean isEncrypt(){
        return this.isEncrypt;
    }

    public void setEncrypt(boolean isEncrypt){
        this.isEncrypt = isEncrypt;
    }

    public void setEncryptType(int encryptType){
        this.encryptType = encryptType;
    }

    public void setPsk(String psk){
        this.psk = psk;
    }

    public void setUrl(String url){
        this.url = url;
    }

    @Override
    public int getIdentify() {
        return 2;
    }
}
