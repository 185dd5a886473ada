/*
 * Carries the user, session, call and dialog identifiers used to cancel a call, and moves them
 * through an Android Parcel. writeToParcel writes the string first and then four ints. The Parcel
 * constructor, invoked by CREATOR, reads them back in that same order, and any mismatch would
 * shift every later value.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CancelVtCallInfo implements Parcelable
{
    public String userId;
    public int audioSessionId;
    public int videoSessionId;
    public int callId;
    public int dlgId;

    public String getUserId()
    {
        return userId;
    }

    public int getAudioSessionId()
    {
        return audioSessionId;
    }

    public int getVideoSessionId()
    {
        return videoSessionId;
    }

    public int getCallId()
    {
        return callId;
    }

    public int getDlgId()
    {
        return dlgId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public void setAudioSessionId(int audioSessionId)
    {
        this.audioSessionId = audioSessionId;
    }

    public void setVideoSessionId(int videoSessionId)
    {
        this.videoSessionId = videoSessionId;
    }

    public void setCallId(int callId)
    {
        this.callId = callId;
    }

    public void setDlgId(int dlgId)
    {
        this.dlgId = dlgId;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // writeString accepts a null userId, and the matching readString in the constructor
        // restores it as null.
        parcel.writeString(this.userId);
        parcel.writeInt(this.audioSessionId);
        parcel.writeInt(this.videoSessionId);
        parcel.writeInt(this.callId);
        parcel.writeInt(this.dlgId);
    }

    /**
     * Parcelable needs this to unmarshal the object. newArray only allocates an empty array of the
     * requested size.
     */
    public static final Parcelable.Creator<CancelVtCallInfo> CREATOR = new Parcelable.Creator<CancelVtCallInfo>()
    {

        @Override
        public CancelVtCallInfo createFromParcel(Parcel p)
        {
            return new CancelVtCallInfo(p);
        }

        @Override
        public CancelVtCallInfo[] newArray(int size)
        {
            return new CancelVtCallInfo[size];
        }
    };

    public CancelVtCallInfo(Parcel parcel)
    {
        this.userId = parcel.readString();
        this.audioSessionId = parcel.readInt();
        this.videoSessionId = parcel.readInt();
        this.callId = parcel.readInt();
        this.dlgId = parcel.readInt();
    }
}
