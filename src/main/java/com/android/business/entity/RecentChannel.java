/*
 * Stores a recently used channel as an ORMLite row: the channel id, name and type, the user name
 * and IP it belongs to, and a long time value. COL_USERNAME, COL_IP, COL_CHANNEL_ID,
 * COL_CHANNEL_NAME and COL_TIME hold the names of their matching fields as strings.
 */
package com.android.business.entity;

import com.j256.ormlite.field.DatabaseField;

public class RecentChannel {
    @DatabaseField
    public String channelId;
    @DatabaseField
    public String userName;
    @DatabaseField
    public String channelName;
    @DatabaseField
    public String channelType;
    @DatabaseField
    public String ip;
    @DatabaseField
    public long time;

    public static final String COL_ID = "id";
    public static final String COL_USERNAME = "userName";
    public static final String COL_IP = "ip";
    public static final String COL_CHANNEL_ID = "channelId";
    public static final String COL_CHANNEL_NAME = "channelName";
    public static final String COL_TIME = "time";

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getIp() {
        return ip;
    }

    public long getTime() {
        return time;
    }

    public String getUserName() {
        return userName;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * No-argument constructor through which ORMLite creates rows on reads.
     */
    public RecentChannel() {

    }

    /**
     * Sets the channel data and time only; userName and ip stay null until setUserName and setIp
     * are called.
     */
    public RecentChannel(String channelId, String channelName, String channelType, long time) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelType = channelType;
        this.time = time;
    }
}
