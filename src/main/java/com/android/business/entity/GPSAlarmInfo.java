/*
 * Carries the device and channel that raised a GPS alarm together with the position reported for
 * it, as public fields with plain getters and setters that do no checking.
 */
package com.android.business.entity;

/**
 * GPS报警信息
 */

public class GPSAlarmInfo extends DataInfo {
    public String deviceId;
    public String deviceName;
    /**
     * Null until set, since no default is given.
     */
    public DeviceType deviceType;
    public String channelId;
    public String channelName;
    /**
     * latidude and longitude start at 0.0, so by value alone an unset position cannot be told
     * apart from a real point at 0, 0.
     */
    public double latidude;
    public double longitude;

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public double getLatidude() {
        return latidude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public void setLatidude(double latidude) {
        this.latidude = latidude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
