/*
 * Reports the state of an upgrade: which phase it is in, its progress, a restart threshold, an
 * error code and the version concerned, all through plain accessors.
 */
package com.android.business.entity;

/**
 * 升级详细数据类
 */
public class UpgradeInfo extends DataInfo {

    /**
     * upgradeDescribe has no default, so it is null, not Idle, until a phase is set.
     */
    public enum UpgradeDescribe {
        FileDownload, Upgrade, Idle
    }

    /**
     * 升级进度
     */
    public int progress;

    /**
     * 升级描述
     */
    public UpgradeDescribe upgradeDescribe;

    /**
     * 重启门限
     */
    public long restartTime = 0L;

    /**
     * 错误码
     */
    public int errorCode;

    /**
     * 版本
     */
    public String version;

    /**
     * Progress is a raw int, and no range is enforced here.
     */
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public UpgradeDescribe getUpgradeDescribe() {
        return upgradeDescribe;
    }

    public void setUpgradeDescribe(UpgradeDescribe upgradeDescribe) {
        this.upgradeDescribe = upgradeDescribe;
    }

    public long getRestartTime() {
        return restartTime;
    }

    public void setRestartTime(long restartTime) {
        this.restartTime = restartTime;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
