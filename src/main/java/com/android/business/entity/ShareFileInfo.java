/*
 * Holds one shared media file record: its kind as an image or a video, its id, sender, time,
 * title, description and thumbnail fields. The getters and setters read and write these fields
 * directly, with no checks or conversion.
 */
package com.android.business.entity;

public class ShareFileInfo extends DataInfo{

    /**
     * Only these two kinds exist, and fileType has no default, so it stays null until a setter
     * assigns it.
     */
    public enum ShareFileType {
        image,
        video
    }

    /**
     * Every field here is public, and the accessors add nothing, so writing a field directly has
     * the same effect as calling its setter.
     */
    public ShareFileType fileType;
    public long fileId;
    public String sender;
    public long time;
    public String title;
    public String desc;
    public String thumbUrl;
    public String thumbKey;

    public ShareFileType getFileType() {
        return this.fileType;
    }

    public void setFileType(ShareFileType fileType) {
        this.fileType = fileType;
    }

    public long getFileId() {
        return fileId;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbUrl() {
        return this.thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getThumbKey() {
        return this.thumbKey;
    }

    public void setThumbKey(String thumbKey) {
        this.thumbKey = thumbKey;
    }

}
