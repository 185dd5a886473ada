package com.android.business.entity;

/**
 * Confirmation of an alarm: which alarm, and how it was dealt with.
 */
public class AlarmConfirmInfo extends DataInfo {
    public String alarmId;
    /**
     * Which way of dealing with the alarm is confirmed.
     */
    public AlarmDealwithType dealWith;
}
