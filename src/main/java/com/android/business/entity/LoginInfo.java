/*
 * Holds the server ip and port plus the user name and password for a login, as public fields with
 * plain getters and setters; port starts at 0 and the strings at null until set.
 */
package com.android.business.entity;

public class LoginInfo {
    public String ip;
    public int port;
    public String userName;
    public String password;

    public String getIp() {
        return ip;
    }

    public String getPassword() {
        return password;
    }

    public int getPort() {
        return port;
    }

    public String getUserName() {
        return userName;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
