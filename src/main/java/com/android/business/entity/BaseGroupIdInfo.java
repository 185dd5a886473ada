/*
 * Group record stored through ORMLite, keeping a group's ID, its parent group's ID and a platform
 * ID as database columns. The CLM_ constants name those columns for queries.
 */
package com.android.business.entity;

import com.j256.ormlite.field.DatabaseField;

public class BaseGroupIdInfo extends DataInfo {
    /**
     * ORMLite names a column after its field by default, so these strings must change along with
     * any renamed field.
     */
    public static final String CLM_GROUPID = "groupId";
    public static final String CLM_PARENT_GROUPID = "parentGroupId";
    public static final String CLM_PLATFORM_ID = "platformId";
    @DatabaseField
    public String groupId;
    @DatabaseField
    public String parentGroupId;
    @DatabaseField
    public int platformId;

    /**
     * ORMLite needs a no-argument constructor to build objects from rows.
     */
    public BaseGroupIdInfo() {
    }

    /**
     * platformId is left at 0 here; set it separately before storing if needed.
     */
    public BaseGroupIdInfo(String groupId, String parentGroupId) {
        this.groupId = groupId;
        this.parentGroupId = parentGroupId;
    }


    public String getGroupId() {
        return groupId;
    }

    public String getParentGroupId() {
        return parentGroupId;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setParentGroupId(String parentGroupId) {
        this.parentGroupId = parentGroupId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }
}
