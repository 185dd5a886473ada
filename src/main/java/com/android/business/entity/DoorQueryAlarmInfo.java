/*
 * Holds one door-access alarm record as public fields with matching getters and setters, none of
 * which check or convert values. The record keeps, side by side, the alarm's id and code, the
 * device and channel it came from, its date, grade, type and status, and how it was handled
 * (handle date, user, message and status); picture and pictureSize are plain strings. The nested
 * HandleStatus enum types the handling state, while alarmStatus and alarmType stay raw ints whose
 * meaning is set by the callers that fill them.
 */
package com.android.business.entity;

/**
 * 门禁报警查询信息
 */

public class DoorQueryAlarmInfo extends DataInfo {
    public String alarmCode;
    /**
     * alarmDate and handleDate are raw long values with no unit or time zone applied here, so
     * readers must follow the same convention as the code that sets them.
     */
    public long alarmDate;
    public int alarmGrade;
    public String alarmId;
    public int alarmStatus;
    public int alarmType;
    public String channelId;
    public String channelName;
    public String deviceCode;
    public String deviceName;
    public long handleDate;
    public String handleMessage;
    /**
     * Null until set, since no initializer gives it a default, so code that switches on it has to
     * handle null first.
     */
    public HandleStatus handleStatus;
    public String handleUser;
    public String mailReceivers;
    public String picture;
    public String pictureSize;

    public String getAlarmCode() {
        return alarmCode;
    }

    public long getAlarmDate() {
        return alarmDate;
    }

    public int getAlarmGrade() {
        return alarmGrade;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public int getAlarmStatus() {
        return alarmStatus;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public long getHandleDate() {
        return handleDate;
    }

    public String getHandleMessage() {
        return handleMessage;
    }

    public HandleStatus getHandleStatus() {
        return handleStatus;
    }

    public String getHandleUser() {
        return handleUser;
    }

    public String getMailReceivers() {
        return mailReceivers;
    }

    public String getPicture() {
        return picture;
    }

    public String getPictureSize() {
        return pictureSize;
    }

    public void setAlarmCode(String alarmCode) {
        this.alarmCode = alarmCode;
    }

    public void setAlarmDate(long alarmDate) {
        this.alarmDate = alarmDate;
    }

    public void setAlarmGrade(int alarmGrade) {
        this.alarmGrade = alarmGrade;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public void setAlarmStatus(int alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setHandleDate(long handleDate) {
        this.handleDate = handleDate;
    }

    public void setHandleMessage(String handleMessage) {
        this.handleMessage = handleMessage;
    }

    public void setHandleStatus(HandleStatus handleStatus) {
        this.handleStatus = handleStatus;
    }

    public void setHandleUser(String handleUser) {
        this.handleUser = handleUser;
    }

    public void setMailReceivers(String mailReceivers) {
        this.mailReceivers = mailReceivers;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPictureSize(String pictureSize) {
        this.pictureSize = pictureSize;
    }


    /**
     * The constants carry no fields or codes, so ordinal() and values() follow declaration order;
     * inserting or reordering constants changes any mapping built on ordinals.
     */
    public enum HandleStatus{
        Handling, //处理中
        Handled, //已处理

        Misinformation, //误报

        Ignore, //忽略

        UnHandled, //未处理
    }
}
