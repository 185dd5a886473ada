/*
 * XStream mapping for an AlarmEnable element. ruleID and schemeID are attributes, an Object/Device
 * child carries the device id attribute and Input text, and a Type/AlarmType child holds baseType
 * and type as attributes.
 */
package com.android.business.dpsdk.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

@XStreamAlias("AlarmEnable")
public class AlarmEnable {

    @XStreamAsAttribute public String ruleID;

    @XStreamAsAttribute public String schemeID;

    @XStreamAlias("Object") public AlarmSourceObject alarmSrcObj;

    @XStreamAlias("Type") public BaseType type;

    public static class AlarmSourceObject {
        @XStreamAlias("Device") public Device device;
    }

    public static class Device {
        @XStreamAsAttribute public String id;

        @XStreamAlias("Input") public String inputNum;

        /**
         * Has no alias, so XStream maps it to a child element named channelNum.
         */
        public String channelNum;
    }

    public class Channel {

    }

    public static class BaseType {
        @XStreamAlias("AlarmType") public AlarmType alarmType;
    }

    @XStreamAlias("AlarmType")
    public static class AlarmType {
        @XStreamAsAttribute public String baseType;

        @XStreamAsAttribute public String type;
    }

    public class AlarmInput {

    }
}
