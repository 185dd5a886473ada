/*
 * Plain input and output record for DPSTalkTarget, which reads it when building a target and fills
 * a new one in getDpsTalk.
 */
package com.mm.audiotalk.target;

public class DpsTalk {

    /**
     * Kept as a string, but DPSTalkTarget parses it as an int, and a value of 0 selects the REST
     * form.
     */
    public String dpHandle;

    public int transMode;

    public String cameraID;

    public int encodeType;

    public int sampleDepth;

    public int sampleRate;

    public int talkType;

    /**
     * server_ip, server_port and dpRestToken carry through only the REST form; on the DPS form
     * they are not copied into the target and come back null or 0 from getDpsTalk.
     */
    public String server_ip;

    public int server_port;

    public String dpRestToken;

    public String getCameraID() {
        return cameraID;
    }

    public String getDpHandle() {
        return dpHandle;
    }

    public String getDpRestToken(){
        return dpRestToken;
    }

    public int getEncodeType() {
        return encodeType;
    }

    public int getSampleDepth() {
        return sampleDepth;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public String getServerIp(){
        return server_ip;
    }

    public int getServerPort(){
        return server_port;
    }

    public int getTalkType() {
        return talkType;
    }

    public int getTransMode() {
        return transMode;
    }

    public void setCameraID(String cameraID) {
        this.cameraID = cameraID;
    }

    public void setDpHandle(String dpHandle){
        this.dpHandle = dpHandle;
    }

    public void setDpRestToken(String dpRestToken){
        this.dpRestToken = dpRestToken;
    }

    public void setEncodeType(int encodeType) {
        this.encodeType = encodeType;
    }

    public void setSampleDepth(int sampleDepth) {
        this.sampleDepth = sampleDepth;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setServerIp(String ip){
        this.server_ip = ip;
    }

    public void setServerPort(int port){
        this.server_port = port;
    }

    public void setTalkType(int talkType) {
        this.talkType = talkType;
    }

    public void setTransMode(int transMode) {
        this.transMode = transMode;
    }


}
