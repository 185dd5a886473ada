/*
 * Puts a device's sbId and sbName beside its group's typeId and typeName, so each row stands
 * alone; unlike the nested beans it has setters, so code can build a row field by field.
 */
package com.pritetia.base.entity;

import java.io.Serializable;

/**
 * One row of the monitor list: a device with the type it belongs to.
 */
public class JianKongBeanConvert implements Serializable {

    public String sbId;
    public String sbName;
    public String typeId;
    public String typeName;

    public String getSbId() {
        return sbId;
    }

    public void setSbId(String sbId) {
        this.sbId = sbId;
    }

    public String getSbName() {
        return sbName;
    }

    public void setSbName(String sbName) {
        this.sbName = sbName;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
