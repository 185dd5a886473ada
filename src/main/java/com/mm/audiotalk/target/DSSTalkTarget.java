/*
 * Target data with a camera ID and a numeric handle on top of the shared audio fields;
 * TalkerTarget serializes it with identify 1.
 */
package com.mm.audiotalk.target;

/**
 * 关联通道对讲
 */
public class DSSTalkTarget extends TalkerTarget {

    public String cameraID;

    public long   dpsdkHandle;

    public String getCameraID(){
        return this.cameraID;
    }

    public long getDpsdkHandle(){
        return this.dpsdkHandle;
    }

    public void setCameraID(String cameraID){
        this.cameraID = cameraID;
    }

    public void setDpsdkHandle(long dpsdkHandle){
        this.dpsdkHandle = dpsdkHandle;
    }

    @Override
    public int getIdentify() {
        return 1;
    }
}
