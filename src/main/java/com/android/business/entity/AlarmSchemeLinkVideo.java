package com.android.business.entity;

/**
 * Video linked to an alarm source of a scheme: the channel, the preset to turn to and how long to
 * stay.
 */
public class AlarmSchemeLinkVideo extends DataInfo {
    public String codeChannelId;
    public String strChannelName;
    /**
     * Ints here, while VideoContent keeps prepoint and staytime as text.
     */
    public int iPrePoint;
    public int iStayTime;
}
