/*
 * Holds a person's summary for door access lists: ids, name parts, department, type, icon URL and
 * a selection flag. Objects can be built empty or from core values, then adjusted through setters.
 */
package com.android.business.entity;

public class DoorPersonInfo extends DataInfo {
    public String personId;
    public String roomId;
    public int type;
    public String iconUrl;
    public String firstName;
    public String lastName;
    public String departmentId;
    /**
     * A list selection flag that defaults to false and is changed only through setSelect.
     */
    public boolean isSelect;

    /**
     * Leaves every field at its default: null strings, 0 for type, false for isSelect.
     */
    public DoorPersonInfo() {
    }

    /**
     * Sets only the six fields that match its parameters. iconUrl stays null and isSelect stays
     * false until their setters run.
     */
    public DoorPersonInfo(String personId, String roomId, int type, String firstName, String lastName, String departmentId, int gender, int cardNum) {
        this.personId = personId;
        this.roomId = roomId;
        this.type = type;
        this.firstName = firstName;
        this.lastName = lastName;
        this.departmentId = departmentId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPersonId() {
        return personId;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Writes the same flag that isSelect() returns.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(int type) {
        this.type = type;
    }
}
