/*
 * Describes one shared or authorized video, either a recording or a live stream, together with its
 * source device and channel, the phone numbers it is authorized to, timing, online state, and
 * playback and thumbnail links. Both enum fields start at Unkown rather than null, so a new record
 * can go straight into a switch without a null check. The accessors only read or write fields.
 */
package com.android.business.entity;

import java.util.List;

public class ShareVideoInfo extends DataInfo {

    /**
     * Unkown is the value shareType keeps when nothing sets it.
     */
    public static enum ShareType {
        Share, Authorize, Unkown
    }

    /**
     * Unkown is the fallback value for videoType, and RecordVideo and RealStream are the only
     * concrete kinds.
     */
    public static enum VideoType {
        RecordVideo, RealStream, Unkown
    }

    public long shareVideoId;// 视频分享ID
    public long userId;// 分享用户ID
    public String title;// 视频标题
    public String description;// 视频描述
    public VideoType videoType = VideoType.Unkown;// 视频类型
    public String deviceCode;// 设备编码
    public String channelUUID;// 通道UUID
    public int channelSeq;// 通道号
    /**
     * Stored as a raw long, and this class converts no units.
     */
    public long videoTime;// 录像时长
    /**
     * Defaults to null, not to an empty list, so readers must handle a missing list.
     */
    public List<String> phoneNums;// 授权手机号码list
    public long shareStartTime;// 分享起始时间
    public ShareType shareType = ShareType.Unkown;// 分享类型
    public boolean online;// 设备保活状态
    public boolean isMine;// 用户获取自己的分享内容
    public String videoUrl; // 播放视频链接
    public String picUrl;// 缩略图链接

    public long getShareVideoId() {
        return shareVideoId;
    }

    public void setShareVideoId(long shareVideoId) {
        this.shareVideoId = shareVideoId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public VideoType getVideoType() {
        return videoType;
    }

    public void setVideoType(VideoType videoType) {
        this.videoType = videoType;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getChannelUUID() {
        return channelUUID;
    }

    public void setChannelUUID(String channelUUID) {
        this.channelUUID = channelUUID;
    }

    public int getChannelSeq() {
        return channelSeq;
    }

    public void setChannelSeq(int channelSeq) {
        this.channelSeq = channelSeq;
    }

    public long getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(long videoTime) {
        this.videoTime = videoTime;
    }

    public List<String> getPhoneNums() {
        return phoneNums;
    }

    /**
     * Keeps the caller's list object itself, not a copy, so later changes to that list show up
     * through this record.
     */
    public void setPhoneNums(List<String> phoneNums) {
        this.phoneNums = phoneNums;
    }

    public long getShareStartTime() {
        return shareStartTime;
    }

    public void setShareStartTime(long shareStartTime) {
        this.shareStartTime = shareStartTime;
    }

    public ShareType getShareType() {
        return shareType;
    }

    public void setShareType(ShareType shareType) {
        this.shareType = shareType;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    /**
     * The getter and setter drop the "is" prefix of the field name, so bean-style introspection
     * reports the property as mine.
     */
    public boolean isMine() {
        return isMine;
    }

    public void setMine(boolean isMine) {
        this.isMine = isMine;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

}
