package com.android.business.entity;

/**
 * A period of the day of an alarm scheme, from begin to end (hour, minute, second), with the alarm
 * level that holds in it.
 */
public class SchemeAlarmLevelPeriod extends DataInfo {
    public String beginHour;
    public String beginMin;
    public String beginSec;
    public String endHour;
    public String endMin;
    public String endSec;
    public String level;

    /**
     * All parts are text, as in TimePeriod.Period, and none is checked: begin "8", end "18", level
     * "2" holds from 8 to 18 o'clock.
     */
    public SchemeAlarmLevelPeriod(String beginHour, String beginMin, String beginSec,
                                  String endHour, String endMin, String endSec, String level) {
        this.beginHour = beginHour;
        this.beginMin = beginMin;
        this.beginSec = beginSec;
        this.endHour = endHour;
        this.endMin = endMin;
        this.endSec = endSec;
        this.level = level;
    }
}
