/*
 * Stores a platform user's host and user name as an ORMLite table row with a generated int id.
 */
package com.android.business.entity;

import com.j256.ormlite.field.DatabaseField;

/**
 * 平台用户实体
 */
public class PlatformUser {

    /**
     * 地址信息
     */
    @DatabaseField
    public String host;

    /**
     * id
     */
    @DatabaseField(generatedId = true)
    public int id;

    /**
     * 用户名字
     */
    @DatabaseField
    public String userName;

    /**
     * ORMLite builds rows through this no-argument constructor when it reads them from the
     * database.
     */
    public PlatformUser(){
    }
    /**
     * Leaves id at 0 so that the database assigns it on insert, since the id column is marked
     * generatedId.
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
