/*
 * Declares the alarm calls: querying the alarms of a source over a time span, confirming an alarm
 * with how it was dealt with, reporting an alarm to the server, and resolving a source id from
 * channel, device and type. All four methods can fail with a BusinessException.
 */
package com.android.business.adapter.alarm;

import com.android.business.adapter.DataAdapterInterface;
import com.android.business.entity.AlarmConfirmInfo;
import com.android.business.entity.AlarmDealwithType;
import com.android.business.entity.AlarmMessageInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * Alarm query, confirmation and reporting.
 */
public interface AlarmDataAdapterInterface {
    int confirmAlarm(AlarmConfirmInfo confirmInfo) throws BusinessException;
    String getSourceIdByAlarmType(String sourceId, int channelNo, int deviceNo, int type, DataAdapterInterface.AlarmSrcType srcType) throws BusinessException;
    /**
     * Apart from offest and count, the filters are the fields of AlarmQueryReq: cameraID,
     * sourceType, deviceType, startTime, endTime, alarmType and dealWith.
     */
    List<AlarmMessageInfo> queryAlarm(String srcCameraId, int sourceType, int deviceType, long startTime, long endTime, int alarmType, AlarmDealwithType alarmdealwithType, int offest, int count) throws BusinessException;
    int sendAlarmToServer(String alarmSrc, int alarmType, int eventType, long time, String extInfo) throws BusinessException;
}
