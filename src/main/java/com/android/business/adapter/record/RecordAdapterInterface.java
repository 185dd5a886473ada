/*
 * Declares the record calls: listing a device's records by source, event type, time span and
 * stream type, optionally for one channel; listing the records tied to an alarm; and getting a
 * String of record dates for a given time.
 */
package com.android.business.adapter.record;

import com.android.business.entity.RecordInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * Record queries.
 */
public interface RecordAdapterInterface {
    List<RecordInfo> QueryAlarmRecord(String alarmId) throws BusinessException;
    List<RecordInfo> queryRecord(String devId, RecordInfo.RecordResource source, RecordInfo.RecordEventType recordType, long startTime, long endTime, RecordInfo.StreamType streamType) throws BusinessException;
    /**
     * Runs the same query as the six-argument overload, with channelNo added to narrow it to one
     * channel of the device.
     */
    List<RecordInfo> queryRecord(String devId, RecordInfo.RecordResource source, RecordInfo.RecordEventType recordType, long startTime, long endTime, RecordInfo.StreamType streamType, int channelNo) throws BusinessException;
    String QueryRecordDate(String devID, RecordInfo.RecordResource source, RecordInfo.RecordEventType recordType, long time) throws BusinessException;
}
