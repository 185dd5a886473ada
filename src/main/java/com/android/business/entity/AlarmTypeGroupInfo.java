/*
 * Data holder for one group of alarm types: the group's ID and name, and the list of types in it.
 * AlarmGroupType holds the known group codes.
 */
package com.android.business.entity;

import java.util.List;

public class AlarmTypeGroupInfo extends DataInfo {

    public AlarmTypeGroupInfo() {
    }
    /**
     * 告警类型子项内容id
     * */
    public String groupId;
    /**
     * 告警类型子项内容名字
     * */
    public String groupName;
    /**
     * 告警类型子项内容列表
     * */
    public List<AlarmTypeInfo> alarmTypeInfos;

    /**
     * Reads and writes the alarmTypeInfos field under a different name.
     */
    public List<AlarmTypeInfo> getAlarmTypeInfoList() {
        return alarmTypeInfos;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setAlarmTypeInfoList(List<AlarmTypeInfo> alarmTypeInfos) {
        this.alarmTypeInfos = alarmTypeInfos;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Group codes are held as strings, from "1" to "11" and then "15" and "16". Because they are
     * strings, they must be compared with a groupId by equals, not by ==.
     */
    public static class AlarmGroupType {
        public static String DEVICE = "1";
        public static String ENC_CHL = "2";
        public static String ALARM_INPUT_CHL = "3";
        public static String IVS_CHANNEL = "4";
        public static String DOOR_CHANNEL = "5";
        public static String SYSTEM = "6";
        public static String ENVIRONMENT = "7";
        public static String ALARM_HOST = "8";
        public static String VECHILE = "9";
        public static String VTT = "10";//热探测
        public static String THERMAL = "11";// 热成像
        public static String DOOR_EXCEPTION = "15";
        public static String DOOR_ALARM = "16";
    }
}
