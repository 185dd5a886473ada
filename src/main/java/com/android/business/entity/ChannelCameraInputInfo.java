/*
 * Carries a single camera type on top of DataInfo, read and written through plain accessors.
 */
package com.android.business.entity;

public class ChannelCameraInputInfo extends DataInfo
{
    public ChannelInfo.CameraType cameraType;

    public ChannelInfo.CameraType getCameraType()
    {
        return cameraType;
    }

    public void setCameraType(ChannelInfo.CameraType cameraType)
    {
        this.cameraType = cameraType;
    }
}
