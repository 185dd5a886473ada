/*
 * Reads an alarm-configuration XML document into a SchemeAlarmConfigXML. parse walks the top-level
 * events and hands TimePeriod and LinkVideo elements to readTimePeriod and parseLinkVideo. Each of
 * these reads forward on the same parser until its closing tag, then returns control. Results
 * build up in the mConfig field, which parse resets on every call, so the reader methods rely on
 * parse having run first. Each attribute is stored as the raw string the parser returns.
 */
package com.android.business.adapter.alarm;

import com.android.business.dpsdk.entity.SchemeAlarmConfigXML;
import com.android.business.dpsdk.entity.TimePeriod;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class AlarmConfigXmlParser {
    public static final String TAG_TIME_PERIOD = "TimePeriod";
    public static final String TAG_LINK_VIDEO = "LinkVideo";
    public static final String TAG_VIDEO = "Video";

    /**
     * Result under construction. It is replaced at the start of each parse and returned at the
     * end, so one instance handles one document at a time.
     */
    public SchemeAlarmConfigXML mConfig;

    /**
     * Called with the parser on a TimePeriod start tag. It reads the two attributes, appends one
     * Period for each Period child, and returns at the TimePeriod end tag, leaving the parser
     * there for parse to step past.
     */
    private void readTimePeriod(XmlPullParser parser) throws IOException, XmlPullParserException {
        TimePeriod timePeriod = new TimePeriod();
        timePeriod.defaultlevel = parser.getAttributeValue("", "defaultlevel");
        timePeriod.divide = parser.getAttributeValue("", "divide");
        // The TimePeriod is attached before its children are read, so a second TimePeriod element
        // replaces the first.
        mConfig.timePeriod = timePeriod;
        int eventType;
        while ((eventType = parser.next()) != XmlPullParser.START_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    String tagName = parser.getName();
                    if (tagName.equals("Period")) {
                        addPeriod(timePeriod, parser);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    String endTagName = parser.getName();
                    if (endTagName.equals(TAG_TIME_PERIOD)) {
                        return;
                    }
            }
        }
    }

    /**
     * Reads the seven attributes of the current Period start tag. getAttributeValue with the empty
     * namespace finds unprefixed attributes and yields null for a missing one.
     */
    public void addPeriod(TimePeriod timePeriod, XmlPullParser parser) {
        TimePeriod.Period period = new TimePeriod.Period();
        period.beginhour = parser.getAttributeValue("", "beginhour");
        period.beginmin = parser.getAttributeValue("", "beginmin");
        period.beginsec = parser.getAttributeValue("", "beginsec");
        period.endhour = parser.getAttributeValue("", "endhour");
        period.endmin = parser.getAttributeValue("", "endmin");
        period.endsec = parser.getAttributeValue("", "endsec");
        period.level = parser.getAttributeValue("", "level");

        // The list is created lazily, so a TimePeriod without Period children keeps periods null.
        if(timePeriod.periods == null) {
            timePeriod.periods = new ArrayList<TimePeriod.Period>();
        }
        timePeriod.periods.add(period);
    }

    public SchemeAlarmConfigXML parse(InputStream inputStream) throws XmlPullParserException, IOException {
        mConfig = new SchemeAlarmConfigXML();
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(inputStream, "utf-8");
        int eventType;
        // parser.next() runs at the end of each pass, after any reader has left the parser on its
        // closing tag, so reading resumes with the event after that element. Tags other than
        // TimePeriod and LinkVideo are skipped.
        while ((eventType = parser.getEventType()) != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    String tagName = parser.getName();
                    if (tagName.equals(TAG_TIME_PERIOD)) {
                        readTimePeriod(parser);
                    } else if (tagName.equals(TAG_LINK_VIDEO)) {
                        parseLinkVideo(parser);
                    }
            }
            parser.next();
        }
        return mConfig;
    }

    public void parseLinkVideo(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Each LinkVideo element starts a fresh LinkVideo object, dropping one read earlier.
        mConfig.linkVideo = new SchemeAlarmConfigXML.LinkVideo();
        int eventType;
        while ((eventType = parser.next()) != XmlPullParser.START_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    String tagName = parser.getName();
                    if (tagName.equals(TAG_VIDEO)) {
                        parseVideo(mConfig.linkVideo, parser);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    String endTagName = parser.getName();
                    if (endTagName.equals(TAG_LINK_VIDEO)) {
                        return;
                    }
            }
        }
    }

    /**
     * The Video is added to the list only when its end tag is reached, after all its Content
     * children have been appended to it.
     */
    public void parseVideo(SchemeAlarmConfigXML.LinkVideo linkVideo, XmlPullParser parser) throws IOException, XmlPullParserException {
        SchemeAlarmConfigXML.Video video = new SchemeAlarmConfigXML.Video();
        video.ruleID = parser.getAttributeValue("", "ruleID");
        int eventType;
        boolean finish = false;
        // The list is created before the Video's contents are read, so it exists once any Video
        // start tag has been seen.
        if(linkVideo.videoList == null) {
            linkVideo.videoList = new ArrayList<SchemeAlarmConfigXML.Video>();
        }
        while ((eventType = parser.next()) != XmlPullParser.START_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    String tagName = parser.getName();
                    if (tagName.equals("Content")) {
                        parseVideoContent(video, parser);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    String endTagName = parser.getName();
                    if (endTagName.equals(TAG_VIDEO)) {
                        finish = true;
                    }
            }
            if(finish) {
                linkVideo.videoList.add(video);
                return;
            }
        }

    }

    /**
     * Reads the four attributes of one Content element and appends them; child elements of Content
     * are not read here.
     */
    public void parseVideoContent(SchemeAlarmConfigXML.Video video, XmlPullParser parser) {
        SchemeAlarmConfigXML.VideoContent videoContent = new SchemeAlarmConfigXML.VideoContent();
        videoContent.deviceid = parser.getAttributeValue("", "deviceid");
        videoContent.devicename = parser.getAttributeValue("", "devicename");
        videoContent.prepoint = parser.getAttributeValue("", "prepoint");
        videoContent.staytime = parser.getAttributeValue("", "staytime");

        if(video.videoContentList == null) {
            video.videoContentList = new ArrayList<SchemeAlarmConfigXML.VideoContent>();
        }
        video.videoContentList.add(videoContent);
    }
}
