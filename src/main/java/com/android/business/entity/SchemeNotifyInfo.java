/*
 * Holds one scheme notification: an id, two long parameters, a message and an int type.
 */
package com.android.business.entity;

public class SchemeNotifyInfo {
    public long id ;
    public long param1 ;
    public long param2 ;
    public String msg ;
    /**
     * Stored as an int; this class does not convert it to SchemeMsgType.
     */
    public int type ;

    /**
     * 通知类型
     */
    public enum SchemeMsgType{
        ALARM_MSGTYPE_UnKnown,
        ALARM_MSGTYPE_TIMETEMPLATE_ADD,
        ALARM_MSGTYPE_TIMETEMPLATE_UPDATE,
        ALARM_MSGTYPE_TIMETEMPLATE_DELETE,
        ALARM_MSGTYPE_ALARMSCHEME_ADD,
        ALARM_MSGTYPE_ALARMSCHEME_UPDATE,
        ALARM_MSGTYPE_ALARMSCHEME_DELETE
    }

}
