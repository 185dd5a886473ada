/*
 * Abstract base holding the settings every InnerParam subclass in this package shares: a handle
 * string, camera ID, media and stream type codes, an int begin/end time pair and several mode
 * flags. Each field is public and also has a getter and setter, so code may go through either and
 * sees the same value. Subclasses only add their own fields on top.
 */
package com.mm.Api.inner;

public abstract class BaseInnerParam {
    public boolean isPlayBackByTime;
    public String dpHandle;
    public String cameraID;
    public int mediaType;
    public int streamType;
    public int beginTime;
    public int endTime;
    /**
     * Stored as an int although its getter, isCloudBase(), is named like a boolean query.
     */
    public int isCloudBase;
    public int needBeginTime;
    /**
     * Read and written through isBackMode and setBackMode, not through accessors named after the
     * field.
     */
    public boolean isBack;

    public boolean isPlayBackByTime() {
        return isPlayBackByTime;
    }

    public void setPlayBackByTime(boolean playBackByTime) {
        isPlayBackByTime = playBackByTime;
    }

    public void setDpHandle(String handle) {
        this.dpHandle = handle;
    }

    public String getDpHandle() {
        return dpHandle;
    }

    public String getCameraID() {
        return cameraID;
    }

    public void setCameraID(String cameraID) {
        this.cameraID = cameraID;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public void setIsCloudBase(int isCloudBase) {
        this.isCloudBase = isCloudBase;
    }

    public int isCloudBase() {
        return isCloudBase;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public int getBeginTime() {
        return beginTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getNeedBeginTime() {
        return needBeginTime;
    }

    public void setNeedBeginTime(int needBeginTime) {
        this.needBeginTime = needBeginTime;
    }

    public boolean isBackMode() {
        return isBack;
    }

    public void setBackMode(boolean back) {
        isBack = back;
    }
}
