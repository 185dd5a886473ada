/*
 * Holds a person's full door access profile: ids, name parts, department, contact details, gender
 * and type codes, the cardNum and fingerPrints ints, and the door channels linked to the person.
 * Public fields are mirrored by getters and setters, and toString renders the whole profile as
 * text.
 */
package com.android.business.entity;

import java.util.List;

public class DoorPersonDetailInfo extends DataInfo{
    public String personId;
    public String roomId;
    public int type;
    public String firstName;
    public String lastName;
    public String departmentId;
    public int gender;
    public String telNumber;
    public String email;
    /**
     * cardNum and fingerPrints are primitive ints and read 0 until set.
     */
    public int cardNum;
    public int fingerPrints;
    /**
     * Unlike the lists in the sibling alarm class, this one has no initializer, so it is null
     * until setDoorChannelIds runs.
     */
    public List<String> doorChannelIds;

    public int getCardNum() {
        return cardNum;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    /**
     * Can return null, as noted on the field.
     */
    public List<String> getDoorChannelIds() {
        return doorChannelIds;
    }

    public String getEmail() {
        return email;
    }

    public int getFingerPrints() {
        return fingerPrints;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getGender() {
        return gender;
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

    public String getTelNumber() {
        return telNumber;
    }

    public int getType() {
        return type;
    }

    public void setCardNum(int cardNum) {
        this.cardNum = cardNum;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    /**
     * Keeps the caller's reference, so outside edits to that list are visible here.
     */
    public void setDoorChannelIds(List<String> doorChannelIds) {
        this.doorChannelIds = doorChannelIds;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFingerPrints(int fingerPrints) {
        this.fingerPrints = fingerPrints;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(int gender) {
        this.gender = gender;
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

    public void setTelNumber(String telNumber) {
        this.telNumber = telNumber;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints all twelve fields in declaration order. String fields are wrapped in single
        // quotes, so a null string shows as 'null'. The list uses its own toString, for example
        // [c1, c2], or null without quotes. With only personId set to p1, the output starts with
        // DoorPersonDetailInfo{personId='p1', roomId='null', type=0.
        return "DoorPersonDetailInfo{" +
                "personId='" + personId + '\'' +
                ", roomId='" + roomId + '\'' +
                ", type=" + type +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", departmentId='" + departmentId + '\'' +
                ", gender=" + gender +
                ", telNumber='" + telNumber + '\'' +
                ", email='" + email + '\'' +
                ", cardNum=" + cardNum +
                ", fingerPrints=" + fingerPrints +
                ", doorChannelIds=" + doorChannelIds +
                '}';
    }
}
