/*
 * Picks a platform implementation of DataAdapterInterface at run time and exposes it through one
 * process-wide instance. createDataAdapter loads a class by name through reflection, calls that
 * class's static getInstance, and stores the result in platformAdapter. Every other interface
 * method passes its arguments unchanged to that stored adapter and returns its result, so return
 * values, BusinessException failures and side effects all come from the platform implementation.
 * The stored adapter is the only state, and all forwarding methods share it. For that reason
 * createDataAdapter has to succeed before any other call; otherwise each forwarder dereferences a
 * null field and throws NullPointerException rather than BusinessException.
 */
package com.android.business.adapter;

import com.android.business.callback.IMessageCallback;
import com.android.business.entity.ARSServerInfo;
import com.android.business.entity.AdverVersionInfo;
import com.android.business.entity.AlarmConfirmInfo;
import com.android.business.entity.AlarmMessageInfo;
import com.android.business.entity.AlarmPlanInfo;
import com.android.business.entity.AlarmSchemeDetail;
import com.android.business.entity.AlarmTypeGroupInfo;
import com.android.business.entity.AlarmVideoUrlInfo;
import com.android.business.entity.AppVersionInfo;
import com.android.business.entity.BindDeviceInfo;
import com.android.business.entity.CallConnectInfo;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.ClientLoginInfo;
import com.android.business.entity.CommentInfo;
import com.android.business.entity.DeviceGatewayInfo;
import com.android.business.entity.DeviceHistoryInfo;
import com.android.business.entity.DeviceInfo;
import com.android.business.entity.DoorDepartmentInfo;
import com.android.business.entity.DoorPersonDetailInfo;
import com.android.business.entity.DoorPersonInfo;
import com.android.business.entity.DoorPersonPiclInfo;
import com.android.business.entity.DoorQueryAlarmInfo;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.entity.FtpServerInfo;
import com.android.business.entity.GroupInfo;
import com.android.business.entity.InviteVtCallInfo;
import com.android.business.entity.OnlineOfflineMessageInfo;
import com.android.business.entity.OrderInfo;
import com.android.business.entity.PltOrgUserInfo;
import com.android.business.entity.PowerInfo;
import com.android.business.entity.PowerStatisticsInfo;
import com.android.business.entity.PtzPrePointInfo;
import com.android.business.entity.RecordInfo;
import com.android.business.entity.SDCardStatusInfo;
import com.android.business.entity.SchemeBaseInfo;
import com.android.business.entity.ShareInfo;
import com.android.business.entity.ShareStateInfo;
import com.android.business.entity.ShareVideoInfo;
import com.android.business.entity.SoundInfo;
import com.android.business.entity.StartVtCallInfo;
import com.android.business.entity.StartVtCallRespInfo;
import com.android.business.entity.SystemMessageInfo;
import com.android.business.entity.UpgradeInfo;
import com.android.business.entity.UserInfo;
import com.android.business.entity.UserRoleInfo;
import com.android.business.entity.VersionInfo;
import com.android.business.entity.VideoShareInfo;
import com.android.business.entity.WifiInfo;
import com.android.business.exception.BusinessException;
import com.velvara.logmodule.LogHelperEx;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 适配器实现类，用于通过反射创建平台SDK实现，并对外提供接口
 */
public class DataAdapterImpl implements DataAdapterInterface {

    /**
     * Log tag passed to LogHelperEx, used only when the platform class cannot be found during
     * initPlatformSDK.
     */
    public static final String TAG = "DataAdapterImpl";

    /**
     * The platform implementation that every forwarding method calls. It stays null until
     * initPlatformSDK stores a getInstance result. Because the one DataAdapterImpl instance is
     * shared, a later createDataAdapter call overwrites it for every caller. Because the field is
     * public, outside code can also assign it directly.
     */
    public DataAdapterInterface platformAdapter;

    /**
     * Holder class: defaultImpl is built when Instance is first initialized, which happens on
     * first access from getInstance. The JVM runs class initialization once, even when several
     * threads make the first call at the same time.
     */
    public static class Instance {
        /**
         * The single DataAdapterImpl; with a private constructor, this is the only place an
         * instance is made. The field is not final, so code that reassigns it changes what
         * getInstance returns from then on.
         */
        public static DataAdapterImpl defaultImpl = new DataAdapterImpl();
    }

    /**
     * Returns the shared instance typed as the interface, so callers work through the forwarding
     * overrides. The returned object has no platform adapter until createDataAdapter succeeds, and
     * any forwarding call made earlier fails with NullPointerException.
     */
    public static DataAdapterInterface getInstance() {
        return Instance.defaultImpl;
    }

    /**
     * Private so that instances come only from the Instance holder; it does no work, leaving
     * platformAdapter null.
     */
    private DataAdapterImpl() {
    }

    /**
     * Resolves clsName with Class.forName, looks up a public no-argument getInstance, invokes it
     * and casts the result to DataAdapterInterface. Access failures, invocation failures and a
     * missing getInstance are only printed, and the final null check turns them into
     * BusinessException(14). Example: on the first call, a class without getInstance leaves the
     * field null, so 14 is thrown. A class name that cannot be resolved is logged and also yields
     * 14.
     */
    private void initPlatformSDK(String clsName) throws BusinessException {
        try {
            // Class.forName also runs the class's static initializers, so loading the platform
            // class can already have side effects before getInstance is reached.
            Class<?> cls = Class.forName(clsName);
            try {
                // getMethod finds only public methods, inherited ones included, and the empty
                // parameter list here matches only a no-argument getInstance.
                Method getInstanceMethod = cls.getMethod("getInstance");
                try {
                    // Passing null as the receiver works only when getInstance is static; for an
                    // instance method, invoke throws NullPointerException, and no catch block here
                    // handles it. A result that does not implement DataAdapterInterface raises
                    // ClassCastException, which is also not caught. A null result is allowed
                    // through and is caught by the check below.
                    platformAdapter = (DataAdapterInterface) getInstanceMethod.invoke(null);
                } catch (IllegalAccessException e) {
                    // Printed and swallowed; the null check after these blocks decides whether the
                    // call fails.
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    // An exception thrown inside getInstance arrives here wrapped; it is printed
                    // with its cause and not rethrown.
                    e.printStackTrace();
                }
            } catch (NoSuchMethodException e) {
                // getInstance missing or not public: printed only, after which the null check
                // handles the outcome.
                e.printStackTrace();
            }
            // Tests the field, not the outcome of this attempt. If an earlier call already stored
            // an adapter and this lookup fails, the earlier adapter stays in place and no
            // exception is thrown.
            if (platformAdapter == null) {
                // Error code 14 is used on both failure paths, so the code alone does not tell a
                // missing class apart from a failed getInstance.
                throw new BusinessException(14);
            }
        } catch (ClassNotFoundException e) {
            // Only the class-not-found path writes to the log; the other reflective failures go to
            // printStackTrace.
            LogHelperEx.e(TAG, "init SDK failed! package name" + clsName);
            throw new BusinessException(14);
        }
    }

    /**
     * Entry point that has to run before any other method. It selects the platform again on every
     * call, and later forwarding uses whatever adapter it last stored.
     */
    @Override
    public void createDataAdapter(String clsName) throws BusinessException {
        initPlatformSDK(clsName);
    }

    /**
     * Void: success shows only as the absence of BusinessException from the platform. This layer
     * does no checking of address or port.
     */
    @Override
    public void initServer(String address, int port) throws BusinessException {
        platformAdapter.initServer(address, port);
    }

    /**
     * The UserInfo comes straight from the platform adapter. This class keeps no copy, so a later
     * getUserInfo also goes to the platform rather than to a cached value.
     */
    @Override
    public UserInfo login(String account, String password, String uuid, String appCode, int type) throws BusinessException {
        return platformAdapter.login(account, password, uuid, appCode, type);
    }

    /**
     * Leaves platformAdapter as it is, so after logout the same platform instance keeps serving
     * calls, including a new login.
     */
    @Override
    public boolean logout() throws BusinessException {
        return platformAdapter.logout();
    }

    @Override
    public boolean getValidCode(String account) throws BusinessException {
        return platformAdapter.getValidCode(account);
    }

    @Override
    public boolean verifyValidCode(String account, String code) throws BusinessException {
        return platformAdapter.verifyValidCode(account, code);
    }

    /**
     * One of two checkDevcieBind overloads; this one forwards the upgrade flag. The
     * single-argument overload further down calls the platform's own single-argument version, so
     * any default for upgrade is chosen there, not here.
     */
    @Override
    public boolean checkDevcieBind(String serial, boolean upgrade) throws BusinessException {
        return platformAdapter.checkDevcieBind(serial, upgrade);
    }

    @Override
    public BindDeviceInfo addDevice(String uniqueNo, String userName, String password) throws BusinessException {
        return platformAdapter.addDevice(uniqueNo, userName, password);
    }

    /**
     * One of three getDeviceList overloads. Each maps to the platform overload with the same
     * parameter types, chosen at compile time, so no overload here calls another. The id list is
     * handed on without a copy.
     */
    @Override
    public DeviceWithChannelList getDeviceList(List<String> deviceIds) throws BusinessException {
        return platformAdapter.getDeviceList(deviceIds);
    }

    @Override
    public boolean delDevice(boolean isDelete, String sdkDeviceId) throws BusinessException {
        return platformAdapter.delDevice(isDelete, sdkDeviceId);
    }

    @Override
    public List<GroupInfo> queryGroup(String groupId) throws BusinessException {
        return platformAdapter.queryGroup(groupId);
    }

    @Override
    public GroupInfo queryGroupInfo(String groupId) throws BusinessException {
        return platformAdapter.queryGroupInfo(groupId);
    }

    @Override
    public DeviceWithChannelList queryGroupWithDeviceEx(String rootGroupId, int recursive, int deviceType, String groupName) throws BusinessException {
        return platformAdapter.queryGroupWithDeviceEx(rootGroupId, recursive, deviceType, groupName);
    }

    /**
     * Requires an ArrayList rather than any List, as the interface signature demands; the list
     * reference is passed on without a copy and detail is forwarded as given.
     */
    @Override
    public DeviceWithChannelList queryDeviceList(ArrayList<String> deviceIds, boolean detail) throws BusinessException {
        return platformAdapter.queryDeviceList(deviceIds, detail);
    }

    /**
     * The address string is produced entirely by the platform; mediaFlag and streamFlag pass
     * through with no range check here.
     */
    @Override
    public String getRealVideoPlayAddress(String deivceId, String channelNo, int mediaFlag, int streamFlag) throws BusinessException {
        return platformAdapter.getRealVideoPlayAddress(deivceId, channelNo, mediaFlag, streamFlag);
    }

    /**
     * Overload without a time range; the five-argument overload further down adds startTime and
     * endTime and maps to the platform's matching version.
     */
    @Override
    public String getRecordPlayAddress(String deivceId, String channelNo, int mediaFlag) throws BusinessException {
        return platformAdapter.getRecordPlayAddress(deivceId, channelNo, mediaFlag);
    }

    @Override
    public String getTalkPlayAddress(String deivceId, int mediaFlag) throws BusinessException {
        return platformAdapter.getTalkPlayAddress(deivceId, mediaFlag);
    }

    /**
     * The boolean array is returned exactly as the platform built it. Year and month are forwarded
     * as plain ints with no range check at this layer.
     */
    @Override
    public boolean[] queryCloudRecordMask(String deviceId, String channelId, int year, int month) throws BusinessException {
        return platformAdapter.queryCloudRecordMask(deviceId, channelId, year, month);
    }

    @Override
    public boolean[] queryRecordMask(String deivceId, String channelNo, int recordType, int streamFlag) throws BusinessException {
        return platformAdapter.queryRecordMask(deivceId, channelNo, recordType, streamFlag);
    }

    @Override
    public String queryRecordDate(String deviceId, RecordInfo.RecordResource recordResource, RecordInfo.RecordEventType recordType, long timestamp) throws BusinessException {
        return platformAdapter.queryRecordDate(deviceId, recordResource, recordType, timestamp);
    }

    /**
     * The first of four queryRecord overloads, which differ in their parameters and in returning
     * ArrayList or List. Each forwards to the platform overload with identical types, so paging
     * through beginId and count is handled there.
     */
    @Override
    public ArrayList<RecordInfo> queryRecord(String deviceId, String channelNo, String deviceType, long timestamp, long endTime, RecordInfo.RecordEventType eventType, int beginId, int count) throws BusinessException {
        return platformAdapter.queryRecord(deviceId, channelNo, deviceType, timestamp, endTime, eventType, beginId, count);
    }

    /**
     * startIndex and count go unchanged to the platform; this layer neither clamps them nor merges
     * pages.
     */
    @Override
    public ArrayList<RecordInfo> queryCloudRecord(String deviceId, String channelNo, long timestamp, long endTime, RecordInfo.RecordEventType eventType, int startIndex, int count) throws BusinessException {
        return platformAdapter.queryCloudRecord(deviceId, channelNo, timestamp, endTime, eventType, startIndex, count);
    }

    @Override
    public ArrayList<WifiInfo> getWifiList(String deviceId) throws BusinessException {
        return platformAdapter.getWifiList(deviceId);
    }

    /**
     * Arguments are forwarded in the order ip, reserved, port, token, and the int result is the
     * platform's own code, returned without being turned into an exception.
     */
    @Override
    public int connectSCS(String ip,String reserved,int port, String token) throws BusinessException {
        return platformAdapter.connectSCS(ip,reserved,port, token);
    }

    @Override
    public DeviceInfo.ConnectWifiResult configWifi(String deviceId, WifiInfo wifiInfo) throws BusinessException {
        return platformAdapter.configWifi(deviceId, wifiInfo);
    }

    /**
     * The long handle is returned as is; this class neither stores nor releases it.
     */
    @Override
    public long getDPSDKEntityHandle() throws BusinessException {
        return platformAdapter.getDPSDKEntityHandle();
    }

    @Override
    public void initEnvironmentInfo(EnvironmentInfo info) throws BusinessException {
        platformAdapter.initEnvironmentInfo(info);
    }

    @Override
    public ArrayList<ShareInfo> getShareUserList(String deviceId, int shareType) throws BusinessException {
        return platformAdapter.getShareUserList(deviceId, shareType);
    }

    /**
     * The single ShareInfo overload of shareDevice. The List overload further down is chosen
     * instead when the third argument's compile-time type is a List.
     */
    @Override
    public void shareDevice(String deviceId, int shareType, ShareInfo shareInfo) throws BusinessException {
        platformAdapter.shareDevice(deviceId, shareType, shareInfo);
    }

    @Override
    public void deleteSharedDevice(String deviceId, int shareType) throws BusinessException {
        platformAdapter.deleteSharedDevice(deviceId, shareType);
    }

    /**
     * The callback is handed to the platform, and this class keeps no reference to it. It
     * therefore cannot register the callback again if createDataAdapter later stores a different
     * adapter.
     */
    @Override
    public void registerMessageCallback(IMessageCallback cb) throws BusinessException {
        platformAdapter.registerMessageCallback(cb);
    }

    @Override
    public void addComment(String code, String content, String ref) throws BusinessException {
        platformAdapter.addComment(code, content, ref);
    }

    @Override
    public List<CommentInfo> getComments(VideoShareInfo shareInfo, long size, int count) throws BusinessException {
        return platformAdapter.getComments(shareInfo, size, count);
    }

    @Override
    public void authorizeDevice(String deviceId, int shareType, List<ShareInfo> shareInfos) throws BusinessException {
        platformAdapter.authorizeDevice(deviceId, shareType, shareInfos);
    }

    @Override
    public void setWifiEnable(String deviceId, boolean isEnbale) throws BusinessException {
        platformAdapter.setWifiEnable(deviceId, isEnbale);
    }

    @Override
    public List<ShareInfo> getAuthorityUserList(String deviceId, int shareType) throws BusinessException {
        return platformAdapter.getAuthorityUserList(deviceId, shareType);
    }

    @Override
    public String getCallNumber() throws BusinessException {
        return platformAdapter.getCallNumber();
    }

    @Override
    public List<AlarmTypeGroupInfo> queryAlarmTyps(String deviceId) throws BusinessException {
        return platformAdapter.queryAlarmTyps(deviceId);
    }

    /**
     * devId, svrId, id, readType, mainType and count are forwarded in this order, and the returned
     * list is the platform's own object.
     */
    @Override
    public List<AlarmMessageInfo> getAlarmMessages(String devId, String svrId, long id, AlarmMessageInfo.ReadType readType, String mainType, int count) throws BusinessException {
        return platformAdapter.getAlarmMessages(devId, svrId, id, readType, mainType, count);
    }

    @Override
    public List<SystemMessageInfo> getSystemMessages(long id, int count) throws BusinessException {
        return platformAdapter.getSystemMessages(id, count);
    }

    @Override
    public List<OnlineOfflineMessageInfo> getOnlineOfflineMessages(long time, int count, String devId, String svrId) throws BusinessException {
        return platformAdapter.getOnlineOfflineMessages(time, count, devId, svrId);
    }

    @Override
    public boolean markAlarmMessages(String devId, String svrId, List<Long> ids, AlarmMessageInfo.ReadType readType) throws BusinessException {
        return platformAdapter.markAlarmMessages(devId, svrId, ids, readType);
    }

    @Override
    public boolean delAlarmMessages(String deviceId, String userId, List<Long> ids, AlarmMessageInfo.ReadType readType, String mainType) throws BusinessException {
        return platformAdapter.delAlarmMessages(deviceId, userId, ids, readType, mainType);
    }

    @Override
    public boolean delOnlineOfflineMessages(List<Long> ids, String devId, String svrId) throws BusinessException {
        return platformAdapter.delOnlineOfflineMessages(ids, devId, svrId);
    }

    @Override
    public boolean setSubscribeMessageState(boolean isSubscribe) throws BusinessException {
        return platformAdapter.setSubscribeMessageState(isSubscribe);
    }

    @Override
    public int getUnreadAlarmMessageNumber() throws BusinessException {
        return platformAdapter.getUnreadAlarmMessageNumber();
    }

    /**
     * Separate from registerMessageCallback: each call goes to its own platform method, and this
     * class stores neither callback.
     */
    @Override
    public void registerAlarmMessageCallback(IMessageCallback cb) throws BusinessException {
        platformAdapter.registerAlarmMessageCallback(cb);
    }

    /**
     * The int status comes from the platform. A non-success code is not converted into a
     * BusinessException at this layer, so callers have to inspect it themselves.
     */
    @Override
    public int dealAlarm(AlarmConfirmInfo info) throws BusinessException {
        return platformAdapter.dealAlarm(info);
    }

    @Override
    public int getAlarmEffect(String devId, String chnId) throws BusinessException {
        return platformAdapter.getAlarmEffect(devId, chnId);
    }

    @Override
    public void setAlarmEffect(int alarmEffect, String deviceId, String chnId) throws BusinessException {
        platformAdapter.setAlarmEffect(alarmEffect, deviceId, chnId);
    }

    @Override
    public String getAlarmModeConfig(String deviceId, String channelId, String extraSetting) throws BusinessException {
        return platformAdapter.getAlarmModeConfig(deviceId, channelId, extraSetting);
    }

    @Override
    public boolean setAlarmModeConfig(String deviceId, String extraInfo, String pirOutputValue, String starttimes) throws BusinessException {
        return platformAdapter.setAlarmModeConfig(deviceId, extraInfo, pirOutputValue, starttimes);
    }

    @Override
    public List<AlarmVideoUrlInfo> getAlarmVideoUrl(long alarmId) throws BusinessException {
        return platformAdapter.getAlarmVideoUrl(alarmId);
    }

    @Override
    public void setStep(int step) throws BusinessException {
        platformAdapter.setStep(step);
    }

    @Override
    public UpgradeInfo getUpgradeProgress(String deviceId) throws BusinessException {
        return platformAdapter.getUpgradeProgress(deviceId);
    }

    @Override
    public String getServerAddress(String key) throws BusinessException {
        return platformAdapter.getServerAddress(key);
    }

    @Override
    public AlarmSchemeDetail getSchemeDetail(int schemeId) throws BusinessException {
        return platformAdapter.getSchemeDetail(schemeId);
    }

    @Override
    public int delScheme(int schemeId) throws BusinessException {
        return platformAdapter.delScheme(schemeId);
    }

    /**
     * strJson, timeTable and ext are passed as raw strings; no JSON parsing or validation happens
     * in this class.
     */
    @Override
    public int saveScheme(int schemeId, String strJson, int schemeType, int validFlag, String timeTable, String ext) throws BusinessException {
        return platformAdapter.saveScheme(schemeId, strJson, schemeType, validFlag, timeTable, ext);
    }

    @Override
    public List<SchemeBaseInfo> getSchemeList() throws BusinessException {
        return platformAdapter.getSchemeList();
    }

    @Override
    public void setSchemeEnable(String data) throws BusinessException {
        platformAdapter.setSchemeEnable(data);
    }

    @Override
    public List<AlarmPlanInfo> getAlarmPlanFromService(String devId, String chnId, String ext) throws BusinessException {
        return platformAdapter.getAlarmPlanFromService(devId, chnId, ext);
    }

    @Override
    public boolean setAlarmPlanToService(List<String> pList, String devId, List<AlarmPlanInfo> planList) throws BusinessException {
        return platformAdapter.setAlarmPlanToService(pList, devId, planList);
    }

    /**
     * The image bytes are passed by reference and are not copied here. cloudServerRoot and userId
     * are forwarded unchanged, and the returned string comes from the platform.
     */
    @Override
    public String setBackgroundImg(String cloudServerRoot, int userId, byte[] imgBuffer) throws BusinessException {
        return platformAdapter.setBackgroundImg(cloudServerRoot, userId, imgBuffer);
    }

    @Override
    public void setFrameParameters(String deviceId, int frameType, boolean isLocalCache) throws BusinessException {
        platformAdapter.setFrameParameters(deviceId, frameType, isLocalCache);
    }

    @Override
    public boolean getFrameParameters(String deviceId, int paraType) throws BusinessException {
        return platformAdapter.getFrameParameters(deviceId, paraType);
    }

    @Override
    public void setCompressDeviceTreeXMLData(boolean isCompress) throws BusinessException {
        platformAdapter.setCompressDeviceTreeXMLData(isCompress);
    }

    /**
     * The only forwarder without a throws clause, matching the interface, so the platform's
     * setLogEnable cannot throw BusinessException. A null platformAdapter still fails here with
     * NullPointerException.
     */
    @Override
    public void setLogEnable(boolean isLog) {
        platformAdapter.setLogEnable(isLog);
    }

    /**
     * phoneOrEmail and phoneOrEmail2 are forwarded as two separate arguments in the same order;
     * nothing here compares them or checks validCode.
     */
    @Override
    public boolean registered(String phoneOrEmail, String pwd, String phoneOrEmail2, String validCode, String name) throws BusinessException {
        return platformAdapter.registered(phoneOrEmail, pwd, phoneOrEmail2, validCode, name);
    }

    @Override
    public boolean resetPassword(String phoneOrEmail, String pwd, String validCode) throws BusinessException {
        return platformAdapter.resetPassword(phoneOrEmail, pwd, validCode);
    }

    @Override
    public boolean updatePassword(String oldPwd, String newPwd) throws BusinessException {
        return platformAdapter.updatePassword(oldPwd, newPwd);
    }

    @Override
    public String updateUserIcon(byte[] userIconBuf) throws BusinessException {
        return platformAdapter.updateUserIcon(userIconBuf);
    }

    @Override
    public boolean setName(String nickName, String gender, String signature, String imgUrl) throws BusinessException {
        return platformAdapter.setName(nickName, gender, signature, imgUrl);
    }

    /**
     * Asks the platform on every call; this class holds no user state between login and this call.
     */
    @Override
    public UserInfo getUserInfo() throws BusinessException {
        return platformAdapter.getUserInfo();
    }

    @Override
    public boolean initSdcard(String label, int formatFieldCount) throws BusinessException {
        return platformAdapter.initSdcard(label, formatFieldCount);
    }

    @Override
    public ChannelInfo.FormatSdcardResult recoverSdcard(String password, int formatFieldCount) throws BusinessException {
        return platformAdapter.recoverSdcard(password, formatFieldCount);
    }

    @Override
    public boolean getNewsList() throws BusinessException {
        return platformAdapter.getNewsList();
    }

    /**
     * Both speeds and relativePTZAction pass through unvalidated, channelCode is forwarded last,
     * and the boolean result is the platform's.
     */
    @Override
    public boolean controlPTZ(ChannelInfo.PtzOperation ptzOperation, int moveSpeed, int turnSpeed, int relativePTZAction, String channelCode) throws BusinessException {
        return platformAdapter.controlPTZ(ptzOperation, moveSpeed, turnSpeed, relativePTZAction, channelCode);
    }

    @Override
    public int operatePTZ(ChannelInfo.PtzOperation ptzOperation, String deviceId, int managerType, boolean flag) throws BusinessException {
        return platformAdapter.operatePTZ(ptzOperation, deviceId, managerType, flag);
    }

    @Override
    public List<PtzPrePointInfo> queryPtzPrePoints(String sdkDeviceId) throws BusinessException {
        return platformAdapter.queryPtzPrePoints(sdkDeviceId);
    }

    @Override
    public int operatePtzPrePoint(PtzPrePointInfo.PtzPrePointOperation operation, String sdkDeviceId, int presetId, String presetName, String pointPlan) throws BusinessException {
        return platformAdapter.operatePtzPrePoint(operation, sdkDeviceId, presetId, presetName, pointPlan);
    }

    @Override
    public void updateShareCover(String imgUrl, String shareVideoInfoId, String orgImgUrl) throws BusinessException {
        platformAdapter.updateShareCover(imgUrl, shareVideoInfoId, orgImgUrl);
    }

    @Override
    public List<ShareVideoInfo> getUserShareVideoInfo(UserInfo userInfo, ShareVideoInfo.ShareType shareType) throws BusinessException {
        return platformAdapter.getUserShareVideoInfo(userInfo, shareType);
    }

    @Override
    public List<ShareVideoInfo> getMineShareVideoInfo(ShareVideoInfo.ShareType type) throws BusinessException {
        return platformAdapter.getMineShareVideoInfo(type);
    }

    @Override
    public long saveShareVideoInfo(ShareVideoInfo info) throws BusinessException {
        return platformAdapter.saveShareVideoInfo(info);
    }

    @Override
    public void delShortVideo(String shortVideo) throws BusinessException {
        platformAdapter.delShortVideo(shortVideo);
    }

    /**
     * The Map is returned as the platform built it; this layer neither copies nor wraps it.
     */
    @Override
    public Map<String, String> addVideoShare(VideoShareInfo shareInfo, long id, long lastNum, String videoName, String describe) throws BusinessException {
        return platformAdapter.addVideoShare(shareInfo, id, lastNum, videoName, describe);
    }

    @Override
    public ShareStateInfo isShowedToVideoSquare(String id, int operType) throws BusinessException {
        return platformAdapter.isShowedToVideoSquare(id, operType);
    }

    /**
     * List overload of shareDevice. A call whose third argument is a bare null literal is
     * ambiguous at compile time between this overload and the ShareInfo one, unless it is cast.
     */
    @Override
    public void shareDevice(String deviceId, int shareType, List<ShareInfo> shareInfos) throws BusinessException {
        platformAdapter.shareDevice(deviceId, shareType, shareInfos);
    }

    @Override
    public void cancelShareVideo(ShareVideoInfo shareVideoInfo, List<String> accountsArray) throws BusinessException {
        platformAdapter.cancelShareVideo(shareVideoInfo, accountsArray);
    }

    @Override
    public VideoShareInfo getVideoShareDetail(VideoShareInfo info, int flag, int role, String name) throws BusinessException {
        return platformAdapter.getVideoShareDetail(info, flag, role, name);
    }

    /**
     * Returns the URL string. The other getVideoShowUrl overload takes a VideoShareInfo and
     * returns nothing.
     */
    @Override
    public String getVideoShowUrl(long id) throws BusinessException {
        return platformAdapter.getVideoShowUrl(id);
    }

    /**
     * The types and conditions arrays are handed on by reference without a copy; count and
     * duration are forwarded unchanged.
     */
    @Override
    public List<VideoShareInfo> getVideoShareInfos(int count, int duration, VideoShareInfo.VideoType[] types, VideoShareInfo.CategoryType categoryTypes, VideoShareInfo.QueryCondition[] conditions) throws BusinessException {
        return platformAdapter.getVideoShareInfos(count, duration, types, categoryTypes, conditions);
    }

    @Override
    public AppVersionInfo getAppVersionInfo() throws BusinessException {
        return platformAdapter.getAppVersionInfo();
    }

    @Override
    public boolean callElevator(String devId) throws BusinessException {
        return platformAdapter.callElevator(devId);
    }

    @Override
    public boolean handleDoorAlarm(String deviceId, String body, int pos, String creationId, List<String> offIdList) throws BusinessException {
        return platformAdapter.handleDoorAlarm(deviceId, body, pos, creationId, offIdList);
    }

    @Override
    public List<DoorQueryAlarmInfo> queryDoorAlarm(String deviceId, List<String> states, List<String> events, long begin, long end, int count, int success) throws BusinessException {
        return platformAdapter.queryDoorAlarm(deviceId, states, events, begin, end, count, success);
    }

    @Override
    public boolean setDoorCmd(String deviceId, int pos, long id, long seconds) throws BusinessException {
        return platformAdapter.setDoorCmd(deviceId, pos, id, seconds);
    }

    @Override
    public int getBreathingLight(String deviceId, String devIdMore) throws BusinessException {
        return platformAdapter.getBreathingLight(deviceId, devIdMore);
    }

    @Override
    public boolean setBreathingLight(String deviceId, String devIdMore, int param) throws BusinessException {
        return platformAdapter.setBreathingLight(deviceId, devIdMore, param);
    }

    @Override
    public int getBreathingLightByDahua3(String deviceId, String devIdMore) throws BusinessException {
        return platformAdapter.getBreathingLightByDahua3(deviceId, devIdMore);
    }

    @Override
    public boolean setBreathingLightByDahua3(String deviceId, String devIdMore, int param) throws BusinessException {
        return platformAdapter.setBreathingLightByDahua3(deviceId, devIdMore, param);
    }

    @Override
    public int updatePrize(String phone, int orderId) throws BusinessException {
        return platformAdapter.updatePrize(phone, orderId);
    }

    @Override
    public String uploadWfrPortalURL(String deviceId, List<String> listURL, String sn) throws BusinessException {
        return platformAdapter.uploadWfrPortalURL(deviceId, listURL, sn);
    }

    /**
     * time is a long passed through untouched, and the int code returned is whatever the platform
     * reports.
     */
    @Override
    public int sendAlarmToServer(String alarmSrc, int alarmType, int eventType, long time, String extInfo) throws BusinessException {
        return platformAdapter.sendAlarmToServer(alarmSrc, alarmType, eventType, time, extInfo);
    }

    @Override
    public int updateWFRnouse(String sn, String BUid) throws BusinessException {
        return platformAdapter.updateWFRnouse(sn, BUid);
    }

    @Override
    public boolean feedback(String content) throws BusinessException {
        return platformAdapter.feedback(content);
    }

    @Override
    public int rejectVtCall(String sessionId, int alarmDeviceType, int callType, int duration) throws BusinessException {
        return platformAdapter.rejectVtCall(sessionId, alarmDeviceType, callType, duration);
    }

    @Override
    public boolean updatePhone(String account, String password, String code) throws BusinessException {
        return platformAdapter.updatePhone(account, password, code);
    }

    @Override
    public int setRecvAudioCallBack(long talkHandle) throws BusinessException {
        return platformAdapter.setRecvAudioCallBack(talkHandle);
    }

    @Override
    public int stopVtCall(String sessionId, int alarmDeviceType, int callType, int duration, int shutDownTalkHandle) throws BusinessException {
        return platformAdapter.stopVtCall(sessionId, alarmDeviceType, callType, duration, shutDownTalkHandle);
    }

    /**
     * None of the call-session methods around here keep session state in this class. Each takes
     * its sessionId or info object from the caller and forwards it, so any ordering between start,
     * invite, bye, stop, cancel and reject is left to the platform.
     */
    @Override
    public StartVtCallRespInfo startVtCall(StartVtCallInfo info) throws BusinessException {
        return platformAdapter.startVtCall(info);
    }

    @Override
    public int byeVtCall(String sessionId, int alarmDeviceType, int callType) throws BusinessException {
        return platformAdapter.byeVtCall(sessionId, alarmDeviceType, callType);
    }

    @Override
    public CallConnectInfo inviteVtCall(InviteVtCallInfo info) throws BusinessException {
        return platformAdapter.inviteVtCall(info);
    }

    @Override
    public int cancelVtCall(String sessionId, int alarmDeviceCode, int alarmDeviceType, int callType, int sequenceCode) throws BusinessException {
        return platformAdapter.cancelVtCall(sessionId, alarmDeviceCode, alarmDeviceType, callType, sequenceCode);
    }

    @Override
    public int queryChannelStatus(String deviceId, int index) throws BusinessException {
        return platformAdapter.queryChannelStatus(deviceId, index);
    }

    @Override
    public List<SoundInfo> getDeviceVolume(String deviceId, String devIdMore) throws BusinessException {
        return platformAdapter.getDeviceVolume(deviceId, devIdMore);
    }

    /**
     * Takes a raw Map, so key and value types are not checked at compile time; the map is handed
     * on without a copy.
     */
    @Override
    public boolean setDeviceVolume(String deviceId, String devIdMore, Map dataMap) throws BusinessException {
        return platformAdapter.setDeviceVolume(deviceId, devIdMore, dataMap);
    }

    @Override
    public String ConnectResultWifi(String dvrType, String signId, List<WifiInfo> list) throws BusinessException {
        return platformAdapter.ConnectResultWifi(dvrType, signId, list);
    }

    @Override
    public WifiInfo getConnectedWifi(String deviceId) throws BusinessException {
        return platformAdapter.getConnectedWifi(deviceId);
    }

    /**
     * curPage and perPage pass through unchanged; the page base and limits are decided by the
     * platform.
     */
    @Override
    public List<DoorPersonInfo> getDoorPeopleList(int curPage, int perPage) throws BusinessException {
        return platformAdapter.getDoorPeopleList(curPage, perPage);
    }

    @Override
    public boolean deleteDoorPeople(List<String> ids) throws BusinessException {
        return platformAdapter.deleteDoorPeople(ids);
    }

    @Override
    public DoorPersonDetailInfo getDoorPeopleDetail(String UUid) throws BusinessException {
        return platformAdapter.getDoorPeopleDetail(UUid);
    }

    @Override
    public List<DoorPersonPiclInfo> getDoorPersonPicList(int curPage, int pageSize, List<String> userIds) throws BusinessException {
        return platformAdapter.getDoorPersonPicList(curPage, pageSize, userIds);
    }

    @Override
    public List<DoorDepartmentInfo> getDoorDepartment(String sid) throws BusinessException {
        return platformAdapter.getDoorDepartment(sid);
    }

    /**
     * All nine arguments are forwarded in declaration order, and the two Integer lists are passed
     * by reference without a copy.
     */
    @Override
    public List<AlarmMessageInfo> queryAlarm(String cameraId, int sourceType, int deviceType, long startTime, long endTime, List<Integer> alarmTypes, List<Integer> dealWithStates, int offset, int count) throws BusinessException {
        return platformAdapter.queryAlarm(cameraId, sourceType, deviceType, startTime, endTime, alarmTypes, dealWithStates, offset, count);
    }

    @Override
    public FtpServerInfo queryAlarmImageFtpInfo() throws BusinessException {
        return platformAdapter.queryAlarmImageFtpInfo();
    }

    @Override
    public List<RecordInfo> queryAlarmRecord(String deviceId) throws BusinessException {
        return platformAdapter.queryAlarmRecord(deviceId);
    }

    @Override
    public String getUUIdByDevId(String deviceId) throws BusinessException {
        return platformAdapter.getUUIdByDevId(deviceId);
    }

    @Override
    public String getSourceIdByAlarmType(String devId, int function, int type, int detailType, DataAdapterInterface.AlarmSrcType alarmType) throws BusinessException {
        return platformAdapter.getSourceIdByAlarmType(devId, function, type, detailType, alarmType);
    }

    @Override
    public ChannelInfo searchPartChannel(String childCateId, String brandId) throws BusinessException {
        return platformAdapter.searchPartChannel(childCateId, brandId);
    }

    @Override
    public List<ClientLoginInfo> getClientLoginInfo(int clientType) throws BusinessException {
        return platformAdapter.getClientLoginInfo(clientType);
    }

    @Override
    public AdverVersionInfo getAdverVersionInfo() throws BusinessException {
        return platformAdapter.getAdverVersionInfo();
    }

    /**
     * The JSONObject is handed on as the same object, and the response string is returned without
     * being parsed here.
     */
    @Override
    public String sendGeneralJsonReq(String devID, JSONObject params, int httpHeader, int index) throws BusinessException {
        return platformAdapter.sendGeneralJsonReq(devID, params, httpHeader, index);
    }

    @Override
    public List<UserRoleInfo> queryUserRole() throws BusinessException {
        return platformAdapter.queryUserRole();
    }

    @Override
    public VersionInfo getDeviceUpgradeVersion(String deviceFilterVersion) throws BusinessException {
        return platformAdapter.getDeviceUpgradeVersion(deviceFilterVersion);
    }

    @Override
    public void upgrade(String deviceId, String devIdMore) throws BusinessException {
        platformAdapter.upgrade(deviceId, devIdMore);
    }

    @Override
    public OrderInfo getStorageOrder(String deviceId, String config) throws BusinessException {
        return platformAdapter.getStorageOrder(deviceId, config);
    }

    @Override
    public boolean setStorageOrder(String deviceId, String extra, long storeState) throws BusinessException {
        return platformAdapter.setStorageOrder(deviceId, extra, storeState);
    }

    @Override
    public List<OrderInfo> getAllStorageOrder() throws BusinessException {
        return platformAdapter.getAllStorageOrder();
    }

    @Override
    public SDCardStatusInfo QuerySDCardStatus(String sdkDeviceId, int localChnIndex) throws BusinessException {
        return platformAdapter.QuerySDCardStatus(sdkDeviceId, localChnIndex);
    }

    @Override
    public DeviceGatewayInfo getGatewayInfo(String deviceId) throws BusinessException {
        return platformAdapter.getGatewayInfo(deviceId);
    }

    @Override
    public void setShareVideo(long startTime, List<String> idList) throws BusinessException {
        platformAdapter.setShareVideo(startTime, idList);
    }

    @Override
    public boolean checkDeviceOnline(String deivceId) throws BusinessException {
        return platformAdapter.checkDeviceOnline(deivceId);
    }

    @Override
    public DeviceHistoryInfo getDeviceHistoryInfo(List<String> deviceIds, String start, String end, String cycle) throws BusinessException {
        return platformAdapter.getDeviceHistoryInfo(deviceIds, start, end, cycle);
    }

    @Override
    public PowerStatisticsInfo getPowerConsumption(List<String> devIds) throws BusinessException {
        return platformAdapter.getPowerConsumption(devIds);
    }

    @Override
    public List<PowerInfo> getMonthPowerConsumption(int period, List<String> devIds) throws BusinessException {
        return platformAdapter.getMonthPowerConsumption(period, devIds);
    }

    @Override
    public int getPowerPercent(String deviceId, String devIdMore) throws BusinessException {
        return platformAdapter.getPowerPercent(deviceId, devIdMore);
    }

    /**
     * Subscribing takes devId and devIdMore, while unSubscribeZBDeviceDiscovery takes iotId and
     * mac. This layer does not pair the two, so matching a subscription to its removal is left to
     * the caller and the platform.
     */
    @Override
    public boolean subscribeZBDeviceDiscovery(String devId, String devIdMore) throws BusinessException {
        return platformAdapter.subscribeZBDeviceDiscovery(devId, devIdMore);
    }

    @Override
    public boolean switchZBDevice(String iotId, String mac, int gps, String orderNo) throws BusinessException {
        return platformAdapter.switchZBDevice(iotId, mac, gps, orderNo);
    }

    @Override
    public void unSubscribeZBDeviceDiscovery(String iotId, String mac) throws BusinessException {
        platformAdapter.unSubscribeZBDeviceDiscovery(iotId, mac);
    }

    @Override
    public boolean addChannelPart(String deviceId, String channelId, String partId, String partName, String partType, String extra) throws BusinessException {
        return platformAdapter.addChannelPart(deviceId, channelId, partId, partName, partType, extra);
    }

    @Override
    public boolean checkDevcieBind(String serial) throws BusinessException {
        return platformAdapter.checkDevcieBind(serial);
    }

    @Override
    public void delChannelPart(String deviceId, int index, String partId) throws BusinessException {
        platformAdapter.delChannelPart(deviceId, index, partId);
    }

    @Override
    public ARSServerInfo getARServerInfo(String deviceId) throws BusinessException {
        return platformAdapter.getARServerInfo(deviceId);
    }

    @Override
    public String getChannelPartStatus(String deviceId, int index) throws BusinessException {
        return platformAdapter.getChannelPartStatus(deviceId, index);
    }

    /**
     * No-argument overload, forwarded to the platform's no-argument getDeviceList rather than to
     * the List or six-argument variants.
     */
    @Override
    public DeviceWithChannelList getDeviceList() throws BusinessException {
        return platformAdapter.getDeviceList();
    }

    @Override
    public DeviceWithChannelList getDeviceListByChannelList(List<String> channelIds) throws BusinessException {
        return platformAdapter.getDeviceListByChannelList(channelIds);
    }

    @Override
    public PltOrgUserInfo getUserOrg() throws BusinessException {
        return platformAdapter.getUserOrg();
    }

    /**
     * Void overload: nothing comes back through a return value, and only a thrown
     * BusinessException reports failure at this layer.
     */
    @Override
    public void getVideoShowUrl(VideoShareInfo info) throws BusinessException {
        platformAdapter.getVideoShowUrl(info);
    }

    @Override
    public boolean isExist(String account) throws BusinessException {
        return platformAdapter.isExist(account);
    }

    @Override
    public void renameChannelPart(String deviceId, int index, String partId, String name) throws BusinessException {
        platformAdapter.renameChannelPart(deviceId, index, partId, name);
    }

    @Override
    public boolean setOnceChannelPartPlan(String deviceId, int index, String partId, String plan) throws BusinessException {
        return platformAdapter.setOnceChannelPartPlan(deviceId, index, partId, plan);
    }

    /**
     * Time-range overload. startTime and endTime are forwarded as longs with no check that the
     * start comes before the end.
     */
    @Override
    public String getRecordPlayAddress(String deivceId, String channelNo, long startTime, long endTime, int mediaFlag) throws BusinessException {
        return platformAdapter.getRecordPlayAddress(deivceId, channelNo, startTime, endTime, mediaFlag);
    }

    /**
     * Returns List rather than ArrayList, unlike the paged overloads; the next overload is the
     * same query with a count limit.
     */
    @Override
    public List<RecordInfo> queryRecord(String deviceId, RecordInfo.RecordResource recordResource, RecordInfo.RecordEventType eventType, long startTime, long endTime, RecordInfo.StreamType streamType) throws BusinessException {
        return platformAdapter.queryRecord(deviceId, recordResource, eventType, startTime, endTime, streamType);
    }

    @Override
    public DeviceWithChannelList getDeviceList(ArrayList<String> deviceIds, boolean detail, String rootGroupId, int recursive, int deviceType, String groupName) throws BusinessException {
        return platformAdapter.getDeviceList(deviceIds, detail, rootGroupId, recursive, deviceType, groupName);
    }

    /**
     * Same parameters as the previous overload plus count, forwarded to the seven-argument
     * platform method, which applies the limit.
     */
    @Override
    public List<RecordInfo> queryRecord(String deviceId, RecordInfo.RecordResource recordResource, RecordInfo.RecordEventType eventType, long startTime, long endTime, RecordInfo.StreamType streamType, int count) throws BusinessException {
        return platformAdapter.queryRecord(deviceId, recordResource, eventType, startTime, endTime, streamType, count);
    }

    /**
     * Paged overload without device type or event type; beginId and count go to the matching
     * platform method unchanged.
     */
    @Override
    public ArrayList<RecordInfo> queryRecord(String deviceId, String channelNo, long startTime, long endTime, int beginId, int count) throws BusinessException {
        return platformAdapter.queryRecord(deviceId, channelNo, startTime, endTime, beginId, count);
    }
}
