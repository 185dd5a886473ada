package com.android.business.dpsdk.entity;

/**
 * Login to the platform server at ip:port.
 */
public class LoginParam {
    public String ip;
    /**
     * Port of the platform server, not the web port that LoginResp gives back.
     */
    public int port;
    public String userName;
    public int type;
    public String passWord;
    public String imei;
}
