/*
 * Declares platform-wide queries: the FTP server for alarm pictures, the user's organisation, and
 * a generic request that sends a method name and JSONObject params with a timeout and returns the
 * answer as a String.
 */
package com.android.business.adapter.general;

import com.android.business.entity.FtpServerInfo;
import com.android.business.entity.PltOrgUserInfo;
import com.android.business.exception.BusinessException;

import org.json.JSONObject;

/**
 * Platform users, alarm picture server and generic JSON requests.
 */
public interface GeneralDataAdapterInterface {
    FtpServerInfo getFtpServerInfo() throws BusinessException;
    PltOrgUserInfo getUserOrgInfo() throws BusinessException;
    String sendGeneralJsonReq(String method, JSONObject params, int timeout, int resv) throws BusinessException;
}
