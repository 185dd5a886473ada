/*
 * ORMLite-mapped record of a channel saved under favorites, tied to a folder by folderId and to a
 * favorites set by favoritesId, plus a channelIndex. Each @DatabaseField gives no column name, so
 * ORMLite uses the field name, and the COL_ constants spell those same names for use in queries.
 */
package com.android.business.entity;

import com.j256.ormlite.field.DatabaseField;

public class FavChannel {
    public static final String COL_CHANNEL_ID = "channelId";
    public static final String COL_CHANNEL_NAME = "channelName";
    public static final String COL_CHANNEL_TYPE = "channelType";
    public static final String COL_PARENT_NAME = "parentName";
    public static final String COL_FOLDER_ID = "folderId";
    public static final String COL_FAVORITES_ID = "favoritesId";
    public static final String COL_INDEX = "channelIndex";
    @DatabaseField
    public String channelId;
    @DatabaseField
    public String channelName;
    @DatabaseField
    public String channelType;
    @DatabaseField
    public String parentName;
    @DatabaseField
    public long folderId;
    @DatabaseField
    public long favoritesId;
    @DatabaseField
    public long channelIndex;

    public FavChannel() {
    }

    /**
     * Sets only channelIndex, leaving every other field null or 0.
     */
    public FavChannel(long channelIndex) {
        this.channelIndex = channelIndex;
    }

    /**
     * Fills every field except channelIndex, which stays 0 until the public field is assigned.
     */
    public FavChannel(String channelId, String channelName, String channelType, String parentName, long folderId,
                      long favoritesId) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelType = channelType;
        this.parentName = parentName;
        this.folderId = folderId;
        this.favoritesId = favoritesId;
    }

    public String getChannelId() {
        return channelId;
    }

    public long getChannelIndex() {
        return channelIndex;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelType() {
        return channelType;
    }

    public long getFavoritesId() {
        return favoritesId;
    }

    public long getFolderId() {
        return folderId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

}
