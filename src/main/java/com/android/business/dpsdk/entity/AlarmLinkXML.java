package com.android.business.dpsdk.entity;

/**
 * Link part of a scheme file: its config as XML text and, once parsed, as a bean.
 */
public class AlarmLinkXML {
    public String schemeID;
    public String ruleID;
    public String alarmConfigXML;
    /**
     * Null until alarmConfigXML is parsed into it.
     */
    public SchemeAlarmConfigXML alarmConfig;
}
