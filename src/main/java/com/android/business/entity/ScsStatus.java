/*
 * Holds a method name and a params object with an int status, and passes through a Parcel as a
 * Parcelable.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ScsStatus  implements Parcelable{


    /**
     * Reads only method, which matches writeToParcel, since that writes only method. Because
     * params is not written, an instance rebuilt from a Parcel has null params.
     */
    public ScsStatus(Parcel in) {
        method = in.readString();
    }

    public static final Creator<ScsStatus> CREATOR = new Creator<ScsStatus>() {
        @Override
        public ScsStatus createFromParcel(Parcel in) {
            return new ScsStatus(in);
        }

        @Override
        public ScsStatus[] newArray(int size) {
            return new ScsStatus[size];
        }
    };

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public String method;
    public ParamsBean params;

    /**
     * Static nested holder with one int status; it is not Parcelable itself.
     */
    public static class ParamsBean {
        public int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(method);
    }
}
