/*
 * Carries one online/offline message for a channel: the alarm id, channel id and name, a capture
 * file list, a time, a type, the device SN, a channel picture URL, a local date string and a read
 * flag. All fields are public, and the accessors read or assign them without validation or
 * copying.
 */
package com.android.business.entity;

import java.util.List;

/**
 * 上下线消息
 */
public class OnlineOfflineMessageInfo extends DataInfo {
    /**
     * 告警id
     */
    public long alarmId;

    /**
     * 通道id
     */
    public String channelId;

    /**
     * 通道名称
     */
    public String name;

    /**
     * 抓拍文件列表
     */
    public List<String> picurlArray;

    /**
     * 告警时间
     */
    public long time;

    /**
     * 告警类型
     */
    public int type;

    /**
     * 消息设备SN码
     */
    public String deviceSnCode;

    /**
     * A single picture URL kept apart from picurlArray; nothing in this class fills one from the
     * other.
     */
    public String channelPicUrl;

    /**
     * A string held alongside the numeric time field; this class does not derive either one from
     * the other.
     */
    public String localDate;

    /**
     * Any int is accepted; no range or meaning is enforced here.
     */
    public int readFlag;


    public long getAlarmId() {
        return alarmId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelPicUrl() {
        return channelPicUrl;
    }

    public String getDeviceSnCode() {
        return deviceSnCode;
    }

    public String getLocalDate() {
        return localDate;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the list held by the field, not a copy.
     */
    public List<String> getPicurlArray() {
        return picurlArray;
    }

    public int getReadFlag() {
        return readFlag;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setAlarmId(final long alarmId) {
        this.alarmId = alarmId;
    }

    public void setChannelId(final String channelId) {
        this.channelId = channelId;
    }

    public void setChannelPicUrl(final String channelPicUrl) {
        this.channelPicUrl = channelPicUrl;
    }

    public void setDeviceSnCode(final String deviceSnCode) {
        this.deviceSnCode = deviceSnCode;
    }

    public void setLocalDate(final String localDate) {
        this.localDate = localDate;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setPicurlArray(final List<String> picurlArray) {
        this.picurlArray = picurlArray;
    }

    public void setReadFlag(final int readFlag) {
        this.readFlag = readFlag;
    }

    public void setTime(final long time) {
        this.time = time;
    }

    public void setType(final int type) {
        this.type = type;
    }
}
