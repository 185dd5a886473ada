/*
 * Holds the server address and port for a singleton user adapter and performs login, logout and
 * related calls through GeneralManager. init must run first: it stores the address and port that
 * login copies into a LoginParam. login turns a successful LoginResp into a UserInfo. It throws
 * BusinessException with code 2 for missing setup, code 10 for no response, or the converted
 * native code otherwise.
 */
package com.android.business.adapter.user;

import android.text.TextUtils;

import com.android.business.dpsdk.GeneralManager;
import com.android.business.dpsdk.entity.LoginParam;
import com.android.business.dpsdk.entity.LoginResp;
import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;
import com.android.business.util.ErrorCodeConvertor;

public class UserDataAdapterImpl implements UserDataAdapterInterface {
    /**
     * Written only by init and read by login; the empty-string and zero defaults make login reject
     * calls made before init.
     */
    public String serverAddress = "";
    public int serverPort = 0;

    private UserDataAdapterImpl() {
    }

    public static class Instance {
        public static UserDataAdapterImpl instance = new UserDataAdapterImpl();
    }

    public static UserDataAdapterImpl getInstance() {
        return Instance.instance;
    }

    @Override
    public void init(String ip, int port) throws BusinessException {
        serverAddress = ip;
        serverPort = port;
    }

    /**
     * connectSCS and getCallNumber are direct passthroughs and do not use the stored address or
     * port.
     */
    @Override public int connectSCS(String ip, int port, String appFlag) {
        return  GeneralManager.connectSCS(ip,port,appFlag);
    }

    @Override public String getCallNumber() {
        return GeneralManager.getCallNumber();
    }

    /**
     * return UserInfo when login is successed<br>
     * throws BusinessException when login is failed
     */
    @Override
    public UserInfo login(String userName, String password, String thirdNumber, int type)
            throws BusinessException {
        // 基本验证，未初始化地址端口
        if (serverAddress.isEmpty() || serverPort <= 0 || TextUtils.isEmpty(userName)) {
            // Rejects the call before any native work when the address is empty, the port is zero
            // or negative, or the user name is null or empty.
            throw new BusinessException(2);
        }

        LoginParam param = new LoginParam();
        param.ip = serverAddress;
        param.port = serverPort;
        param.userName = userName;
        param.type = type;
        // A null password or third number leaves the corresponding LoginParam field at its own
        // default.
        if (null != password) {
            param.passWord = password;
        }
        if (null != thirdNumber) {
            param.imei = thirdNumber;
        }
        LoginResp resp = GeneralManager.login(param);

        if (null != resp && 0 == resp.result) {
            UserInfo loginUser = new UserInfo();
            // The numeric user id is turned into text by concatenation, so 42 becomes "42".
            loginUser.setUserId("" + resp.userId);
            loginUser.setName(resp.userName);
            loginUser.setExtandAttributeValue("webPort", resp.webPort);
            // Every successful login gets the same group id "001"; webPort comes from the
            // response.
            loginUser.setExtandAttributeValue("groupId", "001");
            return loginUser;
        } else if (null == resp) {
            // no response from the server
            throw new BusinessException(10);
        } else {
            throw new BusinessException(ErrorCodeConvertor.convert(resp.result), resp.result);
        }
    }

    @Override
    public boolean logout() throws BusinessException {
        // Logout reports success only for native status 0; other codes are returned as false
        // rather than thrown.
        int result = GeneralManager.logout();
        if (0 == result) {
            return true;
        }
        return false;
    }

    @Override
    public boolean updatePassword(String userId, String newPassword) throws BusinessException {
        return false;
    }

}
