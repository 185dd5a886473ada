package com.android.business.entity;

/**
 * 平台用户实体
 */
public class PlatformUser {

    /**
     * 地址信息
     */
    public String host;

    /**
     * id
     */
    public int id;

    /**
     * 用户名字
     */
    public String userName;

    public PlatformUser(){
    }
    /**
     * This constructor leaves id at 0.
     */
    public PlatformUser(String host, String username){
        this.host = host;
        this.userName = username;
    }
    public String getHost() {
        return host;
    }

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
