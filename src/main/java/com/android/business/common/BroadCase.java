/*
 * Holds the action names used for app broadcasts and sends them through a Context. The
 * two-argument send builds an Intent from an action and optional Bundle and hands it to the
 * Intent-based send, so both entry points report failures the same way. Each failure from the
 * platform broadcast call comes back to the caller as a checked BusinessException.
 */
package com.android.business.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.business.exception.BusinessException;

public class BroadCase {

    /**
     * Each constant's value is exactly its own name, so a receiver can filter on the constant and
     * a sender and receiver agree as long as both use these fields. The names group by prefix into
     * call notifications, pushed door, group, device and channel changes, user changes, scheme
     * changes and server connection state.
     */
    public static final class Action {
        public static final String ANSWER_VT_CALL_NOTIFY = "ANSWER_VT_CALL_NOTIFY";
        public static final String RINGVT_CALL_NOTIFY = "RINGVT_CALL_NOTIFY";
        public static final String VT_CALL_NOTIFY = "VT_CALL_NOTIFY";
        public static final String BUSY_VT_CALL_NOTIFY = "BUSY_VT_CALL_NOTIFY";
        public static final String BYE_VT_CALL_NOTIFY = "BYE_VT_CALL_NOTIFY";
        public static final String CANCEL_VT_CALL_NOTIFY = "CANCEL_VT_CALL_NOTIFY";
        public static final String MESSAGE_ACTION_PUSH_DOOR_STATUS_MESSAGE = "MESSAGE_ACTION_PUSH_DOOR_STATUS_MESSAGE";
        public static final String MESSAGE_ACTION_PUSH_DOOR_MESSAGE = "MESSAGE_ACTION_PUSH_DOOR_MESSAGE";
        public static final String MESSAGE_ACTION_PUSH_NEW_MESSAGE = "MESSAGE_ACTION_PUSH_NEW_MESSAGE";
        public static final String MESSAGE_ACTION_PUSH_NEW_ONLINE_MESSAGE = "MESSAGE_ACTION_PUSH_NEW_ONLINE_MESSAGE";
        public static final String GROUP_ACTION_PUSH_ADD_DEVICE = "GROUP_ACTION_PUSH_ADD_DEVICE";
        public static final String GROUP_ACTION_PUSH_DEL_DEVICE = "GROUP_ACTION_PUSH_DEL_DEVICE";
        public static final String GROUP_ACTION_PUSH_ADD_GROUP = "GROUP_ACTION_PUSH_ADD_GROUP";
        public static final String GROUP_ACTION_PUSH_DEL_GROUP = "GROUP_ACTION_PUSH_DEL_GROUP";
        public static final String GROUP_ACTION_PUSH_MODIFY_GROUP = "GROUP_ACTION_PUSH_MODIFY_GROUP";
        public static final String DEVICE_ACTION_PUSH_UPDATE_DEVICE = "DEVICE_ACTION_PUSH_UPDATE_DEVICE";
        public static final String DEVICE_ACTION_PUSH_ADD_DEVICE = "DEVICE_ACTION_PUSH_ADD_DEVICE";
        public static final String DEVICE_ACTION_PUSH_MODIFY_DEVICE = "DEVICE_ACTION_PUSH_MODIFY_DEVICE";
        public static final String DEVICE_ACTION_PUSH_MODIFY_DEVICE_STATE = "DEVICE_ACTION_PUSH_MODIFY_DEVICE_STATE";
        public static final String USER_ACTION_PASSWORD_CHANGE = "USER_ACTION_PASSWORD_CHANGE";
        public static final String USER_ROLE_CHANGED = "USER_ROLE_CHANGED";
        public static final String MOBILE_USER_ALARM_REPORT = "MOBILE_USER_ALARM_REPORT";
        public static final String SCS_MESSAGE_NOTIFY = "SCS_MESSAGE_NOTIFY";
        public static final String SCS_STATUS_NOTIFY = "SCS_STATUS_NOTIFY";
        public static final String SCS_BYE_NOTIFY = "SCS_BYE_NOTIFY";
        public static final String GENERAL_JSON_NOTIFY = "GENERAL_JSON_NOTIFY";
        public static final String CHANNEL_ACTION_PUSH_OPRATE_DOOR = "CHANNEL_ACTION_PUSH_OPRATE_DOOR";
        public static final String SCHEME_ADD = "SCHEME_ADD";
        public static final String SCHEME_ADD_BY_QUERY = "SCHEME_ADD_BY_QUERY";
        public static final String SCHEME_DEL = "SCHEME_DEL";
        public static final String SCHEME_UPDATE = "SCHEME_UPDATE";
        public static final String SCHEME_LOAD_FINISH = "SCHEME_LOAD_FINISH";
        public static final String GROUP_ACTION_UPDATE_GROUP = "GROUP_ACTION_UPDATE_GROUP";
        public static final String SD_ACTION_FORMAT_STATUS_CHANGE = "SD_ACTION_FORMAT_STATUS_CHANGE";
        public static final String CHANNEL_ACTION_GPS_UPDATE = "CHANNEL_ACTION_GPS_UPDATE";
        public static final String ZB_ACTION_FIND_NEW = "ZB_ACTION_FIND_NEW";
        public static final String PASS_MANAGER_NODE_CONNECTED = "PASS_MANAGER_NODE_CONNECTED";
        public static final String PASS_MANAGER_NODE_DISCONNECTED = "PASS_MANAGER_NODE_DISCONNECTED";
        public static final String PASS_MANAGER_VIDEO_CLOSE = "PASS_MANAGER_VIDEO_CLOSE";
        public static final String SERVER_DISCONNECTED = "SERVER_DISCONNECTED";
        public static final String SERVER_RECONNECT_SUCCESS = "SERVER_RECONNECT_SUCCESS";
    }

    /**
     * 发送意图
     * 
     * @param intent
     * @throws BusinessException
     */
    public static void send(Intent intent, Context context) throws BusinessException {
        // Any exception thrown here is rethrown as a BusinessException with code 11 and the caught
        // exception. A null context ends up the same way, because the resulting
        // NullPointerException is caught by this block.
        try {
            context.sendBroadcast(intent);
        } catch (Exception e) {
            throw new BusinessException(11, e);
        }
    }

    /**
     * 发送意图
     * 
     * @param action
     * @param bundle
     * @throws BusinessException
     */
    public static void send(String action, Bundle bundle, Context context) throws BusinessException {
        Intent intent = new Intent(action);
        // With a null bundle the broadcast carries only its action and no extras. Otherwise every
        // key in the bundle is copied onto the intent.
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        // Delegating keeps a single place where broadcast failures are turned into
        // BusinessException code 11.
        send(intent, context);
    }
}
