package com.android.business.entity;

/**
 * The FTP server that holds the alarm pictures, with its login.
 */
public class FtpServerInfo extends DataInfo {
    /**
     * Same three fields as FtpQueryResponse.FtpServer.
     */
    public String url;
    public String userName;
    public String password;
}
