/*
 * Carries the connection details as strings, nPort included, so any numeric use of the port needs
 * parsing; each getter returns its field unchanged.
 */
package com.pritetia.base.entity;

/**
 * How to reach a monitored device's video platform (sbDetail.aspx).
 */
public class ConnectBean extends BaseBean {

    public String szIp;
    public String nPort;
    public String szUsername;
    public String szPassword;

    public String getSzIp() {
        return szIp;
    }

    public String getnPort() {
        return nPort;
    }

    public String getSzUsername() {
        return szUsername;
    }

    public String getSzPassword() {
        return szPassword;
    }
}
