package com.android.business.dpsdk;

import com.android.business.dpsdk.entity.AlarmQueryReq;
import com.android.business.dpsdk.entity.AlarmQueryResponse;
import com.android.business.dpsdk.entity.AlarmQueryResultInfo;
import com.android.business.dpsdk.entity.SchemeDetailResp;
import com.android.business.entity.AlarmConfirmInfo;
import com.android.business.entity.AlarmDealwithType;
import com.android.business.entity.SchemeBaseInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the alarm part of the video platform's native client library: the platform's
 * alarms (query, confirm, report) and alarm schemes (list, file, save, delete, enable), kept by
 * Platform.
 */
public class AlarmManager {

    /**
     * Marks the alarm as dealt with (resolved unless the confirmation says otherwise).
     */
    public static int confirmAlarm(AlarmConfirmInfo info) {
        AlarmQueryResultInfo alarm = Platform.alarm(info.alarmId);
        if (alarm == null) {
            return Platform.ERR_CONFIRM_ALARM;
        }
        alarm.dealWith = (info.dealWith == null ? AlarmDealwithType.ALARM_DEALWITH_RESOLVE : info.dealWith).value;
        return Platform.OK;
    }

    /**
     * Alarms of the channel in cameraID between startTime and endTime, of alarmType (0: all) and
     * in the deal-with states of dealWith (-1: all), oldest first, count of them from offset
     * (count 0: all).
     */
    public static AlarmQueryResponse queryAlarm(AlarmQueryReq req, int offset, int count) {
        String devId = Platform.deviceOf(req.cameraID);
        int channel = Platform.channelOf(req.cameraID, 0);
        List<AlarmQueryResultInfo> found = new ArrayList<>();
        for (AlarmQueryResultInfo alarm : Platform.data.alarms) {
            if (alarm.devId.equals(devId) && alarm.channel == channel
                    && alarm.alarmTime >= req.startTime && alarm.alarmTime <= req.endTime
                    && (req.alarmType == 0 || alarm.alarmType == req.alarmType)
                    && (req.dealWith == -1 || (alarm.dealWith & req.dealWith) != 0)) {
                found.add(alarm);
            }
        }
        found.sort(Comparator.comparingLong(alarm -> alarm.alarmTime));
        AlarmQueryResponse resp = new AlarmQueryResponse();
        int from = Math.min(offset, found.size());
        resp.queryResultList = new ArrayList<>(found.subList(from,
                count <= 0 ? found.size() : Math.min(found.size(), from + count)));
        return resp;
    }

    /**
     * Reports an alarm of a device or channel (alarmSrc) to the platform, which keeps it as pending.
     */
    public static int sendAlarmToServer(String alarmSrc, int alarmType, int eventType, long time, String extInfo) {
        if (!Platform.deviceExists(Platform.deviceOf(alarmSrc))) {
            return Platform.ERR_NOT_FOUND;
        }
        AlarmQueryResultInfo alarm = new AlarmQueryResultInfo();
        alarm.alarmId = "A" + (Platform.data.alarms.size() + 1);
        alarm.devId = Platform.deviceOf(alarmSrc);
        alarm.channel = Platform.channelOf(alarmSrc, 0);
        alarm.alarmType = alarmType;
        alarm.eventType = eventType;
        alarm.alarmTime = time;
        alarm.message = extInfo;
        alarm.dealWith = AlarmDealwithType.ALARM_DEALWITH_PENDING.value;
        Platform.data.alarms.add(alarm);
        return Platform.OK;
    }

    public static List<SchemeBaseInfo> getSchemeList() {
        return new ArrayList<>(Platform.data.schemes);
    }

    public static SchemeDetailResp getSchemeFile(int schemeId) {
        SchemeDetailResp resp = new SchemeDetailResp();
        SchemeBaseInfo scheme = Platform.scheme(schemeId);
        if (scheme == null) {
            resp.result = Platform.ERR_NOT_FOUND;
            return resp;
        }
        resp.mSchemeXML = Platform.schemeFiles.get(schemeId);
        resp.mDBID = scheme.dbId;
        resp.mState = scheme.status;
        resp.mName = scheme.schemeName;
        resp.mTemplateId = scheme.templateId;
        return resp;
    }

    /**
     * Saves the scheme with that id, or a new one (disabled) when no scheme has it; schemeContent
     * is the scheme file.
     */
    public static int saveScheme(int schemeId, String schemeName, int templateId, int templateType,
                                 String schemeContent, String schemeDesc) {
        SchemeBaseInfo scheme = Platform.scheme(schemeId);
        if (scheme == null) {
            scheme = new SchemeBaseInfo();
            for (SchemeBaseInfo other : Platform.data.schemes) {
                scheme.dbId = Math.max(scheme.dbId, other.dbId);
            }
            scheme.dbId++;
            Platform.data.schemes.add(scheme);
        }
        scheme.schemeName = schemeName;
        scheme.templateId = templateId;
        scheme.desc = schemeDesc;
        Platform.schemeFiles.put(scheme.dbId, schemeContent);
        return Platform.OK;
    }

    public static int delScheme(int schemeId) {
        SchemeBaseInfo scheme = Platform.scheme(schemeId);
        if (scheme == null) {
            return Platform.ERR_NOT_FOUND;
        }
        Platform.data.schemes.remove(scheme);
        Platform.schemeFiles.remove(schemeId);
        return Platform.OK;
    }

    /**
     * Turns on the scheme whose id the text holds.
     */
    public static int setSchemeEnable(String schemeId) {
        SchemeBaseInfo scheme = schemeId.matches("\\d+") ? Platform.scheme(Integer.parseInt(schemeId)) : null;
        if (scheme == null) {
            return Platform.ERR_NOT_FOUND;
        }
        scheme.status = 1;
        return Platform.OK;
    }
}
