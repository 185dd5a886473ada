/*
 * Adds a JSON content string to BaseGroupIdInfo and maps it to the "content" database column
 * through ORMLite.
 */
package com.android.business.entity;

import com.j256.ormlite.field.DatabaseField;

public class CustomFilterGroupIdInfo extends BaseGroupIdInfo
{
    @DatabaseField(columnName = CLM_CONTENT)
    public String contentJson;

    public String getContentJson()
    {
        return contentJson;
    }

    /**
     * ORMLite builds rows through this no-argument constructor before it fills the annotated
     * fields.
     */
    public CustomFilterGroupIdInfo()
    {
        super();
    }

    public CustomFilterGroupIdInfo(String groupId, String groupName, String contentJson)
    {
        super(groupId, groupName);
        this.contentJson = contentJson;
    }

    public static final String CLM_CONTENT = "content";
}
