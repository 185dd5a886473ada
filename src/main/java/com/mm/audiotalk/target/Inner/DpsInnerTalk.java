/*
 * Holds the parameters of a talk made through the DPS platform SDK: the login handle, the camera
 * id and the audio settings. Each value is a public field with a matching getter and setter.
 * RestInnerTalk extends it with a server address and token. None of the methods checks or converts
 * anything, so a caller may set the fields directly or through the setters with the same effect.
 */
package com.mm.audiotalk.target.Inner;

/**
 * Talk through the DPS platform SDK to a channel, by the SDK's login handle.
 */
public class DpsInnerTalk {

    /**
     * The handle is kept as a String, not as a number, so a numeric SDK handle must be converted
     * to text before it is stored.
     */
    public String dpHandle;
    public String cameraID;
    /**
     * These audio values are stored exactly as given, with no check of their range.
     */
    public int encodeType;
    public int sampleDepth;
    public int sampleRate;
    public int talkType;
    public int transMode;

    public String getDpHandle() {
        return dpHandle;
    }

    public void setDpHandle(String dpHandle) {
        this.dpHandle = dpHandle;
    }

    public String getCameraID() {
        return cameraID;
    }

    public void setCameraID(String cameraID) {
        this.cameraID = cameraID;
    }

    public int getEncodeType() {
        return encodeType;
    }

    public void setEncodeType(int encodeType) {
        this.encodeType = encodeType;
    }

    public int getSampleDepth() {
        return sampleDepth;
    }

    public void setSampleDepth(int sampleDepth) {
        this.sampleDepth = sampleDepth;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getTalkType() {
        return talkType;
    }

    public void setTalkType(int talkType) {
        this.talkType = talkType;
    }

    public int getTransMode() {
        return transMode;
    }

    public void setTransMode(int transMode) {
        this.transMode = transMode;
    }
}
