package com.android.business.dpsdk.entity;

import java.util.List;

/**
 * Config of a scheme's link: when it holds (timePeriod) and which videos each rule shows.
 */
public class SchemeAlarmConfigXML {
    public TimePeriod timePeriod;
    public LinkVideo linkVideo;

    public static class LinkVideo {
        /**
         * One Video per rule, tied to the link by ruleID.
         */
        public List<Video> videoList;
    }

    public static class Video {
        public String ruleID;
        public List<VideoContent> videoContentList;
    }

    public static class VideoContent {
        public String deviceid;
        public String devicename;
        /**
         * prepoint and staytime are text here; AlarmSchemeLinkVideo holds them as ints.
         */
        public String prepoint;
        public String staytime;
    }
}
