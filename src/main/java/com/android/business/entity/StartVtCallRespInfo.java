/*
 * Holds the reply to a call start: a transfer number, the negotiated audio format with its bit
 * width and sample rate, the RTP server address with separate audio and video ports, and the call,
 * dialog and tid identifiers. It is Parcelable and flattens its ten fields in one fixed order,
 * which the Parcel constructor mirrors, so the two lists must change together.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class StartVtCallRespInfo implements Parcelable {

    /**
     * Written with writeString and read with readString, so a null value survives the Parcel round
     * trip.
     */
    public String strTransferNum;

    // int8_t:0-源音讯, 1-PCMU, 2-PCMA, 3-ACC, 5-PCM
    public int audioType;

    // INT32:音频位宽
    public int audioBit;

    // INT32:音频采样率
    public int sampleRate;

    // STR:RTP服务器的IP
    public String rtpServIP;

    // INT32:音频RTP端口
    public int rtpAPort;

    // INT32:视频RTP端口
    public int rtpVPort;

    // INT32:p2p呼叫id
    public int callId;

    // INT32:p2p进程组，可选字段
    public int dlgId;

    // INT32:运营商交互表
    public int tid;

    public int getAudioBit() {
        return audioBit;
    }

    public int getAudioType() {
        return audioType;
    }

    public int getCallId() {
        return callId;
    }

    public int getDlgId() {
        return dlgId;
    }

    public int getRtpAPort() {
        return rtpAPort;
    }

    public String getRtpServIP() {
        return rtpServIP;
    }

    public int getRtpVPort() {
        return rtpVPort;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public String getStrTransferNum() {
        return strTransferNum;
    }

    public int getTid() {
        return tid;
    }

    public void setAudioBit(int audioBit) {
        this.audioBit = audioBit;
    }

    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public void setDlgId(int dlgId) {
        this.dlgId = dlgId;
    }

    public void setRtpAPort(int rtpAPort) {
        this.rtpAPort = rtpAPort;
    }

    public void setRtpServIP(String rtpServIP) {
        this.rtpServIP = rtpServIP;
    }

    public void setRtpVPort(int rtpVPort) {
        this.rtpVPort = rtpVPort;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setStrTransferNum(String strTransferNum) {
        this.strTransferNum = strTransferNum;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    @Override
    public int describeContents() {
        // No file descriptors are flattened, so this returns zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings and ints are mixed: strTransferNum, then three ints, then rtpServIP, then five
        // ints. The constructor must read the same type at each position.
        dest.writeString(strTransferNum);
        dest.writeInt(audioType);
        dest.writeInt(audioBit);
        dest.writeInt(sampleRate);
        dest.writeString(rtpServIP);
        dest.writeInt(rtpAPort);
        dest.writeInt(rtpVPort);
        dest.writeInt(callId);
        dest.writeInt(dlgId);
        dest.writeInt(tid);
    }

    /** 创建类装载器 */
    public static final Parcelable.Creator<StartVtCallRespInfo> CREATOR = new Parcelable.Creator<StartVtCallRespInfo>() {
        @Override
        public StartVtCallRespInfo[] newArray(int size) {
            return new StartVtCallRespInfo[size];
        }

        /** 实际读取对应对象的属性值 */
        @Override
        public StartVtCallRespInfo createFromParcel(Parcel source) {
            // Builds the object by reading the Parcel in the order it was written.
            return new StartVtCallRespInfo(source);
        }
    };

    /**
     * Lets callers build an empty reply and fill it in with setters, separately from the Parcel
     * constructor.
     */
    public StartVtCallRespInfo() {
        super();
    }

    public StartVtCallRespInfo(Parcel source) {
        // Reading a string where an int was written, or the reverse, would shift every later field
        // out of place, so each read matches the type written at that position.
        strTransferNum = source.readString();
        audioType = source.readInt();
        audioBit = source.readInt();
        sampleRate = source.readInt();
        rtpServIP = source.readString();
        rtpAPort = source.readInt();
        rtpVPort = source.readInt();
        callId = source.readInt();
        dlgId = source.readInt();
        tid = source.readInt();

    }

}
