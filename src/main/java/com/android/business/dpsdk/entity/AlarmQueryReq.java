package com.android.business.dpsdk.entity;

/**
 * Alarms of one source (cameraID) between startTime and endTime; alarmType 0 means every type,
 * dealWith -1 every state.
 */
public class AlarmQueryReq {
    public String cameraID;
    public long startTime;
    public long endTime;
    public int alarmType;
    /**
     * -1, not 0, stands for every state here, while alarmType uses 0 for every type.
     */
    public int dealWith;
    public int sourceType;
    public int deviceType;
}
