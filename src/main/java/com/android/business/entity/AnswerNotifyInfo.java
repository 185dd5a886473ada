/*
 * Carries the fields of a call-answer notification, such as session IDs, ports, sample rate and
 * RTP server details, across Android processes or components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the fields in exactly the same order and with the same types,
 * or every field after the first mismatch is read wrong. CREATOR is the hook that Android uses to
 * rebuild instances from a Parcel.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * [接听触发实体]<br/>
 */
public class AnswerNotifyInfo implements Parcelable {
    public String userId; // 用户ID
    public int callType; // 呼叫类型
    public int audioType; // 音频类型
    public int audioSessionID; // 音频会话ID
    public int videoSessionID; // 视频会话ID
    public int audioPort; // 音频端口
    public int videoPort; // 视频端口
    public String transferNum;    //呼叫转移号码
    public int sampleRate; // 音频采样率
    public int audioBit; // 采样精度，以位数为单位
    public String rtpServIP; // rtp封装服务器IP
    public int rtpAPort; // 服务器分配给音频使用的端口
    public int rtpVPort; // 服务器分配给视频使用的端口
    public int callId; // 呼叫ID
    public int dlgId; // 对话ID
    /**
     * Not given any meaning here; it is only stored and passed through the parcel.
     */
    public int cmd;


    public int getAudioBit() {
        return audioBit;
    }

    public int getAudioPort() {
        return audioPort;
    }

    public int getAudioSessionID() {
        return audioSessionID;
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

    public int getCmd() {
        return cmd;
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

    public String getTransferNum() {
        return transferNum;
    }

    public String getUserId() {
        return userId;
    }

    public int getVideoPort() {
        return videoPort;
    }

    public int getVideoSessionID() {
        return videoSessionID;
    }

    public void setAudioBit(int audioBit) {
        this.audioBit = audioBit;
    }

    public void setAudioPort(int audioPort) {
        this.audioPort = audioPort;
    }

    public void setAudioSessionID(int audioSessionID) {
        this.audioSessionID = audioSessionID;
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

    public void setCmd(int cmd) {
        this.cmd = cmd;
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

    public void setTransferNum(String transferNum) {
        this.transferNum = transferNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoPort(int videoPort) {
        this.videoPort = videoPort;
    }

    public void setVideoSessionID(int videoSessionID) {
        this.videoSessionID = videoSessionID;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.userId);
        parcel.writeInt(this.callType);
        parcel.writeInt(this.audioType);
        parcel.writeInt(this.audioSessionID);
        parcel.writeInt(this.videoSessionID);
        parcel.writeInt(this.audioPort);
        parcel.writeInt(this.videoPort);
        parcel.writeString(this.transferNum);
        // audioBit goes before sampleRate here, which is the reverse of their declaration order;
        // the reading constructor follows this write order.
        parcel.writeInt(this.audioBit);
        parcel.writeInt(this.sampleRate);
        parcel.writeString(this.rtpServIP);
        parcel.writeInt(this.rtpAPort);
        parcel.writeInt(this.rtpVPort);
        parcel.writeInt(this.callId);
        parcel.writeInt(this.dlgId);
        parcel.writeInt(this.cmd);
    }

    /**
     * Android looks up this public static final field, named CREATOR, to unmarshal the class.
     */
    public static final Parcelable.Creator<AnswerNotifyInfo> CREATOR = new Parcelable.Creator<AnswerNotifyInfo>() {
        @Override
        public AnswerNotifyInfo createFromParcel(Parcel parcel) {
            return new AnswerNotifyInfo(parcel);
        }

        @Override
        public AnswerNotifyInfo[] newArray(int size) {
            // Returns an array of nulls of the given size.
            return new AnswerNotifyInfo[size];
        }
    };

    /**
     * Leaves every int at 0 and every string at null.
     */
    public AnswerNotifyInfo() {
    }

    /**
     * Reads in the write order, so the three strings (userId, transferNum, rtpServIP) come back as
     * written, including null.
     */
    public AnswerNotifyInfo(Parcel parcel){
        this.userId = parcel.readString();
        this.callType = parcel.readInt();
        this.audioType = parcel.readInt();
        this.audioSessionID = parcel.readInt();
        this.videoSessionID = parcel.readInt();
        this.audioPort = parcel.readInt();
        this.videoPort = parcel.readInt();
        this.transferNum = parcel.readString();
        // Read before sampleRate to mirror writeToParcel.
        this.audioBit = parcel.readInt();
        this.sampleRate = parcel.readInt();
        this.rtpServIP = parcel.readString();
        this.rtpAPort = parcel.readInt();
        this.rtpVPort = parcel.readInt();
        this.callId = parcel.readInt();
        this.dlgId = parcel.readInt();
        this.cmd = parcel.readInt();
    }
}
