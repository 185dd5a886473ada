/*
 * Builds the same DeviceTreeOrganization as DeviceTreeXMLParser but streams the XML with a pull
 * parser. parse walks every event, creating the organization on an Organization start tag and a
 * fresh device list on Devices, and hands each Device start tag to readDevice. readDevice in turn
 * hands each UnitNodes start tag to readUnitNode, which reads channel attributes. Each reader
 * consumes events up to its own closing tag and returns, so the caller's loop resumes after that
 * element; sortInfo elements are not read.
 */
package com.android.business.adapter.group;

import com.android.business.dpsdk.entity.DeviceTreeChannel;
import com.android.business.dpsdk.entity.DeviceTreeDevice;
import com.android.business.dpsdk.entity.DeviceTreeOrganization;
import com.android.business.dpsdk.entity.DeviceTreeUnitNodes;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class DeviceXMLPullParser {

    /**
     * Created only when an Organization start tag is seen and returned by parse as it stands; it
     * is not cleared at the start of parse.
     */
    public DeviceTreeOrganization organization;
    public final String TAG_ORG="Organization";
    public final String TAG_DEVICES="Devices";
    public final String TAG_DEVICE="Device";
    public final String TAG_UNIT="UnitNodes";
    public final String TAG_CHANNEL="channel";

    /**
     * A channel is read from its start tag's attributes only; its end tag and any content are
     * stepped over by the enclosing readUnitNode loop.
     */
    private DeviceTreeChannel readChannel(XmlPullParser parser) {
        DeviceTreeChannel channel = new DeviceTreeChannel();
        readChannelAttr(channel, parser);
        return channel;
    }

    private void readChannelAttr(DeviceTreeChannel channel, XmlPullParser parser) {
        // Every attribute is fetched whether present or not, so an absent one sets the field to
        // null; names are case-sensitive, with Status capitalised here as in the DOM parser.
        channel.id = parser.getAttributeValue("", "id");
        channel.name = parser.getAttributeValue("", "name");
        channel.alarmType = parser.getAttributeValue("", "alarmType");
        channel.alarmLevel = parser.getAttributeValue("", "alarmLevel");
        channel.cameraType = parser.getAttributeValue("", "cameraType");
        channel.channelType = parser.getAttributeValue("", "channelType");
        channel.status = parser.getAttributeValue("", "Status");
        channel.rights = parser.getAttributeValue("", "rights");
        channel.latitude = parser.getAttributeValue("", "latitude");
        channel.longitude = parser.getAttributeValue("", "longitude");
        channel.cameraFunctions = parser.getAttributeValue("", "cameraFunctions");
        channel.channelSN = parser.getAttributeValue("", "channelSN");
        channel.height = parser.getAttributeValue("", "height");
    }

    private DeviceTreeDevice readDevice(XmlPullParser parser) {
        DeviceTreeDevice device = new DeviceTreeDevice();
        readDeviceAttr(device, parser);
        int eventType = 0;
        try {
            // Events are consumed up to the Device end tag; UnitNodes start tags at any depth
            // inside the device are read, and other elements are stepped over.
            eventType = parser.next();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG: {
                        if (parser.getName().equals(TAG_UNIT)) {
                            DeviceTreeUnitNodes unit = readUnitNode(parser);
                            if (device.unitNodesList == null) {
                                device.unitNodesList = new ArrayList<>();
                            }
                            device.unitNodesList.add(unit);
                        }
                        break;
                    }
                    case XmlPullParser.END_TAG: {
                        if (parser.getName().equals(TAG_DEVICE)) {
                            // Returning here leaves the parser on the Device end tag, so the
                            // next() call in parse moves past this device.
                            return device;
                        }
                        break;
                    }
                    default:
                        break;
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return device;
    }

    /**
     * 读取设备属性配置信息
     *
     * @param parser 解析器
     * @param device  设备信息
     */

    private void readDeviceAttr(DeviceTreeDevice device, XmlPullParser parser) {
        device.id = parser.getAttributeValue("", "id");
        device.type = parser.getAttributeValue("", "type");
        device.name = parser.getAttributeValue("", "name");
        device.manufacturer = parser.getAttributeValue("", "manufacturer");
        device.ip = parser.getAttributeValue("", "ip");
        device.port = parser.getAttributeValue("", "port");
        device.deviceIp = parser.getAttributeValue("", "deviceIp");
        device.devicePort = parser.getAttributeValue("", "devicePort");
        device.callNumber = parser.getAttributeValue("", "callNumber");
        device.status = parser.getAttributeValue("", "status");
        device.registDeviceCode = parser.getAttributeValue("", "registDeviceCode");
        device.loginType = parser.getAttributeValue("", "loginType");
        device.rights = parser.getAttributeValue("", "rights");
    }

    private DeviceTreeUnitNodes readUnitNode(XmlPullParser parser) {
        DeviceTreeUnitNodes unit = new DeviceTreeUnitNodes();
        readUnitNodeAttr(unit, parser);
        int eventType = 0;
        try {
            eventType = parser.next();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG: {
                        // channel start tags at any depth inside this UnitNodes are collected; the
                        // list is created on the first one and stays null otherwise.
                        if (parser.getName().equals(TAG_CHANNEL)) {
                            DeviceTreeChannel channel = readChannel(parser);
                            if (unit.channelList == null) {
                                unit.channelList = new ArrayList<>();
                            }
                            unit.channelList.add(channel);
                        }
                        break;
                    }
                    case XmlPullParser.END_TAG: {
                        // Only the UnitNodes end tag returns; channel end tags fall through to the
                        // next event.
                        if (parser.getName().equals(TAG_UNIT)) {
                            return unit;
                        }
                        break;
                    }
                    default:
                        break;
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return unit;
    }

    private void readUnitNodeAttr(DeviceTreeUnitNodes unit, XmlPullParser parser) {
        String typeStr = parser.getAttributeValue("", "type");
        // A missing or non-numeric type leaves unit.type at its existing value instead of
        // throwing; all other attributes are copied as strings or null.
        if(typeStr!=null) {
            try {
                unit.type = Integer.parseInt(typeStr);
            }catch (NumberFormatException e){
            }
        }
        unit.index = parser.getAttributeValue("", "index");
        unit.channelnum = parser.getAttributeValue("", "channelnum");
        unit.subType = parser.getAttributeValue("", "subType");
        unit.streamType = parser.getAttributeValue("", "streamType");
        unit.zeroChnEncode = parser.getAttributeValue("", "zeroChnEncode");
    }

    public  DeviceTreeOrganization parse(InputStream inputStream) throws  XmlPullParserException,IOException{
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(inputStream,"utf-8");
        int eventType = parser.getEventType();
        while(eventType!=XmlPullParser.END_DOCUMENT){
            switch(eventType){
                case XmlPullParser.START_TAG:{
                    String name = parser.getName();
                    if(name.equals(TAG_ORG)){
                        organization = new DeviceTreeOrganization();
                    }
                    else if(name.equals(TAG_DEVICES)){
                        // Each Devices start tag replaces the list with an empty one, so devices
                        // from an earlier Devices element under the same organization are dropped.
                        organization.orgDeviceList = new ArrayList<>();
                    }
                    else if(name.equals(TAG_DEVICE)){
                        // A Device seen before any Devices element still gets a list created here.
                        if(organization.orgDeviceList==null)
                            organization.orgDeviceList = new ArrayList<>();
                        organization.orgDeviceList.add(readDevice(parser));
                    }
                    break;
                }
            }
            // Events not handled above, including end tags, only advance the parser.
            eventType = parser.next();
        }
        return  organization;
    }
}
