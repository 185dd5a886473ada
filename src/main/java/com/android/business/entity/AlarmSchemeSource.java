/*
 * Data holder for one linked alarm source: its alarm type, device code, channel and input numbers,
 * and linked videos.
 */
package com.android.business.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * class AlarmSchemeSource 联动告警源结构体
 */
public class AlarmSchemeSource extends DataInfo {
    public int iAlarmType;
    public String strAlarmSrcCoding;//告警源ID
    public String strAlarmDeviceName;
    public int iChl;
    public int iInput;
    public String strAlarmTypeName;
    public String alarmSound;
    public List<AlarmSchemeLinkVideo> listLinkVideo;
    public boolean bChannelSrc;
    public String codeAlarmDevice;

    /**
     * Channel and input start at -1, and stay so when the source XML has no such number.
     * listLinkVideo starts empty rather than null.
     */
    public AlarmSchemeSource() {
        iChl = -1;
        iInput = -1;
        alarmSound = "";
        new ArrayList<>();
        listLinkVideo = new ArrayList<>();
        bChannelSrc = false;
    }
}
