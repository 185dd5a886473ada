/*
 * Stores one saved login as an ORMLite row. Address, port, user name, user id and password are
 * kept in encoded form: each setter encodes its value and each getter decodes it, so callers see
 * plain text. Equality and hashing use only the stored address, port and user name.
 */
package com.android.business.entity;

import com.j256.ormlite.field.DatabaseField;

import android.text.TextUtils;

import java.util.Objects;

public class UserDBInfo extends DataInfo {

    /**
     * ORMLite assigns this id on insert, and equals does not use it.
     */
    @DatabaseField(generatedId = true)
    public int id;

    /**
     * 平台地址
     */
    @DatabaseField
    public String address;

    /**
     * 端口号
     */
    @DatabaseField
    public String port;

    /**
     * 用户名
     */
    @DatabaseField
    public String username;

    /**
     * 用户ID
     */
    @DatabaseField
    public String userid;

    /**
     * 密码
     */
    @DatabaseField
    public String password;

    /**
     * 最后一次登录时间
     */
    @DatabaseField
    public long lastLoginTime;

    public static final int KEY = 28973;

    /**
     * Adds each character's index to its code, so "ab" becomes 'a'+0 and 'b'+1, which gives "ac".
     * The char cast wraps values above 65535, and the matching wrap in decryptCode undoes it. A
     * null input throws from toCharArray.
     */
    public static String encryptCode(String s) {
        char[] mByte = s.toCharArray();
        int mLen = mByte.length;
        int[] mArray = new int[mLen];
        for (int i = 0; i < mLen; i++) {
            mArray[i] = (int) mByte[i];
            mArray[i] += i;
            mByte[i] = (char) mArray[i];
        }
        return new String(mByte);
    }

    /**
     * Subtracts each character's index from its code, which reverses encryptCode exactly, so "ac"
     * becomes "ab" again.
     */
    public static String decryptCode(String s) {
        char[] mByte = s.toCharArray();
        int mLen = mByte.length;
        int[] mArray = new int[mLen];
        for (int i = 0; i < mLen; i++) {
            mArray[i] = (int) mByte[i];
            mArray[i] -= i;
            mByte[i] = (char) mArray[i];
        }
        return new String(mByte);
    }

    /**
     * Every string argument is encoded, so none may be null, and lastLoginTime stays 0 until it is
     * set.
     */
    public UserDBInfo(String address, String port, String username, String userid, String password) {
        super();
        this.address = encryptCode(address);
        this.port = encryptCode(port);
        this.username = encryptCode(username);
        this.userid = encryptCode(userid);
        this.password = encryptCode(password);
    }

    /**
     * ORMLite needs a no-argument constructor to build rows read from the database, and those
     * fields then hold the stored encoded values as they are.
     */
    public UserDBInfo() {
    }

    public String getAddress() {
        return decryptCode(address);
    }

    public void setAddress(String address) {
        this.address = encryptCode(address);
    }

    public String getPort() {
        return decryptCode(port);
    }

    public void setPort(String port) {
        this.port = encryptCode(port);
    }

    public String getUsername() {
        return decryptCode(username);
    }

    public void setUsername(String username) {
        this.username = encryptCode(username);
    }

    public String getUserid() {
        return decryptCode(userid);
    }

    public void setUserid(String userid) {
        this.userid = encryptCode(userid);
    }

    public String getPassword() {
        return decryptCode(password);
    }

    public void setPassword(String password) {
        this.password = encryptCode(password);
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    @Override
    public boolean equals(Object obj) {
        UserDBInfo user = (UserDBInfo) obj;
        // Compares the encoded fields; the encoding always gives the same output for the same
        // input, so this has the same result as comparing the plain values.
        return TextUtils.equals(address, user.address) && TextUtils.equals(port, user.port)
                && TextUtils.equals(username, user.username);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so records that are equal also have equal hash
        // codes.
        return Objects.hash(address, port, username);
    }
}
