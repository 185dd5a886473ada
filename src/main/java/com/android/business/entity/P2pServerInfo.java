/*
 * Holds the address of one server as an IP string, an int port and a civil-site string, with plain
 * accessors.
 */
package com.android.business.entity;

public class P2pServerInfo extends DataInfo {
    /**
     * 服务器IP地址
     */
    public String ip ;
    /**
     * 服务器端口
     */
    public int port ;
    /**
     * 民用CIVIL_SITE
     */
    public String civilSite ;

    public String getCivilSite() {
        return civilSite;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public void setCivilSite(String civilSite) {
        this.civilSite = civilSite;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * Any int is stored, including values outside the 0 to 65535 port range.
     */
    public void setPort(int port) {
        this.port = port;
    }

}
