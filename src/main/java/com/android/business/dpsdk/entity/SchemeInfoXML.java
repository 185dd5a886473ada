/*
 * Turns an XStream-bound "Alarm" element into an AlarmSchemeDetail. The body of the element is a
 * second XML document held as a string in alarmLink.alarmConfigXML. parseAlarmConfig must run
 * first and return true: it strips that string's declaration, parses it into
 * alarmLink.alarmConfig, and covSchemeXMLBeanToDetail then reads the time periods from it. For
 * each alarm enable entry that has a device, the conversion builds one source and attaches linked
 * videos, which getLinkVideos finds in the same config by rule ID.
 */
package com.android.business.dpsdk.entity;

import android.text.TextUtils;

import com.android.business.entity.AlarmSchemeDetail;
import com.android.business.entity.AlarmSchemeLinkVideo;
import com.android.business.entity.AlarmSchemeSource;
import com.android.business.entity.SchemeAlarmLevelPeriod;
import com.android.business.util.XmlUtils;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps to the root element "Alarm"; each field is bound by its own XStream alias.
 */
@XStreamAlias("Alarm")
public class SchemeInfoXML {

    @XStreamAlias("AlarmMetadata")
    public AlarmMetadata alarmMetaData;
    @XStreamAlias("AlarmLink")
    public AlarmLinkXML alarmLink;
    /**
     * Repeated AlarmEnable child elements are collected straight into this list, with no wrapping
     * element.
     */
    @XStreamImplicit
    public List<AlarmEnable> alarmEnables;

    /**
     * Builds the detail in three passes: metadata, then the time division and its periods, then
     * the alarm sources with their linked videos.
     */
    public AlarmSchemeDetail covSchemeXMLBeanToDetail() {
        AlarmSchemeDetail detail = new AlarmSchemeDetail();
        if (alarmMetaData != null) {
            // Runs only when metadata is present; otherwise the constructor defaults stay
            // (template 0, empty description). A non-numeric templateID throws
            // NumberFormatException.
            detail.timeTemplate = Integer.parseInt(alarmMetaData.templateID);
            detail.schemeDsc = alarmMetaData.describe;
        }
        // Expects alarmLink.alarmConfig to have been filled by a successful parseAlarmConfig call.
        TimePeriod timePeriod = alarmLink.alarmConfig.timePeriod;
        detail.iDefaultLevel = Integer.parseInt(timePeriod.defaultlevel);
        // Only a divide value of 1 turns on divided time; any other number leaves listPeriod null,
        // because the constructor never sets it.
        detail.bDivideTime = Integer.parseInt(timePeriod.divide) == 1;
        if (detail.bDivideTime) {
            detail.listPeriod = new ArrayList<>(timePeriod.periods.size());
            for (TimePeriod.Period period : timePeriod.periods) {
                SchemeAlarmLevelPeriod levelPeriod = new SchemeAlarmLevelPeriod(
                        period.beginhour
                        , period.beginmin
                        , period.beginsec
                        , period.endhour
                        , period.endmin
                        , period.endsec
                        , period.level
                );
                detail.listPeriod.add(levelPeriod);
            }
        }
        detail.listSource = new ArrayList<>();
        if (alarmEnables != null) {
            for (AlarmEnable alarmEnable : alarmEnables) {
                AlarmSchemeSource source = new AlarmSchemeSource();
                // Entries with no source object or no device are skipped, so listSource can be
                // shorter than alarmEnables.
                if (alarmEnable.alarmSrcObj == null) {
                    continue;
                } else {
                    AlarmEnable.AlarmSourceObject object = alarmEnable.alarmSrcObj;
                    if (object != null && object.device != null) {
                        source.codeAlarmDevice = object.device.id;
                        // A blank channel or input number keeps the -1 that the AlarmSchemeSource
                        // constructor sets.
                        if (!TextUtils.isEmpty(object.device.channelNum)) {
                            source.iChl = Integer.parseInt(object.device.channelNum);
                        }
                        if (!TextUtils.isEmpty(object.device.inputNum)) {
                            source.iInput = Integer.parseInt(object.device.inputNum);
                        }
                    } else { // 没有设备的告警源跳过
                        continue;
                    }
                }
                if (alarmEnable.type != null && alarmEnable.type.alarmType != null) {
                    source.iAlarmType = Integer.parseInt(alarmEnable.type.alarmType.type);
                    source.strAlarmTypeName = alarmEnable.type.alarmType.baseType;
                }
                // When no video entry matches the rule, this returns null and the source keeps the
                // empty list from its constructor.
                List<SchemeAlarmConfigXML.VideoContent> videoContents = getLinkVideos(Integer.parseInt(alarmEnable.ruleID));
                if (videoContents != null) {
                    source.listLinkVideo = new ArrayList<>();
                    for (SchemeAlarmConfigXML.VideoContent videoContent : videoContents) {
                        AlarmSchemeLinkVideo linkVideo = new AlarmSchemeLinkVideo();
                        linkVideo.codeChannelId = videoContent.deviceid;
                        linkVideo.strChannelName = videoContent.devicename;
                        linkVideo.iPrePoint = Integer.parseInt(videoContent.prepoint);
                        linkVideo.iStayTime = Integer.parseInt(videoContent.staytime);
                        source.listLinkVideo.add(linkVideo);
                    }
                }
                detail.listSource.add(source);
            }
        }
        return detail;
    }

    /**
     * Parses the embedded config string into alarmLink.alarmConfig. Returns false, and leaves the
     * field unchanged, when the string is missing or empty or when XmlUtils yields null.
     */
    public boolean parseAlarmConfig() {
        if (alarmLink != null && alarmLink.alarmConfigXML != null && !alarmLink.alarmConfigXML.isEmpty()) {
            // The XML declaration is removed before parsing, and the text becomes bytes in the
            // platform default charset.
            SchemeAlarmConfigXML linkAlarmConfig = XmlUtils.toBean(SchemeAlarmConfigXML.class, trimXMLHead(alarmLink.alarmConfigXML).getBytes());
            if (linkAlarmConfig != null) {
                alarmLink.alarmConfig = linkAlarmConfig;
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the content list of the first video whose ruleID equals ruleId; any later entry with
     * the same ID is never reached.
     */
    private List<SchemeAlarmConfigXML.VideoContent> getLinkVideos(int ruleId) {
        if (alarmLink.alarmConfig == null) {
            return null;
        }
        SchemeAlarmConfigXML.LinkVideo linkVideo = alarmLink.alarmConfig.linkVideo;
        if (linkVideo != null && linkVideo.videoList != null) {
            for (SchemeAlarmConfigXML.Video video : linkVideo.videoList) {
                if (ruleId == Integer.parseInt(video.ruleID)) {
                    return video.videoContentList;
                }
            }
        }
        return null;
    }

    /**
     * Cuts everything up to the first "?>". For example, "<?xml version=\"1.0\"?>\n<Config/>"
     * becomes "<Config/>", while text with no declaration is returned unchanged.
     */
    private String trimXMLHead(String xmlData) {
        int index = alarmLink.alarmConfigXML.indexOf("?>");
        if (index < 0) {
            return xmlData;
        }
        // Skips the two characters of "?>" and the white space, e.g. a newline, after the
        // declaration.
        return alarmLink.alarmConfigXML.substring(index + 2).trim();
    }
}
