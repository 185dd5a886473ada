/*
 * Holds one alarm read from an alarm query as public fields with no logic.
 */
package com.android.business.dpsdk.entity;

/**
 * One alarm as the platform keeps it.
 */
public class AlarmQueryResultInfo {
    /**
     * A long, like the startTime and endTime of AlarmQueryReq.
     */
    public long alarmTime;
    public int alarmType;
    public int eventType;
    public int channel;
    public int planId;
    public int level;
    public int devType;
    public int dealWith;
    public char source;
    public String devId;
    public String message;
    public String title;
    public String alarmId;
    public String picUrl;
}
