/*
 * Pairs a person id with a picture string, both public, null until set, and exposed through
 * getters and setters.
 */
package com.android.business.entity;

public class DoorPersonPiclInfo extends DataInfo {
    public String personId;
    public String pic;

    public String getPersonId() {
        return personId;
    }

    public String getPic() {
        return pic;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
