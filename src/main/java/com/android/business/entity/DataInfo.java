package com.android.business.entity;

import com.j256.ormlite.field.DatabaseField;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the business entities: a uuid that identifies the item on the platform, and extra
 * attributes by name (for example "webPort" of a login, "latitude" of a channel).
 */
public class DataInfo {
    /**
     * uuid is the only column here; subclasses add their own.
     */
    @DatabaseField
    public String uuid;

    /**
     * Not a DatabaseField, so extra attributes are not stored; starts empty, never null.
     */
    public Map<String, Object> extandAttributes = new HashMap<>();

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns null both for a missing key and for a key set to null.
     */
    public Object getExtandAttributeValue(String key) {
        return extandAttributes.get(key);
    }

    public void setExtandAttributeValue(String key, Object value) {
        extandAttributes.put(key, value);
    }
}
