/*
 * Holds the settings a client needs to reach its server: host, REST token, language, client
 * identity, app key, secret and id, file-server address and a push watcher, each with a getter and
 * setter. An instance initializer fixes the starting values of several fields. getServerIp and
 * getServerPort derive their results by splitting host on colons, so host is expected in ip:port
 * form.
 */
package com.android.business.entity;

import android.content.Context;

import java.io.File;

public class EnvironmentInfo extends DataInfo {

    public boolean isInnerNet;

    public boolean isInnerNet() {
        return isInnerNet;
    }

    public void setInnerNet(boolean innerNet) {
        isInnerNet = innerNet;
    }

    public String host; //ip+port
    public String restToken;
    public String language;
    /**
     * Marked transient, so serialization that honours the modifier leaves the Context out; after
     * such a round trip it is null and has to be set again.
     */
    public transient Context application;
    public File cacheDir; //cache file directory , can be null
    //用户代理信息
    public String userAgent;
    //产品名称
    public String project;
    public String clientType;
    public String clientMac;
    public String versionName;

    public String clientPushId;

    public String fileServerAddress;  //文件服务器地址
    public String fileServerSuffix;   //文件服务器后缀

    public String appKey;
    public String appSecret;
    public String appId;
    public boolean isHttps = true;

    public boolean setLogEnalbe = true;

    /**
     * Typed as Object, so whatever is stored here must be cast back by the code that reads it.
     */
    public Object pushWatcher;

    {
        // This block runs in every constructor after the field initializers above it, so its
        // values win: clientMac and project get fixed strings, language is reset to null, and
        // isHttps and setLogEnalbe end up true.
        this.clientMac = "11:22:33:44:55:66";
        project = "volley/0";
        language = null;
        isHttps = true;
        setLogEnalbe = true;
    }

    public String getServerIp(){
        String ip = "";
        if(host != null){
            String[] hosts = host.split(":");
            // split drops trailing empty strings, so a host of just ":" yields an empty array and
            // the empty default is kept.
            if(hosts != null && hosts.length > 0){
                ip = hosts[0];
            }
        }
        return ip;
    }

    public int getServerPort(){
        int port = 0;
        if(host != null){
            String[] hosts = host.split(":");
            String portStr = "";
            if(hosts != null && hosts.length > 1){
                portStr = hosts[1];
            }

            try {
                port = Integer.valueOf(portStr);
            } catch (NumberFormatException e) {
                // The failure is only printed; the method still returns 0 rather than throwing.
                e.printStackTrace();
            }
        }
        return port;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public Object getPushWatcher() {
        return pushWatcher;
    }

    public void setPushWatcher(Object pushWatcher) {
        this.pushWatcher = pushWatcher;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public boolean isHttps() {
        return isHttps;
    }

    public void setHttps(boolean https) {
        isHttps = https;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getFileServerAddress() {
        return fileServerAddress;
    }

    public void setFileServerAddress(String fileServerAddress) {
        this.fileServerAddress = fileServerAddress;
    }

    public String getFileServerSuffix() {
        return fileServerSuffix;
    }

    public void setFileServerSuffix(String fileServerSuffix) {
        this.fileServerSuffix = fileServerSuffix;
    }

    public String getClientPushId() {
        return clientPushId;
    }

    public void setClientPushId(String clientPushId) {
        this.clientPushId = clientPushId;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public boolean isSetLogEnalbe() {
        return setLogEnalbe;
    }

    public void setSetLogEnalbe(boolean setLogEnalbe) {
        this.setLogEnalbe = setLogEnalbe;
    }

    public String getClientMac() {
        return clientMac;
    }

    public void setClientMac(String clientMac) {
        this.clientMac = clientMac;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getRestToken() {
        return restToken;
    }

    public Context getApplication() {
        return application;
    }

    public void setApplication(Context application) {
        this.application = application;
    }

    public void setCacheDir(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public void setRestToken(String restToken) {
        this.restToken = restToken;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
