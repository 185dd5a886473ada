/*
 * Holds a method name and a nested ParamsBean with caller id, transaction id and group id. It
 * implements Parcelable through CREATOR and the Parcel constructor. That constructor is the only
 * one declared, so no no-arg constructor exists to create an instance outside parceling.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NotifyBye implements Parcelable {
    public static final Creator<NotifyBye> CREATOR = new Creator<NotifyBye>() {
        @Override
        public NotifyBye createFromParcel(Parcel source) {
            return new NotifyBye(source);
        }

        @Override
        public NotifyBye[] newArray(int size) {
            return new NotifyBye[size];
        }
    };

    public String method;

    public ParamsBean params;

    public String getMethod() {
        return method;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // only the method is written to the parcel; params are not
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.method);
    }

    /**
     * Reads back only the method string, matching writeToParcel, so params is null on an instance
     * rebuilt from a parcel.
     */
    public NotifyBye(Parcel in) {
        this.method = in.readString();
    }

    /**
     * Static, so instances need no enclosing NotifyBye; it is not Parcelable itself, and its field
     * names keep their capitalised spelling.
     */
    public static class ParamsBean {
        public String CallerID;
        public int TransID;
        public String GroupID;

        public String getCallerID() {
            return CallerID;
        }

        public int getTransID() {
            return TransID;
        }

        public String getGroupID() {
            return GroupID;
        }

        public void setCallerID(String CallerID) {
            this.CallerID = CallerID;
        }

        public void setTransID(int TransID) {
            this.TransID = TransID;
        }

        public void setGroupID(String GroupID) {
            this.GroupID = GroupID;
        }
    }
}
