/*
 * Data holder for one alarm type: its numeric ID and display name. Language holds two locale tags.
 */
package com.android.business.entity;

public class AlarmTypeInfo {
    /**
     * 告警类型
     * */
    public int alarmTypeId;
    /**
     * 告警类型名称
     * */
    public String alarmName;

    public String getAlarmName() {
        return alarmName;
    }

    public int getAlarmTypeId() {
        return alarmTypeId;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public void setAlarmTypeId(int alarmTypeId) {
        this.alarmTypeId = alarmTypeId;
    }

    /**
     * Locale tags in language_COUNTRY form.
     */
    public static class Language {
        public static final String zh_CN = "zh_CN";
        public static final String en_US = "en_US";
    }
}
