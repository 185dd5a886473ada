/*
 * Carries one ring notification, made of a userId string and the ints callId, dlgId and tid, as an
 * Android Parcelable.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RingNotifyInfo implements Parcelable {
    public String userId ;
    public int callId ;
    public int dlgId ;
    public int tid ;
    /**
     * Reads fields in the same order that writeToParcel writes them: userId, callId, dlgId, tid.
     * Changing one order without the other mixes up the values. This is the only constructor, so
     * instances are made from a Parcel.
     */
    public RingNotifyInfo(Parcel in) {
        this.userId = in.readString();
        this.callId = in.readInt();
        this.dlgId = in.readInt();
        this.tid = in.readInt();
    }

    public int getCallId() {
        return callId;
    }

    public int getDlgId() {
        return dlgId;
    }

    public int getTid() {
        return tid;
    }

    public String getUserId() {
        return userId;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public void setDlgId(int dlgId) {
        this.dlgId = dlgId;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeInt(this.callId);
        dest.writeInt(this.dlgId);
        dest.writeInt(this.tid);
    }
    /**
     * Android looks up this static CREATOR field to rebuild objects from a Parcel.
     */
    public static final Creator<RingNotifyInfo> CREATOR = new Creator<RingNotifyInfo>() {
        @Override
        public RingNotifyInfo createFromParcel(Parcel source) {
            return new RingNotifyInfo(source);
        }

        @Override
        public RingNotifyInfo[] newArray(int size) {
            return new RingNotifyInfo[size];
        }
    };
}
