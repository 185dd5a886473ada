package com.android.business.dpsdk;

import com.android.business.dpsdk.entity.FtpQueryResponse;
import com.android.business.dpsdk.entity.GenJsonResp;
import com.android.business.dpsdk.entity.LoadDevicesResp;
import com.android.business.dpsdk.entity.LoginParam;
import com.android.business.dpsdk.entity.LoginResp;
import com.android.business.dpsdk.entity.UserOrgResp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Stand-in for the general part of the video platform's native client library: login, the
 * organisation tree, devices, platform users, the alarm picture server and generic JSON requests,
 * answered from the platform of Platform.
 */
public class GeneralManager {

    /**
     * Logs in when ip and port are the platform's and the user's password matches.
     */
    public static LoginResp login(LoginParam param) {
        LoginResp resp = new LoginResp();
        if (!Platform.data.host.equals(param.ip) || Platform.data.port != param.port) {
            resp.result = Platform.ERR_CONNECT;
            return resp;
        }
        resp.result = Platform.ERR_USER_PASSWORD;
        for (Platform.User user : Platform.data.users) {
            if (user.userName.equals(param.userName) && user.password.equals(param.passWord)) {
                Platform.session = user;
                resp.result = Platform.OK;
                resp.userId = user.userId;
                resp.userName = user.userName;
                resp.webPort = Platform.data.webPort;
            }
        }
        return resp;
    }

    public static int logout() {
        Platform.session = null;
        return Platform.OK;
    }

    public static int connectSCS(String ip, int port, String appFlag) {
        return Platform.OK;
    }

    /**
     * The intercom number of the user logged in, or null.
     */
    public static String getCallNumber() {
        return Platform.session == null ? null : Platform.session.callNumber;
    }

    public static FtpQueryResponse getFtpServerInfo() {
        FtpQueryResponse resp = new FtpQueryResponse();
        resp.ftpServerInfo = Platform.data.ftp;
        return resp;
    }

    public static UserOrgResp getUserOrg() {
        UserOrgResp resp = new UserOrgResp();
        resp.xml = Platform.text("userorg.xml");
        return resp;
    }

    /**
     * Answers {"method": ..., "params": ...}. The one method is "getConfig": with a "key" in its
     * params it gives that setting of the platform as text, without one all settings.
     */
    public static GenJsonResp generalJsonReq(String json, int timeout, int resv) {
        JsonObject request = JsonParser.parseString(json).getAsJsonObject();
        JsonObject params = request.has("params") && request.get("params").isJsonObject()
                ? request.getAsJsonObject("params") : new JsonObject();
        JsonObject answer = new JsonObject();
        Gson gson = new Gson();
        if (!"getConfig".equals(request.get("method").getAsString())) {
            answer.add("error", error(2, "unknown method"));
        } else if (!params.has("key")) {
            answer.add("params", gson.toJsonTree(Platform.data.config));
        } else if (Platform.data.config.containsKey(params.get("key").getAsString())) {
            answer.addProperty("params", Platform.data.config.get(params.get("key").getAsString()));
        } else {
            answer.add("error", error(Platform.ERR_NOT_FOUND, "no such setting"));
        }
        answer.addProperty("result", !answer.has("error"));
        GenJsonResp resp = new GenJsonResp();
        resp.respJson = answer.toString();
        return resp;
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        return error;
    }

    /**
     * The devices with these ids (comma-separated) with their channels; only the XML head when
     * none is known.
     */
    public static LoadDevicesResp getDevicesInfoXML(String commaIds) {
        List<String> ids = Arrays.asList(commaIds.split(","));
        StringBuilder out = new StringBuilder();
        for (Element device : Platform.elements(Platform.devices, "Device")) {
            if (ids.contains(device.getAttribute("id"))) {
                Platform.write(out, device, -1);
            }
        }
        LoadDevicesResp resp = new LoadDevicesResp();
        resp.xml = Platform.XML_HEAD + (out.length() == 0 ? ""
                : "<Organization><Devices>" + out + "</Devices></Organization>");
        return resp;
    }

    /**
     * The department with that code and what it holds, down to depth levels of departments
     * (-1: all); null for an unknown code.
     */
    public static String getOrgXMLSnapShot(String code, int type, int depth) {
        for (Element department : Platform.elements(Platform.org, "Department")) {
            if (department.getAttribute("coding").equals(code)) {
                StringBuilder out = new StringBuilder(Platform.XML_HEAD).append("<Organization>");
                Platform.write(out, department, depth);
                return out.append("</Organization>").toString();
            }
        }
        return null;
    }
}
