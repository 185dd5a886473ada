package com.android.business.dpsdk.entity;

import java.util.List;

/**
 * Alarm level of a scheme over the day: one default level, or (divide "1") a level per period.
 */
public class TimePeriod {
    public String defaultlevel;
    /**
     * Text "1" turns on periods; otherwise defaultlevel holds for the whole day.
     */
    public String divide;
    /**
     * Read only when divide is "1".
     */
    public List<Period> periods;

    public static class Period {
        public String beginhour;
        public String beginmin;
        public String beginsec;
        public String endhour;
        public String endmin;
        public String endsec;
        public String level;
    }
}
