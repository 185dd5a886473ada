/*
 * Carries the parameters for starting a call to a user: the call direction, the audio encoding,
 * the audio and video session ids, and the port each stream is sent from. It implements Parcelable
 * so it can cross Android component or process boundaries. A Parcel is read back by position, not
 * by name, so writeToParcel and the Parcel constructor must list the fields in the same order.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class StartVtCallInfo implements Parcelable {

    public String strUserId;

    // int8_t: 0-VT_CALL_DUPLEX, 1-VT_CALL_TOCALLER, 2-VT_CALL_TOCALLED
    public int callType;

    // int8_t: 0-源音讯, 1-PCMU, 2-PCMA, 3-ACC, 5-PCM
    public int audioType;

    // INT32: 音讯SESSION ID
    public int audioSessionID;

    // INT32: 视讯SESSION ID
    public int videoSessionID;

    // INT32: 音讯码流发送端口
    public int audioPort;

    // INT32: 视讯码流发送端口
    public int videoPort;

    public int getAudioPort() {
        return audioPort;
    }

    public int getAudioSessionID() {
        return audioSessionID;
    }

    public int getAudioType() {
        return audioType;
    }

    public int getCallType() {
        return callType;
    }

    public String getStrUserId() {
        return strUserId;
    }

    public int getVideoPort() {
        return videoPort;
    }

    public int getVideoSessionID() {
        return videoSessionID;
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

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setStrUserId(String strUserId) {
        this.strUserId = strUserId;
    }

    public void setVideoPort(int videoPort) {
        this.videoPort = videoPort;
    }

    public void setVideoSessionID(int videoSessionID) {
        this.videoSessionID = videoSessionID;
    }

    // ================Parcelable===========

    @Override
    public int describeContents() {
        // Zero means the flattened object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: user id, call type, audio type, audio session, video
        // session, audio port, video port. A new field must be added at the same position in the
        // Parcel constructor.
        dest.writeString(strUserId);
        dest.writeInt(callType);
        dest.writeInt(audioType);
        dest.writeInt(audioSessionID);
        dest.writeInt(videoSessionID);
        dest.writeInt(audioPort);
        dest.writeInt(videoPort);
    }

    /** 创建类装载器 */
    public static final Parcelable.Creator<StartVtCallInfo> CREATOR = new Parcelable.Creator<StartVtCallInfo>() {
        @Override
        public StartVtCallInfo[] newArray(int size) {
            return new StartVtCallInfo[size];
        }

        /** 实际读取对应对象的属性值 */
        @Override
        public StartVtCallInfo createFromParcel(Parcel source) {
            // Hands off to the Parcel constructor, which reads the fields back in the order they
            // were written.
            return new StartVtCallInfo(source);
        }
    };

    public StartVtCallInfo() {
        super();
    }

    /**
     * Reads in exactly the order writeToParcel writes. Swapping two int reads would not fail; it
     * would quietly put each value in the other's field.
     */
    public StartVtCallInfo(Parcel source) {
        strUserId = source.readString();
        callType = source.readInt();
        audioType = source.readInt();
        audioSessionID = source.readInt();
        videoSessionID = source.readInt();
        audioPort = source.readInt();
        videoPort = source.readInt();
    }
}
