/*
 * Answer with the result code plus the user id, name and web port of a login.
 */
package com.android.business.dpsdk.entity;

public class LoginResp extends BaseResp {
    public int userId;
    public String userName;
    public String webPort;
}
