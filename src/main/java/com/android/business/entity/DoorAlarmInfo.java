/*
 * Holds one door access alarm record: its channel, department and person details, swipe time,
 * picture list, and read, handled and selected flags. Every field is public and also has a getter
 * and setter.
 */
package com.android.business.entity;

import java.util.ArrayList;
import java.util.List;

public class DoorAlarmInfo extends DataInfo {
    public String alarmId;
    public String channelCode;
    public String channelName;
    public String departmentCode;
    public String departmentName;
    /**
     * Stored as a plain int code, not as a DeviceType constant.
     */
    public int    deviceType;
    public int    eventType;
    public int    inOutState;
    public String personName;
    public String personId;
    /**
     * A primitive long, so it reads 0 until set.
     */
    public long swipDate;
    /**
     * Starts empty, so callers can iterate it without a null check until setPicList supplies
     * another reference.
     */
    public List<String> picList = new ArrayList<>();
    /**
     * Both enums stay null until their setters run, so code that reads them must handle null.
     */
    public ReadType readType;
    public DealType dealType;
    /**
     * Defaults to false, and its getter follows the is-prefix naming.
     */
    public boolean isSelected;

    public String getAlarmId() {
        return alarmId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getEventType() {
        return eventType;
    }

    public int getInOutState() {
        return inOutState;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonId() {
        return personId;
    }

    public long getSwipDate() {
        return swipDate;
    }

    public List<String> getPicList() {
        return picList;
    }

    public ReadType getReadType() {
        return readType;
    }

    public DealType getDealType() {
        return dealType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setInOutState(int inOutState) {
        this.inOutState = inOutState;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setSwipDate(long swipDate) {
        this.swipDate = swipDate;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up here. Passing null
     * replaces the initial empty list with null.
     */
    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public void setReadType(ReadType readType) {
        this.readType = readType;
    }

    public void setDealType(DealType dealType) {
        this.dealType = dealType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setChannelName(String channelName){
        this.channelName = channelName;
    }

    /**
     * Has two states, read and unread. The spelling of each constant is part of its name, so
     * renaming one breaks any code that refers to it by name.
     */
    public enum ReadType {
        Readed,
        Unread
    }

    /**
     * Tracks whether the alarm has been handled, separately from whether it has been read.
     */
    public enum DealType {
        Dealed,
        Undeal
    }
}
