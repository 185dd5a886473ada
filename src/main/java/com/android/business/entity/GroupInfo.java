/*
 * ORMLite-mapped group node in a tree: groupId, groupParentId and parentUuid link it to other
 * groups, sort and hasChild describe its place, and dbId is a database-generated key. The channel
 * and device id lists carry no @DatabaseField, so they are not stored in the table. Each list is
 * read either as a copy or as the live list.
 */
package com.android.business.entity;

import com.j256.ormlite.field.DatabaseField;

import java.util.ArrayList;
import java.util.List;

public class GroupInfo extends DataInfo {
    @DatabaseField
    public String groupId;
    @DatabaseField
    public String groupName;
    @DatabaseField
    public String groupDesc;
    @DatabaseField
    public String groupParentId;
    /**
     * Not persisted by ORMLite, so a group loaded from the database has both lists null until they
     * are set.
     */
    public List<String> channelList;
    public List<String> devList;

    @DatabaseField
    public int sort;
    @DatabaseField
    public boolean hasChild = false;
    @DatabaseField
    public boolean isFilter = false;
    /**
     * An Integer so it can be null before the row exists; ORMLite fills it when the row is
     * created.
     */
    @DatabaseField(generatedId = true)
    public Integer dbId;
    @DatabaseField
    public String parentUuid;

    @DatabaseField
    public int platformId;

    public List<String> getChannelList() {
        // Returns a new ArrayList holding the same ids, so callers can change it without touching
        // the stored list; returns null when no list is set.
        List<String>result = null;
        if (channelList != null) {
            result = new ArrayList<>(channelList);
        }
        return result;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this group's channels.
     */
    public List<String> getRawChannelList() {
        return channelList;
    }

    public int getDBId() {
        return dbId;
    }

    public List<String> getDevList() {
        List<String>result = null;
        if (devList != null) {
            result = new ArrayList<>(devList);
        }
        return result;
    }

    public List<String> getRawDevList() {
        return devList;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupParentId() {
        return groupParentId;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public int getPlatformId() {
        return platformId;
    }

    public int getSort() {
        return sort;
    }

    public boolean isFilter() {
        return isFilter;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public void setChannelList(List<String> channelList) {
        // Keeps the caller's list by reference; later changes to that list are seen through both
        // getters.
        this.channelList = channelList;
    }

    public void setDBId(int dbId) {
        this.dbId = dbId;
    }

    public void setDevList(List<String> devList) {
        this.devList = devList;
    }

    public void setFilter(boolean filter) {
        isFilter = filter;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupParentId(String groupParentId) {
        this.groupParentId = groupParentId;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public void setParentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
