/*
 * Device entity stored through ORMLite: each annotated field is a column, alongside the uuid
 * column inherited from DataInfo. DeviceState records whether the device is online or offline, and
 * the accessors only read and write the public fields.
 */
package com.android.business.entity;

import com.j256.ormlite.field.DatabaseField;

/**
 * One device of the platform; its uuid and snCode are the platform's device id.
 */
public class DeviceInfo extends DataInfo {
    public enum DeviceState {
        Online, Offline
    }

    public enum ConnectWifiResult {
        Success
    }

    /**
     * snCode, ip and callNumber have setters but no getters, so read those fields directly.
     */
    @DatabaseField
    public String snCode;
    @DatabaseField
    public String name;
    @DatabaseField
    public DeviceState state;
    @DatabaseField
    public String ip;
    @DatabaseField
    public DeviceType type;
    @DatabaseField
    public String callNumber;

    public String getName() {
        return name;
    }

    public DeviceState getState() {
        return state;
    }

    public DeviceType getType() {
        return type;
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(DeviceState state) {
        this.state = state;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setType(DeviceType type) {
        this.type = type;
    }

    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }
}
