/*
 * Holds a favorites entry identified by user name and server ip, with folderId persisted alongside
 * through ORMLite.
 */
package com.android.business.entity;

import com.j256.ormlite.field.DatabaseField;

public class Favorite {

    public static final String COL_ID = "id";
    public static final String COL_IP = "ip";
    public static final String COL_USER_NAME = "userName";

    @DatabaseField
    public int folderId;
    @DatabaseField
    public String userName;
    @DatabaseField
    public String ip;

    public Favorite(){}

    /**
     * Leaves folderId at 0; with no setter for it, only the public field can change it.
     */
    public Favorite(String userName,String ip){
        this.userName = userName;
        this.ip = ip;
    }

    public int getFolderId() {
        return folderId;
    }

    public String getIp() {
        return ip;
    }

    public String getUserName() {
        return userName;
    }
}
