/*
 * Carries the parameters of a call invitation: caller user id, RTP server address and audio and
 * video ports, audio format, call, dialog and transaction ids, and local session ports, as public
 * fields with plain accessors. It implements Parcelable so it can pass between Android components.
 * writeToParcel writes all fifteen fields, and the Parcel constructor reads them back in the same
 * order. CREATOR is the entry point Android uses to rebuild instances.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteVtCallInfo implements Parcelable {
    public int callType;
    public String userId;
    public String rtpServerIP;
    public int rtpAPort;
    public int rtpVPort;
    public int audioType;
    public int audioBit;
    public int sampleRate;

    public int callId;
    public int dlgId;
    public int tid;

    public int audioSession;
    public int audioLocalPort;
    public int videoSession;
    public int videoLocalPort;

    /**
     * Android finds this static field by the name CREATOR when unmarshalling; createFromParcel
     * hands off to the Parcel constructor, and newArray only allocates an empty typed array.
     */
    public static final Creator<InviteVtCallInfo> CREATOR = new Creator<InviteVtCallInfo>() {
        @Override
        public InviteVtCallInfo createFromParcel(Parcel source) {
            return new InviteVtCallInfo(source);
        }

        @Override
        public InviteVtCallInfo[] newArray(int size) {
            return new InviteVtCallInfo[size];
        }
    };

    /**
     * Leaves every int at 0 and both strings null; the fields are then filled directly or through
     * the setters.
     */
    public InviteVtCallInfo(){}


    public int getAudioBit() {
        return audioBit;
    }

    public int getAudioLocalPort() {
        return audioLocalPort;
    }

    public int getAudioSession() {
        return audioSession;
    }

    public int getAudioType() {
        return audioType;
    }

    public int getCallId() {
        return callId;
    }

    public int getCallType() {
        return callType;
    }

    public int getDlgId() {
        return dlgId;
    }

    public int getRtpAPort() {
        return rtpAPort;
    }

    public String getRtpServerIP() {
        return rtpServerIP;
    }

    public int getRtpVPort() {
        return rtpVPort;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getTid() {
        return tid;
    }

    public String getUserId() {
        return userId;
    }

    public int getVideoLocalPort() {
        return videoLocalPort;
    }

    public int getVideoSession() {
        return videoSession;
    }

    public void setAudioBit(int audioBit) {
        this.audioBit = audioBit;
    }

    public void setAudioLocalPort(int audioLocalPort) {
        this.audioLocalPort = audioLocalPort;
    }

    public void setAudioSession(int audioSession) {
        this.audioSession = audioSession;
    }

    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setDlgId(int dlgId) {
        this.dlgId = dlgId;
    }

    public void setRtpAPort(int rtpAPort) {
        this.rtpAPort = rtpAPort;
    }

    public void setRtpServerIP(String rtpServerIP) {
        this.rtpServerIP = rtpServerIP;
    }

    public void setRtpVPort(int rtpVPort) {
        this.rtpVPort = rtpVPort;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoLocalPort(int videoLocalPort) {
        this.videoLocalPort = videoLocalPort;
    }

    public void setVideoSession(int videoSession) {
        this.videoSession = videoSession;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Writes one int, the two strings userId and rtpServerIP, then twelve ints. Parcel data
     * carries no field names, so this order must match the Parcel constructor exactly; a field
     * added or moved on one side only makes every later read pick up the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.callType);
        // writeString accepts null, so a missing userId or rtpServerIP comes back as null.
        dest.writeString(this.userId);
        dest.writeString(this.rtpServerIP);
        dest.writeInt(this.rtpAPort);
        dest.writeInt(this.rtpVPort);
        dest.writeInt(this.audioType);
        dest.writeInt(this.audioBit);
        dest.writeInt(this.sampleRate);
        dest.writeInt(this.callId);
        dest.writeInt(this.dlgId);
        dest.writeInt(this.tid);
        dest.writeInt(this.audioSession);
        dest.writeInt(this.audioLocalPort);
        dest.writeInt(this.videoSession);
        dest.writeInt(this.videoLocalPort);
    }

    /**
     * Reads in the same order writeToParcel wrote; for example the third read is rtpServerIP
     * because the third write was that string.
     */
    public InviteVtCallInfo(Parcel in) {
        this.callType = in.readInt();
        this.userId = in.readString();
        this.rtpServerIP = in.readString();
        this.rtpAPort = in.readInt();
        this.rtpVPort = in.readInt();
        this.audioType = in.readInt();
        this.audioBit = in.readInt();
        this.sampleRate = in.readInt();
        this.callId = in.readInt();
        this.dlgId = in.readInt();
        this.tid = in.readInt();
        this.audioSession = in.readInt();
        this.audioLocalPort = in.readInt();
        this.videoSession = in.readInt();
        this.videoLocalPort = in.readInt();
    }
}
