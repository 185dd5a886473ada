/*
 * Translates recording queries between RecordInfo enums and the integer codes of
 * RecordNativeManager, and turns the native DSSRecordInfo results back into RecordInfo beans. Each
 * query maps its enums to codes and calls the native layer. When the result is non-zero it throws
 * a BusinessException carrying both the converted and the raw status; otherwise it builds
 * RecordInfo objects through convertDssRecordToBean. queryRecord sorts its output by start time
 * with MyRecordComparator, while QueryAlarmRecord keeps the native order but derives a camera id
 * for each record. The class is a singleton held by the nested Instance class and keeps no
 * per-call state.
 */
package com.android.business.adapter.record;

import android.text.TextUtils;

import com.android.business.dpsdk.RecordNativeManager;
import com.android.business.dpsdk.entity.QueryRecordDateResp;
import com.android.business.dpsdk.entity.QueryRecordResp;
import com.android.business.entity.RecordInfo;
import com.android.business.exception.BusinessException;
import com.android.business.util.ErrorCodeConvertor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RecordAdapterImpl implements RecordAdapterInterface {
    private RecordAdapterImpl() {
    }

    public static class Instance {
        public static RecordAdapterImpl instance = new RecordAdapterImpl();
    }

    public static RecordAdapterImpl getInstance() {
        return Instance.instance;
    }

    /**
     * Orders records by ascending start time, used by queryRecord before returning its list.
     */
    public class MyRecordComparator implements Comparator<RecordInfo> {
        @Override
        public int compare(RecordInfo object1, RecordInfo object2) {
            int nResult;
            if (object1 != null && object2 != null) {
                // The difference is reduced to its sign instead of being returned, because a long
                // gap such as 5000000000 ms cannot be returned as an int without truncation.
                long nDiff = object1.getStartTime() - object2.getStartTime();
                if (nDiff == 0) {
                    nResult = 0;
                } else {
                    if (nDiff > 0) {
                        nResult = 1;
                    } else {
                        nResult = -1;
                    }
                }
            } else {
                // When either argument is null the comparator reports the first as smaller,
                // whichever side is null.
                nResult = -1;
            }

            return nResult;
        }
    }

    @Override
    public List<RecordInfo> QueryAlarmRecord(String alarmId) throws BusinessException {
        // Fetches the recordings linked to one alarm id; the native result code is checked before
        // the record list is read.
        QueryRecordResp response = RecordNativeManager.QueryAlarmRecord(alarmId);
        if (response.result != 0) {
            throw new BusinessException(ErrorCodeConvertor.convert(response.result),
                    response.result);
        }

        List<QueryRecordResp.DSSRecordInfo> records = response.records;
        RecordInfo localRecorInfo;
        List<RecordInfo> consumeRecords = new ArrayList<RecordInfo>();
        for (QueryRecordResp.DSSRecordInfo recordInfo : records) {
            localRecorInfo = convertDssRecordToBean(recordInfo);
            String devID = recordInfo.getDevId();
            // A camera id is only set when the device id is non-empty and the channel is not
            // negative. For example, device "1000001" with channel 2 gives "1000001$1$0$2".
            // Otherwise this method leaves the camera id unset.
            if (!TextUtils.isEmpty(devID) && recordInfo.getChannelNo() >= 0) {
                localRecorInfo.setCameraId(devID + "$1$0$" + recordInfo.getChannelNo());
            }
            consumeRecords.add(localRecorInfo);
        }
        return consumeRecords;
    }

    @Override
    public List<RecordInfo> queryRecord(String devId, RecordInfo.RecordResource source,
            RecordInfo.RecordEventType recordType, long startTime, long endTime,
            RecordInfo.StreamType streamType) throws BusinessException {
        // Delegates to the channel-aware overload with channel 0.
        return queryRecord(devId, source, recordType, startTime, endTime, streamType, 0);
    }

    /*
     * query recored file by devId and channelNo
     */
    @Override
    public List<RecordInfo> queryRecord(String devId, RecordInfo.RecordResource source,
            RecordInfo.RecordEventType recordType, long startTime, long endTime,
            RecordInfo.StreamType streamType, int channelNo) throws BusinessException {
        int nSource = 1;
        // Maps the resource enum to native codes: All 1, Device 2, Platform 3. These are the same
        // codes convertDssRecordToBean maps back. A null enum here throws NullPointerException
        // from the switch.
        switch (source) {
            case All:
                nSource = 1;
                break;
            case Platform:
                nSource = 3;
                break;
            case Device:
                nSource = 2;
                break;
            default:
                break;
        }
        int nSearchType = 0;
        // Event type codes run from 0 (All) to 7 (All_Day) in the order convertDssRecordToBean
        // decodes them; an unmatched value falls back to 1, the Manual code.
        switch (recordType) {
            case All:
                nSearchType = 0;
                break;
            case Manual:
                nSearchType = 1;
                break;
            case Alarm:
                nSearchType = 2;
                break;
            case Motion_Detect:
                nSearchType = 3;
                break;
            case Video_Lost:
                nSearchType = 4;
                break;
            case Video_Shelter:
                nSearchType = 5;
                break;
            case Timer:
                nSearchType = 6;
                break;
            case All_Day:
                nSearchType = 7;
                break;
            default:
                nSearchType = 1;
                break;
        }
        int nStreamType = 1;
        // Stream codes are Main 1, Assist 2 and All 0; any other value keeps the initial 1.
        switch (streamType) {
            case Main_Type:
                nStreamType = 1;
                break;
            case Assist_Type:
                nStreamType = 2;
                break;
            case All_Type:
                nStreamType = 0;
                break;
            default:
                break;
        }

        // Start and end times are passed through unchanged, so they must already be in whatever
        // unit the native layer expects.
        QueryRecordResp queryRecordOper = RecordNativeManager.queryRecord(devId, nSource,
                nSearchType, startTime, endTime, nStreamType, channelNo);

        if (queryRecordOper.result != 0) {
            throw new BusinessException(ErrorCodeConvertor.convert(queryRecordOper.result),
                    queryRecordOper.result);
        }

        List<QueryRecordResp.DSSRecordInfo> records = queryRecordOper.records;
        List<RecordInfo> cmuRecords = new ArrayList<RecordInfo>();
        for (QueryRecordResp.DSSRecordInfo item : records) {
            cmuRecords.add(convertDssRecordToBean(item));
        }
        // Sorting happens after conversion, so the caller gets records in ascending start-time
        // order regardless of native order.
        Collections.sort(cmuRecords, new MyRecordComparator());
        return cmuRecords;
    }

    @Override
    public String QueryRecordDate(String devID, RecordInfo.RecordResource source,
            RecordInfo.RecordEventType recordType, long time) throws BusinessException {
        int nSource = 1;
        // Uses the same source and event-type code tables as queryRecord; changing one table
        // without the other makes the two queries disagree.
        switch (source) {
            case All:
                nSource = 1;
                break;
            case Platform:
                nSource = 3;
                break;
            case Device:
                nSource = 2;
                break;
            default:
                break;
        }
        int nSearchType = 0;
        switch (recordType) {
            case All:
                nSearchType = 0;
                break;
            case Manual:
                nSearchType = 1;
                break;
            case Alarm:
                nSearchType = 2;
                break;
            case Motion_Detect:
                nSearchType = 3;
                break;
            case Video_Lost:
                nSearchType = 4;
                break;
            case Video_Shelter:
                nSearchType = 5;
                break;
            case Timer:
                nSearchType = 6;
                break;
            case All_Day:
                nSearchType = 7;
                break;
            default:
                nSearchType = 1;
                break;
        }

        QueryRecordDateResp result =
                RecordNativeManager.QueryRecordDate(devID, nSource, nSearchType, time);

        if (result.result != 0) {
            throw new BusinessException(ErrorCodeConvertor
                    .convert(result.result), result.result);
        }

        // The native dates string is returned as-is, without parsing.
        return result.dates;
    }

    /**
     * Copies the native fields into a new RecordInfo. Each enum starts at its All value, so
     * unknown native codes leave the record as All for event type, resource and stream type.
     */
    private RecordInfo convertDssRecordToBean(QueryRecordResp.DSSRecordInfo model) {
        RecordInfo record = new RecordInfo();
        record.setStartTime(model.getStartTime());
        record.setEndTime(model.getEndTime());
        record.setFileName(model.getName());
        record.setFileLength(model.getLength());

        RecordInfo.RecordEventType eventType = RecordInfo.RecordEventType.All;
        switch (model.getRecordType()) {
            case 0: // 所有录像类型，包括手工录像、定时录像等四
                eventType = RecordInfo.RecordEventType.All;
                break;
            case 1: // 手工录像
                eventType = RecordInfo.RecordEventType.Manual;
                break;
            case 2: // 报警录像
                eventType = RecordInfo.RecordEventType.Alarm;
                break;
            case 3: // 移动侦测录像
                eventType = RecordInfo.RecordEventType.Motion_Detect;
                break;
            case 4: // 视频丢失事件录像
                eventType = RecordInfo.RecordEventType.Video_Lost;
                break;
            case 5: // 视频遮挡事件录像
                eventType = RecordInfo.RecordEventType.Video_Shelter;
                break;
            case 6: // 定时录像
                eventType = RecordInfo.RecordEventType.Timer;
                break;
            case 7: // 全天录像
                eventType = RecordInfo.RecordEventType.All_Day;
                break;
            default:
                break;
        }
        record.setEventType(eventType);

        RecordInfo.RecordResource recordResource = RecordInfo.RecordResource.All;
        switch (model.getSource()) {
            case 1:    //全部
                recordResource = RecordInfo.RecordResource.All;
                break;
            case 2:    //设备
                recordResource = RecordInfo.RecordResource.Device;
                break;
            case 3:    //平台
                recordResource = RecordInfo.RecordResource.Platform;
                break;
            default:
                break;
        }
        record.setRecordResource(recordResource);

        RecordInfo.StreamType streamType = RecordInfo.StreamType.All_Type;
        switch (model.getStreamType()) {
            // Native stream code 0 decodes to All_Type here, whereas queryRecord sends unknown
            // enum values as 1.
            case 0:
                streamType = RecordInfo.StreamType.All_Type;
                break;
            case 1:
                streamType = RecordInfo.StreamType.Main_Type;
                break;
            case 2:
                streamType = RecordInfo.StreamType.Assist_Type;
                break;
            default:
                break;
        }
        record.setStreamType(streamType);
        record.setSsId(model.getSsId());
        record.setDiskId(model.getDiskId());
        record.setFileHandle(model.getFileHandle());
        return record;
    }
}
