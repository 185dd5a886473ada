/*
 * Declares the session calls: init and connectSCS take a server ip and port, login returns a
 * UserInfo, and logout and updatePassword return a boolean. connectSCS and getCallNumber do not
 * throw a BusinessException.
 */
package com.android.business.adapter.user;

import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;

/**
 * Server address, login and logout.
 */
public interface UserDataAdapterInterface {
    void init(String ip, int port) throws BusinessException;
    int connectSCS(String ip, int port, String appFlag);
    String getCallNumber();
    UserInfo login(String userName, String password, String thirdNumber, int type) throws BusinessException;
    boolean logout() throws BusinessException;
    boolean updatePassword(String userId, String newPassword) throws BusinessException;
}
