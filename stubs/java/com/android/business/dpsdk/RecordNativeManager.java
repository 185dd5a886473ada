package com.android.business.dpsdk;

import com.android.business.dpsdk.entity.AlarmQueryResultInfo;
import com.android.business.dpsdk.entity.QueryRecordDateResp;
import com.android.business.dpsdk.entity.QueryRecordResp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in for the record part of the video platform's native client library: the records of
 * Platform's channels, found by channel, source (1 all, 2 device, 3 platform), type (0 all), stream
 * (0 all) and time (seconds).
 */
public class RecordNativeManager {

    /**
     * Records of the channel (a channel id, or a device id with channelNo) that overlap start..end.
     */
    public static QueryRecordResp queryRecord(String id, int source, int type, long start, long end,
                                              int stream, int channelNo) {
        QueryRecordResp resp = new QueryRecordResp();
        resp.records = new ArrayList<>();
        for (QueryRecordResp.DSSRecordInfo record : Platform.data.records) {
            if (matches(record, id, source, type, channelNo) && (stream == 0 || record.streamType == stream)
                    && record.startTime < end && record.endTime > start) {
                resp.records.add(record);
            }
        }
        return resp;
    }

    /**
     * The days of time's month that have records of the channel, as "yyyy-MM-dd,yyyy-MM-dd".
     */
    public static QueryRecordDateResp QueryRecordDate(String id, int source, int type, long time) {
        SimpleDateFormat month = new SimpleDateFormat("yyyy-MM", Locale.US);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String wanted = month.format(new Date(time * 1000));
        Set<String> days = new TreeSet<>();
        for (QueryRecordResp.DSSRecordInfo record : Platform.data.records) {
            Date begin = new Date(record.startTime * 1000);
            if (matches(record, id, source, type, 0) && month.format(begin).equals(wanted)) {
                days.add(day.format(begin));
            }
        }
        QueryRecordDateResp resp = new QueryRecordDateResp();
        resp.dates = String.join(",", days);
        return resp;
    }

    /**
     * Records of the alarm's channel that hold the alarm's time.
     */
    public static QueryRecordResp QueryAlarmRecord(String alarmId) {
        QueryRecordResp resp = new QueryRecordResp();
        resp.records = new ArrayList<>();
        AlarmQueryResultInfo alarm = Platform.alarm(alarmId);
        if (alarm == null) {
            resp.result = Platform.ERR_NOT_FOUND;
            return resp;
        }
        for (QueryRecordResp.DSSRecordInfo record : Platform.data.records) {
            if (record.devId.equals(alarm.devId) && record.channelNo == alarm.channel
                    && record.startTime <= alarm.alarmTime && record.endTime >= alarm.alarmTime) {
                resp.records.add(record);
            }
        }
        return resp;
    }

    private static boolean matches(QueryRecordResp.DSSRecordInfo record, String id, int source, int type,
                                   int channelNo) {
        return record.devId.equals(Platform.deviceOf(id)) && record.channelNo == Platform.channelOf(id, channelNo)
                && (source == 1 || record.source == source) && (type == 0 || record.recordType == type);
    }
}
