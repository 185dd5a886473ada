/*
 * Data holder for app upgrade information: the base version, the latest version, the APK download
 * URL and the update text. Every field is a string and is null until set.
 */
package com.android.business.entity;

/**
 * [升级信息 类]<br/>
 */
public class AppVersionInfo extends DataInfo {
    /**
     * Held as raw strings; nothing here parses or compares versions.
     */
    public String baseVersion;
    public String lastVersion;
    public String apkUrl;
    public String updateInfo;

    public String getApkUrl() {
        return apkUrl;
    }

    public String getBaseVersion() {
        return baseVersion;
    }

    public String getLastVersion() {
        return lastVersion;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setBaseVersion(String baseVersion) {
        this.baseVersion = baseVersion;
    }

    public void setLastVersion(String lastVersion) {
        this.lastVersion = lastVersion;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }

}
