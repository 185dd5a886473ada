/*
 * Turns the results of GeneralManager's native requests into entity objects or BusinessExceptions.
 * Each method makes one GeneralManager call and treats a nonzero result as failure, throwing with
 * ErrorCodeConvertor's mapping of that result plus the raw result. On success it copies the FTP
 * server fields, hands the organization XML to UserOrgXMLParser, or unwraps the params of a JSON
 * reply. A single shared instance is reached through getInstance.
 */
package com.android.business.adapter.general;

import android.text.TextUtils;

import com.android.business.dpsdk.GeneralManager;
import com.android.business.dpsdk.entity.FtpQueryResponse;
import com.android.business.dpsdk.entity.GenJsonResp;
import com.android.business.dpsdk.entity.GeneralJsonRevInfo;
import com.android.business.dpsdk.entity.UserOrgResp;
import com.android.business.entity.FtpServerInfo;
import com.android.business.entity.PltOrgUserInfo;
import com.android.business.exception.BusinessException;
import com.android.business.util.ErrorCodeConvertor;
import com.example.dhcommonlib.util.JSONUtils;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

public class GeneralDataAdapterImpl implements GeneralDataAdapterInterface {

    public static class Instance {
        public static GeneralDataAdapterImpl instance = new GeneralDataAdapterImpl();
    }

    public static GeneralDataAdapterInterface getInstance() {
        return Instance.instance;
    }

    @Override
    public FtpServerInfo getFtpServerInfo() throws BusinessException {
        FtpQueryResponse response = GeneralManager.getFtpServerInfo();
        // Success needs both result 0 and a non-null ftpServerInfo; with result 0 but no info, the
        // exception carries the code converted from 0.
        if (response.result == 0 && response.ftpServerInfo != null) {
            FtpServerInfo ftpServerInfo = new FtpServerInfo();
            ftpServerInfo.url = response.ftpServerInfo.url;
            ftpServerInfo.userName = response.ftpServerInfo.userName;
            ftpServerInfo.password = response.ftpServerInfo.password;
            return ftpServerInfo;
        } else {
            throw new BusinessException(ErrorCodeConvertor.convert(response.result), response.result);
        }
    }

    @Override
    public PltOrgUserInfo getUserOrgInfo() throws BusinessException {
        UserOrgResp response = GeneralManager.getUserOrg();
        // A null response is reported with the fixed code 14 rather than a converted result.
        if (response == null) {
            throw new BusinessException(14);
        } else if (response.result != 0) {
            throw new BusinessException(ErrorCodeConvertor.convert(response.result), response.result);
        } else {
            UserOrgXMLParser parser = new UserOrgXMLParser();
            PltOrgUserInfo root = null;
            try {
                // A parse failure throws code 7; getBytes uses the platform default charset while
                // the parser reads as utf-8.
                root = parser.parse(new ByteArrayInputStream(response.xml.getBytes()));
            } catch (XmlPullParserException | IOException e) {
                e.printStackTrace();
                throw new BusinessException(7);
            }
            // root is null when the XML holds no Organization element, so callers can get null
            // without an exception.
            return root;
        }
    }

    @Override
    public String sendGeneralJsonReq(String method, JSONObject params, int timeout, int resv) throws BusinessException {
        JSONObject requestJson = new JSONObject();
        // The request body has the shape {"method": method, "params": params}; if building it
        // fails, the error is only printed and the request is still sent.
        try {
            requestJson.put("method", method);
            requestJson.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GenJsonResp response = GeneralManager.generalJsonReq(requestJson.toString(),timeout,resv);
        if (response.result != 0) {
            throw new BusinessException(ErrorCodeConvertor.convert(response.result), response.result);
        } else {
            String jsonPlusNull = (response.respJson);
            // A reply that is empty, or exactly the text null followed by a newline, returns null
            // instead of being parsed.
            if (!TextUtils.isEmpty(jsonPlusNull) && !jsonPlusNull.equals("null\n")) {
                GeneralJsonRevInfo info = JSONUtils.parseT(response.respJson, GeneralJsonRevInfo.class);
                // A reply with result false and an error object throws with the converted error
                // code and the server's message; result false without an error falls through and
                // returns params.
                if (!info.result && info.error != null) {
                    throw new BusinessException(ErrorCodeConvertor.convert(info.error.code), info.error.message);
                }
                // String params are returned as they are; any other value is serialised back to
                // JSON text, e.g. a params object holding a=1 comes back as {"a":1}.
                if (info.params instanceof String) {
                    return (String) info.params;
                } else {
                    Gson gson = new Gson();
                    return gson.toJson(info.params);
                }
            } else {
                return null;
            }
        }
    }
}
