/*
 * Carries one share grant between a user and an owner: who receives it, when it became active, an
 * integer opreation value, and boolean flags that turn single permissions on or off. The accessors
 * only read or write the matching field.
 */
package com.android.business.entity;

public class ShareInfo extends DataInfo {

    public String user;
    public String owner;
    public String userName;
    /**
     * A plain int, and no range is checked anywhere in this class.
     */
    public int opreation;
    public long activeTime;
    /**
     * These four flags cover video monitoring, recording playback, alarm or picture messages, and
     * device parameter configuration. Each defaults to false, so a new instance grants none of
     * them until a setter turns it on.
     */
    public boolean videoMonitor;// 视频监控
    public boolean videoRecord;// 录像回查
    public boolean alarmMsg;// 告警/图片消息
    public boolean configure;// 当前设备参数可配置
    /**
     * This flag is read through isIfMessage, while the other flags use get-style accessors, so
     * code that loops over getters by name must handle both forms.
     */
    public boolean ifMessage;


    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public int getOpreation() {
        return opreation;
    }

    public void setOpreation(int opreation) {
        this.opreation = opreation;
    }

    public long getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(long activeTime) {
        this.activeTime = activeTime;
    }

    public boolean getVideoMonitor() {
        return videoMonitor;
    }

    public void setVideoMonitor(boolean videoMonitor) {
        this.videoMonitor = videoMonitor;
    }

    public boolean getVideoRecord() {
        return videoRecord;
    }

    public void setVideoRecord(boolean videoRecord) {
        this.videoRecord = videoRecord;
    }

    public boolean getAlarmMsg() {
        return alarmMsg;
    }

    public void setAlarmMsg(boolean alarmMsg) {
        this.alarmMsg = alarmMsg;
    }

    public boolean getConfigure() {
        return configure;
    }

    public void setConfigure(boolean configure) {
        this.configure = configure;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isIfMessage() {
        return ifMessage;
    }

    public void setIfMessage(boolean ifMessage) {
        this.ifMessage = ifMessage;
    }
}
