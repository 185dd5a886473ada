/*
 * Wraps a single JSON string so it can travel as a Parcelable.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ScsMsgVtCallInfo implements Parcelable {
    /**
     * Kept as raw text; nothing here parses or validates the JSON.
     */
    public String strJsonData;

    /**
     * Reads the one string that writeToParcel writes. This is the only constructor, so instances
     * come from a Parcel.
     */
    public ScsMsgVtCallInfo(Parcel in) {
        strJsonData = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(strJsonData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ScsMsgVtCallInfo> CREATOR = new Creator<ScsMsgVtCallInfo>() {
        @Override
        public ScsMsgVtCallInfo createFromParcel(Parcel in) {
            return new ScsMsgVtCallInfo(in);
        }

        @Override
        public ScsMsgVtCallInfo[] newArray(int size) {
            return new ScsMsgVtCallInfo[size];
        }
    };
}
