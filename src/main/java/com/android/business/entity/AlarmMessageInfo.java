/*
 * Plain data holder for one history alarm message, with public fields and a getter and setter for
 * each. Only two fields start with values: picurlArray starts as an empty list and dealWith starts
 * as UNPROCESSED, code 16. Every other field keeps the Java default until it is set, so eventType,
 * readType, linkVideos and the strings start as null, and source starts as the null character.
 */
package com.android.business.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史告警消息详细信息
 */
public class AlarmMessageInfo extends DataInfo {
    public String alarmId;   // 告警id
    public String alarmSourceId;  // 告警源id
    public int alarmType;   // 告警类型
    /**
     * Not set anywhere here; it stays 0 until setPlanId is called.
     */
    public int planId;
    public int devType; // 设备类型
    public String deviceId;
    public String channelId;
    public AlarmEventType eventType;//ALARM_EVENT_OCCUR为告警产生,ALARM_EVENT_DISAPPEAR为告警消失
    public long time;
    public int level;
    public String name;
    public char source;
    public String localDate;
    public String message;
    public String title;
    public String thumbUrl;
    /**
     * Unlike picurlArray this starts null, so callers must check it before iterating.
     */
    public List<AlarmSchemeLinkVideo> linkVideos;
    /**
     * Starts empty rather than null, so it can be iterated at once; setPicurlArray can still
     * replace it with null.
     */
    public List<String> picurlArray = new ArrayList<String>();
    public boolean isSelected;
    /**
     * New messages count as unprocessed until setDealWith changes them.
     */
    public AlarmDealwithType dealWith = AlarmDealwithType.ALARM_DEALWITH_UNPROCESSED;
    /**
     * Null until set, which means neither read nor unread.
     */
    public ReadType readType;//是否读取

    public String getAlarmId() {
        return alarmId;
    }

    public String getAlarmSourceId() {
        return alarmSourceId;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public String getChannelId() {
        return channelId;
    }

    public AlarmDealwithType getDealWith() {
        return dealWith;
    }

    public int getDevType() {
        return devType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public AlarmEventType getEventType() {
        return eventType;
    }

    public int getLevel() {
        return level;
    }

    public List<AlarmSchemeLinkVideo> getLinkVideos() {
        return linkVideos;
    }

    public String getLocalDate() {
        return localDate;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public List<String> getPicurlArray() {
        return picurlArray;
    }

    public int getPlanId() {
        return planId;
    }

    public ReadType getReadType() {
        return readType;
    }

    public char getSource() {
        return source;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public void setAlarmSourceId(String alarmSourceId) {
        this.alarmSourceId = alarmSourceId;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Accepts any constant, including ALARM_DEALWITH_ALL, and also accepts null.
     */
    public void setDealWith(AlarmDealwithType dealWith) {
        this.dealWith = dealWith;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEventType(AlarmEventType eventType) {
        this.eventType = eventType;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLinkVideos(List<AlarmSchemeLinkVideo> linkVideos) {
        this.linkVideos = linkVideos;
    }

    public void setLocalDate(String localDate) {
        this.localDate = localDate;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this object.
     */
    public void setPicurlArray(List<String> picurlArray) {
        this.picurlArray = picurlArray;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public void setReadType(ReadType readType) {
        this.readType = readType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSource(char source) {
        this.source = source;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Only the two states are defined; a message whose readType is null has neither.
     */
    public static enum ReadType {
        Readed,
        Unread
    }


}
