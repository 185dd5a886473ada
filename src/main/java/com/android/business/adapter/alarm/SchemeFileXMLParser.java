package com.android.business.adapter.alarm;

import android.text.TextUtils;

import com.android.business.dpsdk.entity.AlarmEnable;
import com.android.business.dpsdk.entity.AlarmLinkXML;
import com.android.business.dpsdk.entity.AlarmMetadata;
import com.android.business.dpsdk.entity.SchemeAlarmConfigXML;
import com.android.business.dpsdk.entity.SchemeInfoXML;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class SchemeFileXMLParser {

    public static final String TAG_ALARM = "Alarm";
    public static final String TAG_AlarmMetadata = "AlarmMetadata";
    public static final String TAG_AlarmLink = "AlarmLink";
    public static final String TAG_AlarmEnable = "AlarmEnable";
    public static final String TAG_AlarmType = "AlarmType";
    public static final String TAG_Device = "Device";

    /**
     * Result under construction. Only parse sets it, on an Alarm start tag, and a second Alarm tag
     * replaces it.
     */
    public SchemeInfoXML schemeInfoXML;

    /**
     * Reads only the four attributes of the AlarmMetadata tag and does not advance the parser.
     */
    private void readMetaData(XmlPullParser parser) {
        AlarmMetadata metaData = new AlarmMetadata();
        metaData.schemeID = parser.getAttributeValue("", "schemeID");
        metaData.templateID = parser.getAttributeValue("", "templateID");
        metaData.describe = parser.getAttributeValue("", "describe");
        metaData.schemeName = parser.getAttributeValue("", "schemeName");
        schemeInfoXML.alarmMetaData = metaData;
    }

    private void readAlarmLink(XmlPullParser parser) throws XmlPullParserException, IOException {
        AlarmLinkXML  alarmLinkXML = new AlarmLinkXML();
        alarmLinkXML.schemeID = parser.getAttributeValue("", "schemeID");
        alarmLinkXML.ruleID = parser.getAttributeValue("", "ruleID");
        schemeInfoXML.alarmLink = alarmLinkXML;

        int eventType;
        boolean finish = false;
        while ((eventType = parser.next()) != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    String tagName = parser.getName();
                    if (tagName.equals("Todo")) {
                        alarmLinkXML.alarmConfigXML = parser.nextText();
                        finish = true;
                    }
                    break;
                case XmlPullParser.END_TAG:
                    if (parser.getName().equals(TAG_AlarmLink)) {
                        return;
                    }
                    break;
            }
            if(finish) {
                if(!TextUtils.isEmpty(alarmLinkXML.alarmConfigXML)) {
                    alarmLinkXML.alarmConfig = parseAlarmConfigXML(alarmLinkXML.alarmConfigXML);
                }
                break;
            }
        }
    }

    /**
     * Failures are printed and yield null instead of propagating, so a broken inner document does
     * not stop the outer parse.
     */
    private SchemeAlarmConfigXML parseAlarmConfigXML(String alarmConfigXML) {
        alarmConfigXML = trimXMLHead(alarmConfigXML);
        InputStream is = new ByteArrayInputStream(alarmConfigXML.getBytes());
        AlarmConfigXmlParser alarmConfigXmlParser = new AlarmConfigXmlParser();
        try {
            return alarmConfigXmlParser.parse(is);
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each AlarmEnable element adds one entry, placed in the list before its contents are read.
     * AlarmType and Device children then fill it until the AlarmEnable end tag.
     */
    private void readAlarmEnable(XmlPullParser parser) throws XmlPullParserException, IOException {
        AlarmEnable alarmEnable = new AlarmEnable();

        int eventType;
        if(schemeInfoXML.alarmEnables == null) {
            schemeInfoXML.alarmEnables = new ArrayList<AlarmEnable>();
        }
        schemeInfoXML.alarmEnables.add(alarmEnable);
        readAlarmEnableAttr(alarmEnable, parser);

        while ((eventType = parser.next()) != XmlPullParser.START_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    String tagName = parser.getName();
                    if (tagName.equals(TAG_AlarmType)) {
                        readEnableAlarmType(alarmEnable, parser);
                    } else if (tagName.equals(TAG_Device)) {
                        readEnableDeviceObject(alarmEnable, parser);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    String endTagName = parser.getName();
                    if (endTagName.equals(TAG_AlarmEnable)) {
                        return;
                    }
                    break;
            }
        }
    }

    private void readAlarmEnableAttr (AlarmEnable alarmEnable, XmlPullParser parser) {
        alarmEnable.schemeID = parser.getAttributeValue("", "schemeID");
        alarmEnable.ruleID = parser.getAttributeValue("", "ruleID");
    }

    /**
     * Replaces any earlier type, so when there are several AlarmType children the last one wins.
     */
    private void readEnableAlarmType(AlarmEnable alarmEnable, XmlPullParser parser) {
        alarmEnable.type = new AlarmEnable.BaseType();
        alarmEnable.type.alarmType = new AlarmEnable.AlarmType();
        alarmEnable.type.alarmType.type = parser.getAttributeValue("", "type");
        alarmEnable.type.alarmType.baseType = parser.getAttributeValue("", "baseType");
    }

    /**
     * Reads the Device id, then takes the num attribute of Input and Channel children until the
     * Device end tag; a later Input or Channel overwrites an earlier one. Read errors are printed
     * and swallowed here, so the caller continues from wherever the parser stopped.
     */
    private void readEnableDeviceObject(AlarmEnable alarmEnable, XmlPullParser parser) {
        alarmEnable.alarmSrcObj = new AlarmEnable.AlarmSourceObject();
        AlarmEnable.Device deviceBean = new AlarmEnable.Device();
        alarmEnable.alarmSrcObj.device = deviceBean;

        int eventType;
        deviceBean.id = parser.getAttributeValue("", "id");
        try {
            while ((eventType = parser.next()) != XmlPullParser.START_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        String tagName = parser.getName();
                        if (tagName.equals("Input")) {
                            deviceBean.inputNum = parser.getAttributeValue("", "num");
                        } else if (tagName.equals("Channel")) {
                            deviceBean.channelNum = parser.getAttributeValue("", "num");
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        String endTagName = parser.getName();
                        if (endTagName.equals(TAG_Device)) {
                            return;
                        }
                        break;
                }
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public SchemeInfoXML parse(InputStream inputStream) throws XmlPullParserException, IOException {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(inputStream, "utf-8");
        int eventType;
        // Each pass ends with parser.next(). Reader methods leave the parser on an end tag, so the
        // next pass starts after it. Other tags and all end tags are ignored here.
        while ((eventType = parser.getEventType()) != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    String tagName = parser.getName();//获得事件的名字
                    if (tagName.equals(TAG_ALARM)) {
                        schemeInfoXML = new SchemeInfoXML();
                    } else if(tagName.equals(TAG_AlarmMetadata)) {
                        readMetaData(parser);
                    } else if(tagName.equals(TAG_AlarmLink)) {
                        readAlarmLink(parser);
                    } else if(tagName.equals(TAG_AlarmEnable)) {
                        readAlarmEnable(parser);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    break;
            }
            parser.next();
        }
        // Null if the document had no Alarm start tag.
        return schemeInfoXML;
    }

    /**
     * Drops the XML declaration and the white space after it. Example: "<?xml ...?>\n<A/>" becomes
     * "<A/>".
     */
    private String trimXMLHead(String xmlData) {
        // Only the first "?>" counts; text without one is returned unchanged and untrimmed.
        int beginIndex = xmlData.indexOf("?>");
        if(beginIndex  < 0) {
            return xmlData;
        }
        return xmlData.substring(beginIndex +2).trim();
    }
}
