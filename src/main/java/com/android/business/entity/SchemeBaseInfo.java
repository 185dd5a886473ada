/*
 * Holds the basic data of one scheme: its database id, name, template id, description and int
 * status. It implements Serializable, so instances can pass through Java serialization.
 */
package com.android.business.entity;

import java.io.Serializable;

public class SchemeBaseInfo implements Serializable {
    /**
     * 数据库的id
     */
    public int dbId;

    /**
     * 预案名称
     */
    public String schemeName;

    /**
     * 预案模板ID
     */
    public int templateId;

    /**
     * 预案描述
     */
    public String desc;

    /**
     * 预案状态
     */
    public int status;

    public int getDbId() {
        return dbId;
    }

    public String getDesc() {
        return desc;
    }

    public String getSchemeName() {
        return schemeName;
    }

    /**
     * Status is a raw int; this class attaches no meaning or range to it.
     */
    public int getStatus() {
        return status;
    }

    public int getTemplateId() {
        return templateId;
    }

    /**
     * The database id, kept separate from templateId.
     */
    public void setDbId(int dbId) {
        this.dbId = dbId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }
}
