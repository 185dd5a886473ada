/*
 * Holds the identifiers and state of one call connection and flattens them into an Android Parcel
 * so they can cross process or component boundaries. Values are set through the public fields or
 * the paired setters and written by writeToParcel. CREATOR rebuilds them through the Parcel
 * constructor, which must read the fields in exactly the order they were written.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CallConnectInfo implements Parcelable
{
    public int seq;
    public int audioSessionId;
    public int videoSessionId;
    public int callbackState;
    public long requestTime;
    public String groupId;
    public int tid;
    public boolean callState;

    

    public int getSeq()
    {
        return seq;
    }

    public int getAudioSessionId()
    {
        return audioSessionId;
    }

    public int getVideoSessionId()
    {
        return videoSessionId;
    }

    public int getCallbackState()
    {
        return callbackState;
    }

    public long getRequestTime()
    {
        return requestTime;

    }

    public String getGroupId()
    {
        return groupId;
    }

    public int getTid()
    {
        return tid;
    }

    public boolean isCallState()
    {
        return callState;
    }

    public void setSeq(int seq)
    {
        this.seq = seq;
    }

    public void setAudioSessionId(int audioSessionId)
    {
        this.audioSessionId = audioSessionId;
    }

    public void setVideoSessionId(int videoSessionId)
    {
        this.videoSessionId = videoSessionId;
    }

    public void setCallbackState(int callbackState)
    {
        this.callbackState = callbackState;
    }

    public void setRequestTime(long requestTime)
    {
        this.requestTime = requestTime;
    }

    public void setGroupId(String groupId)
    {
        this.groupId = groupId;
    }

    public void setTid(int tid)
    {
        this.tid = tid;
    }

    public void setCallState(boolean callState)
    {
        this.callState = callState;
    }

    /**
     * Leaves every field at its Java default (0, null, false) so callers can fill it in through
     * the setters.
     */
    public CallConnectInfo()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * The flags argument is ignored. Eight values are written in a fixed order that the Parcel
     * constructor mirrors, so adding or reordering a field here needs the same change there.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeInt(this.seq);
        parcel.writeInt(this.audioSessionId);
        parcel.writeInt(this.videoSessionId);
        parcel.writeInt(this.callbackState);
        parcel.writeLong(this.requestTime);
        parcel.writeString(this.groupId);
        parcel.writeInt(this.tid);
        // The boolean is stored as one byte, with true as 1 and false as 0.
        parcel.writeByte((byte) (this.callState ? 1 : 0));
    }

    public static final Parcelable.Creator<CallConnectInfo> CREATOR = new Parcelable.Creator<CallConnectInfo>()
    {

        @Override
        public CallConnectInfo createFromParcel(Parcel p)
        {
            return new CallConnectInfo(p);
        }

        @Override
        public CallConnectInfo[] newArray(int size)
        {
            return new CallConnectInfo[size];
        }
    };

    public CallConnectInfo(Parcel parcel)
    {
        this.seq = parcel.readInt();
        this.audioSessionId = parcel.readInt();
        this.videoSessionId = parcel.readInt();
        this.callbackState = parcel.readInt();
        this.requestTime = parcel.readLong();
        this.groupId = parcel.readString();
        this.tid = parcel.readInt();
        // Any nonzero byte reads back as true, so a callState written as 1 is restored as true.
        this.callState = parcel.readByte() != 0;
    }
}
