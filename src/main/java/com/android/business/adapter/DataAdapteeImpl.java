/*
 * Implements DataAdapterInterface as one process-wide object that routes calls to nine
 * sub-adapters: user, group, scheme, PTZ, alarm, record, general, call and door (pec). The
 * constructor runs GlobalManager.globalInit() and then stores each sub-adapter's shared instance,
 * so every forwarding method depends on those fields being set once the singleton exists.
 * Forwarding methods mostly pass their arguments through, sometimes dropping some or adding a
 * fixed one. Many methods answer locally with a fixed value or a newly built object, and a few
 * check their arguments and throw BusinessException. Message callbacks, tree compression and the
 * SDK entity handle go straight to GlobalManager.
 */
package com.android.business.adapter;

import android.util.Log;

import com.android.business.adapter.Ptz.PtzAdapterImpl;
import com.android.business.adapter.Ptz.PtzAdapterInterface;
import com.android.business.adapter.alarm.AlarmDataAdapterImp;
import com.android.business.adapter.alarm.AlarmDataAdapterInterface;
import com.android.business.adapter.alarm.SchemeDataAdapterImpl;
import com.android.business.adapter.alarm.SchemeDataAdapterInterface;
import com.android.business.adapter.call.CallDataAdapterImpl;
import com.android.business.adapter.call.CallDataAdapterInterface;
import com.android.business.adapter.general.GeneralDataAdapterImpl;
import com.android.business.adapter.general.GeneralDataAdapterInterface;
import com.android.business.adapter.group.GroupDataAdapterImpl;
import com.android.business.adapter.group.GroupDataAdapterInterface;
import com.android.business.adapter.pec.PecAdapterInterface;
import com.android.business.adapter.pec.PecDataAdapterImpl;
import com.android.business.adapter.record.RecordAdapterImpl;
import com.android.business.adapter.record.RecordAdapterInterface;
import com.android.business.adapter.user.UserDataAdapterImpl;
import com.android.business.adapter.user.UserDataAdapterInterface;
import com.android.business.callback.IMessageCallback;
import com.android.business.dpsdk.GlobalManager;
import com.android.business.entity.ARSServerInfo;
import com.android.business.entity.AdverVersionInfo;
import com.android.business.entity.AlarmConfirmInfo;
import com.android.business.entity.AlarmDealwithType;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Each sub-adapter field is public and non-final, so outside code can replace it. Every forwarding
 * method here reads the field at call time, so a replacement takes effect on the next call.
 */
public class DataAdapteeImpl implements DataAdapterInterface {
    public static final String TAG = "DataAdapteeImpl";
    public UserDataAdapterInterface userDataAdapterInterface;
    public GroupDataAdapterInterface groupDataAdapterInterface;
    public SchemeDataAdapterInterface schemeDataAdapterInterface;
    public PtzAdapterInterface ptzAdapterInterface;
    public AlarmDataAdapterInterface alarmDataAdapterInterface;
    public RecordAdapterInterface recordAdapterInterface;
    public GeneralDataAdapterInterface generalDataAdapterInterface;
    public CallDataAdapterInterface callDataAdapterInterface;
    public PecAdapterInterface pecAdapterInterface;

    /**
     * Holder class for the singleton. Under the JVM's class-initialization rules, sharedInstance
     * is built once, on the first access to Instance, and that first build is thread-safe without
     * explicit locking.
     */
    public static class Instance {
        public static DataAdapteeImpl sharedInstance = new DataAdapteeImpl();
    }

    /**
     * Returns the holder's instance typed as the interface. The first call triggers the private
     * constructor, which includes GlobalManager.globalInit().
     */
    public static DataAdapterInterface getInstance() {
        return Instance.sharedInstance;
    }

    /**
     * Private, so the only instance is the one the holder class creates.
     */
    private DataAdapteeImpl() {
        // Runs before any sub-adapter is fetched, so the global layer is set up first whatever the
        // sub-adapters' getInstance calls do.
        GlobalManager.globalInit();

        userDataAdapterInterface = UserDataAdapterImpl.getInstance();
        groupDataAdapterInterface = GroupDataAdapterImpl.getInstance();
        schemeDataAdapterInterface = SchemeDataAdapterImpl.getInstance();
        ptzAdapterInterface = PtzAdapterImpl.getInstance();
        // The alarm adapter's accessor is spelled getInstace. Unlike the other eight sub-adapters,
        // it is not reached through getInstance.
        alarmDataAdapterInterface = AlarmDataAdapterImp.getInstace();
        recordAdapterInterface = RecordAdapterImpl.getInstance();
        generalDataAdapterInterface = GeneralDataAdapterImpl.getInstance();
        callDataAdapterInterface = CallDataAdapterImpl.getInstance();
        pecAdapterInterface =PecDataAdapterImpl.getInstance();
    }

    /**
     * Public mutable ints with preset values of 60000 and 40000. No method in this class reads
     * them.
     */
    public int DMS_TIMEOUT = 60000;
    public int TIMEOUT = 40000;

    @Override
    public void createDataAdapter(String serverAddress) throws BusinessException {

    }

    @Override
    public boolean getValidCode(String phone) throws BusinessException {
        return false;
    }

    @Override
    public boolean verifyValidCode(String phone, String code) throws BusinessException {
        return false;
    }

    @Override
    public boolean registered(String phone, String phoneContryCode, String email, String password,
                              String validCode) throws BusinessException {
        return false;
    }

    @Override
    public boolean resetPassword(String newPassword, String phone, String validCode)
            throws BusinessException {
        return false;
    }

    @Override
    public boolean feedback(String userName) throws BusinessException {
        return true;
    }

    @Override
    public String getServerAddress(String akServer) throws BusinessException {
        return null;
    }

    @Override
    public UserInfo getUserInfo() throws BusinessException {
        return new UserInfo();
    }

    @Override
    public boolean updatePassword(String oldPassword, String newPassword) throws BusinessException {
        return false;
    }

    @Override
    public boolean isExist(String nickName) throws BusinessException {
        return false;
    }

    @Override
    public boolean updatePhone(String oldPhone, String newPhone, String validCode)
            throws BusinessException {
        return false;
    }

    @Override
    public String updateUserIcon(byte[] faceBitmap) throws BusinessException {

        return null;
    }

    @Override
    public void initEnvironmentInfo(EnvironmentInfo environmentInfo) throws BusinessException {

    }

    @Override
    public String getUUIdByDevId(String devId) throws BusinessException {
        // The device id is used as its own UUID and returned unchanged, so the result is null
        // exactly when devId is null.
        return devId;
    }

    @Override
    public boolean setDoorCmd(String deviceCode, int channelSeq, long houseNum, long personNum)
            throws BusinessException {
        // Door commands go unchanged to the pec sub-adapter, including its result and any
        // BusinessException it throws.
        return pecAdapterInterface.setDoorCmd(deviceCode, channelSeq, houseNum, personNum);
    }

    @Override
    public String sendGeneralJsonReq(String cmd, JSONObject jsonObject, int timeout, int requestCode)
            throws BusinessException {
        // All four arguments, including the caller's timeout and requestCode, go unchanged to the
        // general sub-adapter. The string reply comes back as is.
        return generalDataAdapterInterface.sendGeneralJsonReq(cmd, jsonObject, timeout , requestCode );
    }

    @Override
    public void registerAlarmMessageCallback(IMessageCallback messageCallback)
            throws BusinessException {

    }

    @Override
    public List<ClientLoginInfo> getClientLoginInfo(int len) throws BusinessException {
        return new ArrayList<>();
    }

    @Override
    public ChannelInfo.FormatSdcardResult recoverSdcard(String deviceCode, int channelSeq)
            throws BusinessException {
        return ChannelInfo.FormatSdcardResult.SdcardError;
    }

    @Override
    public SDCardStatusInfo QuerySDCardStatus(String deviceCode, int channelSeq) throws BusinessException {
        return new SDCardStatusInfo();
    }

    @Override
    public void setCompressDeviceTreeXMLData(boolean isCompress) throws BusinessException {
        // Maps the flag to the integer form GlobalManager takes: true becomes 1 and false becomes
        // 0.
        GlobalManager.setDeviceCompressType(isCompress ? 1 : 0);
    }

    @Override
    public void setSchemeEnable(String schemeId) throws BusinessException {
        // Scheme calls from here down to saveScheme each forward unchanged to the scheme
        // sub-adapter and return its result.
        schemeDataAdapterInterface.setSchemeEnable(schemeId);
    }

    @Override
    public int delScheme(int triggerCode) throws BusinessException {
        return schemeDataAdapterInterface.delScheme(triggerCode);
    }

    @Override
    public List<SchemeBaseInfo> getSchemeList() throws BusinessException {
        return schemeDataAdapterInterface.getSchemeList();
    }

    @Override
    public AlarmSchemeDetail getSchemeDetail(int triggerCode) throws BusinessException {
        return schemeDataAdapterInterface.getSchemeDetail(triggerCode);
    }

    @Override
    public int saveScheme(int triggerCode,
                          String triggerName,
                          int needTime,
                          int timeSpan,
                          String alarmTypes,
                          String alarmContent)
            throws BusinessException {
        // Every scheme field passes in its original order. This class does no range or null checks
        // on triggerCode, needTime, timeSpan or the strings.
        return schemeDataAdapterInterface.saveScheme(triggerCode, triggerName, needTime, timeSpan,
                alarmTypes, alarmContent);
    }

    @Override
    public int operatePTZ(ChannelInfo.PtzOperation cmd, String deviceCode, int channelSeq, boolean start) throws BusinessException {
        // PTZ calls from here to operatePtzPrePoint each forward unchanged to the PTZ sub-adapter.
        // Only queryChannelStatus declares no BusinessException.
        return ptzAdapterInterface.operatePTZ(cmd, deviceCode, channelSeq, start);
    }

    @Override
    public int queryChannelStatus(String channelCode, int ptzType) {
        return ptzAdapterInterface.queryChannelStatus(channelCode, ptzType);
    }

    @Override
    public void setStep(int step) throws BusinessException {
        // The step value is kept by the PTZ sub-adapter, not by this class, so any step state
        // lives there.
        ptzAdapterInterface.setStep(step);
    }

    @Override
    public List<PtzPrePointInfo> queryPtzPrePoints(String deviceCode) throws BusinessException {
        return ptzAdapterInterface.queryPtzPrePoints(deviceCode);
    }

    @Override
    public int operatePtzPrePoint(PtzPrePointInfo.PtzPrePointOperation type, String deviceCode,
                                  int presetNumber, String presetName, String presetImgPath) throws BusinessException {
        return ptzAdapterInterface.operatePtzPrePoint(type, deviceCode, presetNumber, presetName, presetImgPath);
    }

    @Override
    public void cancelShareVideo(ShareVideoInfo shareVideoInfo, List<String> numbers)
            throws BusinessException {
        //外校参数检查
        if (null == shareVideoInfo || null == numbers || numbers.isEmpty()) {
            // This check runs before either switch, so an empty numbers list is rejected here.
            // Because numbers is known to be non-empty, the later trim of the trailing comma
            // always has a character to remove.
            throw new BusinessException("cancelShareVideo illegal param videoInfo == null || nums == null || nums.isEmpty()");
        }

        //1.先判断出视频类型
        ShareVideoInfo.VideoType videoType = shareVideoInfo.getVideoType();
        // Switching on an enum that is null throws NullPointerException, not BusinessException, so
        // a shareVideoInfo without a video type fails before the default branch is reached.
        switch (videoType) {
            case RealStream:
                //分享实时视频
                shareVideoInfo.getDeviceCode();
                shareVideoInfo.getChannelSeq();
                break;
            case RecordVideo:
                //已经上传分享过的录像视频
                shareVideoInfo.getShareVideoId();
                break;
            default:
                // Any video type other than RealStream or RecordVideo ends the call with this
                // exception before the share type is read.
                throw new BusinessException("cancelShareVideo unkown Videotype");
        }

        //2.根据分享类型：分享、授权
        ShareVideoInfo.ShareType shareType = shareVideoInfo.getShareType();
        // Authorize has no body and falls into Share, so both share types build the same
        // comma-joined number list. A null share type again throws NullPointerException from the
        // switch.
        switch (shareType) {
            case Authorize:
                //同分享处理 fallthrough
            case Share:
                StringBuilder stringBuilder = new StringBuilder();
                for (String number : numbers) {
                    stringBuilder.append(number).append(",");
                }
                //删除最后一个","
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                // Both share types return here without further calls. Any other share type reaches
                // the default branch and throws.
                return;
            default:
                throw new BusinessException("cancelShareVideo unkown shareType");
        }
    }

    @Override
    public ShareStateInfo isShowedToVideoSquare(String deviceCode, int channelSeq)
            throws BusinessException {
        return new ShareStateInfo();
    }

    @Override
    public List<ShareVideoInfo> getMineShareVideoInfo(ShareVideoInfo.ShareType shareType) throws BusinessException {
        //调用自己的分享视频列表，自己的userid没有，可用使用userid约定为-1.这样区分是自己还是其他用户
        UserInfo userInfo = new UserInfo();
        // The "-1" id is a fixed marker passed through getUserShareVideoInfo. Because that method
        // only checks that userInfo and shareType are non-null, the result matches it: null for
        // Share or Authorize, and a BusinessException for a null shareType.
        final String selfUserId = "-1";
        userInfo.setUserId(selfUserId);
        return getUserShareVideoInfo(userInfo, shareType);
    }

    @Override
    public List<VideoShareInfo> getVideoShareInfos(int page,
                                                   int pagnum,
                                                   VideoShareInfo.VideoType[] videoType,
                                                   VideoShareInfo.CategoryType categoryType,
                                                   VideoShareInfo.QueryCondition[] nums) throws BusinessException {
        List<VideoShareInfo> videoShareInfos = new ArrayList<>();
        List<Integer> typeArray = new ArrayList<>();
        // A null or empty videoType array skips the loop. Each present entry adds its getIndex()
        // value to typeArray in array order.
        if (null != videoType && videoType.length != 0) {
            for (VideoShareInfo.VideoType type : videoType) {
                typeArray.add(type.getIndex());
            }
        }
        // The returned list is the one created at the start of the method and has no entries added
        // to it.
        return videoShareInfos;
    }

    @Override
    public HashMap<String, String> addVideoShare(VideoShareInfo videoShareInfo,
                                                 long startTime,
                                                 long endTime,
                                                 String addrString,
                                                 String description) throws BusinessException {
        return new HashMap<>();
    }

    @Override
    public long saveShareVideoInfo(ShareVideoInfo shareVideoInfo) throws BusinessException {
        if (null == shareVideoInfo) {
            // A null argument is the only case that throws. Any non-null shareVideoInfo returns 0L
            // whatever its video type.
            throw new BusinessException("setShareVideo illegal param videoInfo == null");
        }
        shareVideoInfo.getVideoType();
        ShareVideoInfo.VideoType recordType = ShareVideoInfo.VideoType.RecordVideo;
        return 0L;
    }

    @Override
    public void setShareVideo(long videoId, List<String> phoneNumbers) throws BusinessException {
        // Null and empty phone lists are both rejected. A non-empty list returns without further
        // work, and videoId is not checked.
        if (null == phoneNumbers || phoneNumbers.size() == 0) {
            throw new BusinessException("setShareVideo illegal param phoneNumbers empty");
        }
    }

    @Override
    public List<RecordInfo> queryRecord(String deviceCode, RecordInfo.RecordResource resourceType, RecordInfo.RecordEventType eventType, long startTime, long endTime, RecordInfo.StreamType streamType) throws BusinessException {
        // This overload fixes maxRecordInfoSize at 0 and forwards to the seven-argument form of
        // the record sub-adapter, so both queryRecord overloads share one record query.
        return recordAdapterInterface.queryRecord(deviceCode, resourceType, eventType, startTime, endTime, streamType, 0);
    }

    @Override
    public List<RecordInfo> queryRecord(String channelCode, RecordInfo.RecordResource resourceType, RecordInfo.RecordEventType eventType, long startTime, long endTime, RecordInfo.StreamType streamType, int maxRecordInfoSize) throws BusinessException {
        return recordAdapterInterface.queryRecord(channelCode, resourceType, eventType, startTime, endTime, streamType, maxRecordInfoSize);
    }

    @Override
    public String queryRecordDate(String channelCode, RecordInfo.RecordResource resourceType, RecordInfo.RecordEventType eventType, long startTime) throws BusinessException {
        // The record adapter's method is spelled QueryRecordDate, with a capital Q. All four
        // arguments pass unchanged.
        return recordAdapterInterface.QueryRecordDate(channelCode, resourceType, eventType, startTime);
    }

    @Override
    public List<ShareInfo> getAuthorityUserList(String accessCode, int deviceType)
            throws BusinessException {
        return new ArrayList<>();
    }

    @Override
    public void shareDevice(String deviceCode, int channelSeq, List<ShareInfo> shareInfos) throws BusinessException {

    }

    @Override
    public ArrayList<ShareInfo> getShareUserList(String dssId, int deviceType)
            throws BusinessException {
        return new ArrayList<>();
    }

    @Override
    public void deleteSharedDevice(String devId, int devType) throws BusinessException {

    }

    @Override
    public void authorizeDevice(String deviceCode, int deviceType, List<ShareInfo> shareInfos) throws BusinessException {

    }

    @Override
    public int stopVtCall(String strDeviceCode, int nChannelNO, int nVTO_CallType, int nVTO_CallID, int nCallStatus)
            throws BusinessException {
        // strDeviceCode is not forwarded: the call adapter's stopVtCall takes only channel, call
        // type, call id and status. cancelVtCall below does pass the device code.
        return callDataAdapterInterface.stopVtCall(nChannelNO, nVTO_CallType, nVTO_CallID, nCallStatus);
    }

    @Override
    public int cancelVtCall(String strDeviceCode, int nChannelNO, int nVTO_CallType, int nVTO_CallID, int nCallStatus) {
        // Unlike stopVtCall, all five arguments, including the device code, reach the call
        // sub-adapter. This method declares no BusinessException.
        return callDataAdapterInterface.cancelVtCall(strDeviceCode, nChannelNO, nVTO_CallType, nVTO_CallID, nCallStatus);
    }


    @Override
    public int connectSCS(String ip, String reserved, int port, String token) throws BusinessException {
        // The reserved argument is dropped. Only ip, port and token go to the user sub-adapter, in
        // that order, not the order of this method's parameters.
        return userDataAdapterInterface.connectSCS(ip, port, token);
    }


    @Override
    public StartVtCallRespInfo startVtCall(StartVtCallInfo startVtCallInfo) throws BusinessException {

        return null;
    }





    @Override
    public int byeVtCall(String deviceCode, int channelNO, int vtoCallID) {
        // Hang-up, invite, audio callback and reject calls each forward to the call sub-adapter,
        // and its return value passes straight back.
        return callDataAdapterInterface.byeVtCall( deviceCode,  channelNO,  vtoCallID);

    }

    @Override
    public CallConnectInfo inviteVtCall(InviteVtCallInfo inviteVtCallInfo) {
        return callDataAdapterInterface.inviteVtCall(inviteVtCallInfo);
    }


    @Override
    public int setRecvAudioCallBack(long videoHandle) throws BusinessException {
        // videoHandle is handed to the call sub-adapter unchanged. The returned int is that
        // adapter's result.
        return callDataAdapterInterface.setRecvAudioCallBack(videoHandle);
    }



    @Override
    public int rejectVtCall(String strDeviceCode, int nChannelNO, int nVTO_CallType, int nVTO_CallID) {
        return callDataAdapterInterface.rejectVtCall(strDeviceCode,  nChannelNO,  nVTO_CallType,  nVTO_CallID);

    }

    @Override
    public DeviceWithChannelList queryDeviceList(ArrayList<String> types, boolean isCascade) throws BusinessException {
        return null;
    }

    @Override
    public DeviceWithChannelList getDeviceList(ArrayList<String> types, boolean isCascade, String group, int startIndex, int pageCount, String condition) throws BusinessException {
        // Only group reaches the group sub-adapter. types, isCascade, startIndex, pageCount and
        // condition are ignored, so paging and filtering depend on that adapter alone.
        return groupDataAdapterInterface.getDeviceList(group);
    }

    @Override
    public DeviceWithChannelList getDeviceListByChannelList(List<String> groupCodeList)
            throws BusinessException {
        // Group queries from here to queryGroup each forward their single argument to the group
        // sub-adapter and return its result.
        return groupDataAdapterInterface.getDeviceListByChannelList(groupCodeList);
    }

    @Override
    public DeviceWithChannelList getDeviceList(List<String> groupCodeList) throws BusinessException {
        return groupDataAdapterInterface.getDeviceList(groupCodeList);
    }

    @Override
    public GroupInfo queryGroupInfo(String groupCode) throws BusinessException {
        return groupDataAdapterInterface.queryGroupInfo(groupCode);
    }

    @Override
    public List<GroupInfo> queryGroup(String groupCode) throws BusinessException {
        return groupDataAdapterInterface.queryGroup(groupCode);
    }


    @Override
    public DeviceInfo.ConnectWifiResult configWifi(String deviceCode,
                                                   WifiInfo wifi) throws BusinessException {
        return DeviceInfo.ConnectWifiResult.Success;
    }

    @Override
    public BindDeviceInfo addDevice(String deviceCode, String deviceName, String password) throws BusinessException {
        return new BindDeviceInfo();
    }

    @Override
    public boolean checkDeviceOnline(String deviceCode) throws BusinessException {
        return false;
    }



    @Override
    public ArrayList<WifiInfo> getWifiList(String deviceCode) throws BusinessException {
        return new ArrayList<>();
    }

    @Override
    public WifiInfo getConnectedWifi(String deviceCode) throws BusinessException {
        return new WifiInfo();
    }






    @Override
    public List<SystemMessageInfo> getSystemMessages(long startId, int pageSize)
            throws BusinessException {
        return new ArrayList<>();
    }

    @Override
    public List<OnlineOfflineMessageInfo> getOnlineOfflineMessages(long startId, int pageSize,
                                                                   String userName,
                                                                   String password)
            throws BusinessException {
        return new ArrayList<>();
    }

    @Override
    public boolean delOnlineOfflineMessages(List<Long> ids, String userName,
                                            String password) throws BusinessException {
        return false;
    }

    @Override
    public UpgradeInfo getUpgradeProgress(String accessCode) throws BusinessException {

        return new UpgradeInfo();
    }

    @Override
    public DeviceHistoryInfo getDeviceHistoryInfo(List<String> accessCodes, String startTime, String endTime, String type)
            throws BusinessException {
        return new DeviceHistoryInfo();
    }

    @Override
    public void registerMessageCallback(IMessageCallback callback) throws BusinessException {
        // Callbacks are registered with GlobalManager, not with a sub-adapter. Messages reach them
        // through GlobalManager's own dispatch.
        GlobalManager.addMsgCallback(callback);
        // The log tag here is the literal "DataAdapteeImp", not the TAG constant, so filtering on
        // TAG will not match this line.
        Log.i("DataAdapteeImp","rigister callback dss");
    }

    @Override
    public List<PowerInfo> getMonthPowerConsumption(int year, List<String> deviceCodes) throws BusinessException {
        return new ArrayList<>();
    }

    @Override
    public PowerStatisticsInfo getPowerConsumption(List<String> deviceCodes) throws BusinessException {
        return new PowerStatisticsInfo();
    }

    @Override
    public ARSServerInfo getARServerInfo(String deviceCode) throws BusinessException {

        return null;
    }

    @Override
    public void upgrade(String deviceCode, String serverIp) throws BusinessException {

    }

    @Override
    public VersionInfo getDeviceUpgradeVersion(String deviceCode) throws BusinessException {
        List<String> channels = new ArrayList<>();
        channels.add(deviceCode);

        return new VersionInfo();
    }

    @Override
    public AppVersionInfo getAppVersionInfo() throws BusinessException {
        return new AppVersionInfo();
    }

    @Override
    public AdverVersionInfo getAdverVersionInfo() throws BusinessException {
        return new AdverVersionInfo();
    }

    @Override
    public List<CommentInfo> getComments(VideoShareInfo videoShareInfo, long msgID, int msgNumber)
            throws BusinessException {
        return new ArrayList<>();
    }

    @Override
    public void addComment(String comment, String groupId, String videoInfoId) throws BusinessException {

    }

    @Override
    public DeviceGatewayInfo getGatewayInfo(String deviceCode) throws BusinessException {

        return new DeviceGatewayInfo();
    }

    @Override
    public String ConnectResultWifi(String deviceCode, String key, List<WifiInfo> allwifi) throws BusinessException {

        return null;
    }

    @Override
    public boolean setSubscribeMessageState(boolean subscribeEnable) throws BusinessException {

        return false;
    }

    @Override
    public List<AlarmMessageInfo> getAlarmMessages(String userName, String password, long startId,
                                                   AlarmMessageInfo.ReadType readType, String changeType, int pageSize)
            throws BusinessException {
        return new ArrayList<>();
    }

    @Override
    public boolean delAlarmMessages(String userName, String password, List<Long> ids,
                                    AlarmMessageInfo.ReadType readType, String changeType)
            throws BusinessException {
        if (readType != null) {
            // readType is only compared here. The method returns false for every input.
            AlarmMessageInfo.ReadType readed = AlarmMessageInfo.ReadType.Readed;
        }
        return false;
    }

    @Override
    public UserInfo login(String phone, String password, String akServer, String deviceId, int loginType) throws BusinessException {
        // akServer is not forwarded. The user sub-adapter receives phone, password, deviceId and
        // loginType, and its UserInfo is returned unchanged.
        return userDataAdapterInterface.login(phone, password, deviceId,loginType);

    }

    @Override
    public boolean logout() throws BusinessException {
        // Returns true only after the user sub-adapter's logout returns. A BusinessException from
        // it propagates, and true is not returned.
        userDataAdapterInterface.logout();
        return true;
    }

    @Override
    public List<AlarmVideoUrlInfo> getAlarmVideoUrl(long businessId)
            throws BusinessException {
        return new ArrayList<>();
    }



    @Override
    public String getSourceIdByAlarmType(String accessCode, int deviceType, int alarmType,
                                         int channelID, AlarmSrcType alarmSrcType)
            throws BusinessException {
     // All five alarm-source arguments go unchanged to the alarm sub-adapter, which builds the
     // source id.
     return    alarmDataAdapterInterface.getSourceIdByAlarmType(accessCode, deviceType, alarmType, channelID, alarmSrcType);
    }

    @Override
    public int dealAlarm(AlarmConfirmInfo alarmConfirmInfo) throws BusinessException {
        // Handling an alarm maps to the alarm adapter's confirmAlarm. Its int result is returned
        // as is.
        return alarmDataAdapterInterface.confirmAlarm(alarmConfirmInfo);
    }

    @Override
    public int sendAlarmToServer(String alarmSrc, int alarmType, int eventType, long time, String extInfo) throws BusinessException {
        // Reporting an alarm forwards the source, types, time and extra info unchanged to the
        // alarm sub-adapter.
        return alarmDataAdapterInterface.sendAlarmToServer(alarmSrc, alarmType, eventType, time, extInfo);
    }

    @Override
    public List<AlarmPlanInfo> getAlarmPlanFromService(String userName, String password,
                                                       String contractCode)
            throws BusinessException {
        return new ArrayList<>();
    }

    @Override
    public boolean setAlarmPlanToService(List<String> deviceIds, String userName, List<AlarmPlanInfo> dayLists)
            throws BusinessException {
        return false;
    }

    @Override
    public void initServer(String ip, int port) throws BusinessException {
        // Server setup is kept by the user sub-adapter. This class stores neither ip nor port.
        userDataAdapterInterface.init(ip, port);
    }

    @Override
    public boolean checkDevcieBind(String deviceId) throws BusinessException {
        return true;
    }

    @Override
    public DeviceWithChannelList getDeviceList() throws BusinessException {
        return null;
    }

    @Override
    public PltOrgUserInfo getUserOrg() throws BusinessException{
        // Organization data comes from the general sub-adapter's getUserOrgInfo, returned
        // unchanged.
        return generalDataAdapterInterface.getUserOrgInfo();
    }

    @Override
    public List<ShareVideoInfo> getUserShareVideoInfo(UserInfo userInfo, ShareVideoInfo.ShareType shareType) throws BusinessException {
        //1.外校参数检查
        if (null == userInfo || null == shareType) {
            throw new BusinessException("getUserShareVideoInfo illegal param userInfo == null || shareType ==" +
                    " null");
        }
        // Authorize falls through to Share, and both return null. Any other enum constant throws
        // "Unkown ShareType".
        switch (shareType) {
            case Authorize:
            //同分享处理  fallthrough
            case Share:
                return null;
            default:
                throw new BusinessException("getUserShareVideoInfo Unkown ShareType");
        }
    }

    @Override
    public void shareDevice(String devId, int devTypeCur, ShareInfo share) throws BusinessException {
        // Wraps the single ShareInfo in a one-element list and calls the list overload, so both
        // shareDevice forms go through the same method. A null share becomes a list holding one
        // null.
        List<ShareInfo> shareInfos = new ArrayList<>(1);
        shareInfos.add(share);
        shareDevice(devId, devTypeCur, shareInfos);
    }

    @Override
    public String getRealVideoPlayAddress(String channelCode, String channelNo, int type, int formatType) throws BusinessException {
        return null;
    }

    @Override
    public String getRecordPlayAddress(String channelCode, String recordName, long startTime, long endTime, int speed) throws BusinessException {
        return null;
    }

    @Override
    public String getRecordPlayAddress(String channelCode, String address, int formatType) throws BusinessException {
        return null;
    }

    @Override
    public String getVideoShowUrl(long recordId) throws BusinessException {
        return null;
    }

    @Override
    public void getVideoShowUrl(VideoShareInfo videoInfo) throws BusinessException {

    }

    @Override
    public VideoShareInfo getVideoShareDetail(VideoShareInfo videoShareInfo, int pageCode, int thumbnailSize, String queryType) throws BusinessException {
        // The argument is returned as is. pageCode, thumbnailSize and queryType do not change it.
        return videoShareInfo;
    }

    @Override
    public String getTalkPlayAddress(String channelCode, int formatType) throws BusinessException {
        return null;
    }

    @Override
    public int updatePrize(String videoId, int talkId) throws BusinessException {
        return 0;
    }

    @Override
    public void updateShareCover(String shareType, String shareId, String fileUrlPath) throws BusinessException {

    }

    @Override
    public void delShortVideo(String vedioId) throws BusinessException {

    }

    @Override
    public List<RecordInfo> queryAlarmRecord(String alarmID) throws BusinessException {
        // The record adapter's alarm query is spelled QueryAlarmRecord. The alarm id passes
        // unchanged.
        return recordAdapterInterface.QueryAlarmRecord(alarmID);
    }

    @Override
    public ArrayList<RecordInfo> queryRecord(String depCode, String depType, long send, long day, int recordSource, int pageSize) throws BusinessException {

        return null;
    }

    @Override
    public ArrayList<RecordInfo> queryRecord(String accessCode, String deviceType, String reserved,
                                             long startTime, long endTime,
                                             RecordInfo.RecordEventType eventType, int pageIndex,
                                             int pageSize)
            throws BusinessException {
        return new ArrayList<>();
    }

    @Override
    public ArrayList<RecordInfo> queryCloudRecord(String accessCode, String channelCode, long startTime, long endTime, RecordInfo.RecordEventType eventType, int pageNum, int number) throws BusinessException {
        return new ArrayList<>();
    }

    @Override
    public DeviceWithChannelList queryGroupWithDeviceEx(String groupCode, int index, int pagesize, String condition) throws BusinessException {

        return null;
    }

    @Override
    public boolean[] queryRecordMask(String accessCode, String deviceType, int year, int month) throws BusinessException {
        return null;
    }

    @Override
    public boolean[] queryCloudRecordMask(String channelCode, String day, int year, int month) throws BusinessException {

        return null;
    }

    @Override
    public void renameChannelPart(String channelNO, int id, String newName, String oldName) throws BusinessException {

    }

    @Override
    public boolean setOnceChannelPartPlan(String channelNO, int id, String weekPlan, String partName) throws BusinessException {
        return true;
    }

    @Override
    public void delChannelPart(String channelNO, int id, String weekPlan) throws BusinessException {

    }

    @Override
    public boolean addChannelPart(String channelNO, String count, String weekPlan, String partName, String planTime, String reserved) throws BusinessException {
        return false;
    }

    @Override
    public ChannelInfo searchPartChannel(String partName, String accessCode) throws BusinessException {
        return null;
    }

    @Override
    public String getChannelPartStatus(String channelCode, int channelSeq) throws BusinessException {
        return null;
    }

    @Override
    public void setWifiEnable(String deviceCode, boolean enable) throws BusinessException {

    }

    @Override
    public FtpServerInfo queryAlarmImageFtpInfo() throws BusinessException {

        // FTP details for alarm images come from the general sub-adapter's getFtpServerInfo.
        return generalDataAdapterInterface.getFtpServerInfo();
    }

    @Override
    public boolean initSdcard(String channelCode, int channelType) throws BusinessException {
        return false;
    }

    @Override
    public int updateWFRnouse(String channelId, String userId) throws BusinessException {
        return 0;
    }

    @Override
    public String uploadWfrPortalURL(String deviceCode, List<String> listURL, String url) throws BusinessException {
        return null;
    }

    @Override
    public void setLogEnable(boolean flag) {

    }

    @Override
    public List<DoorQueryAlarmInfo> queryDoorAlarm(String deviceCode, List<String> intentyTypes, List<String> selectStates,
                                                   long timeBegin, long timeEnd, int pageMax, int pageNum)
            throws BusinessException {
       // Door alarm queries forward all seven arguments, including the paging pair pageMax and
       // pageNum, to the pec sub-adapter.
       return pecAdapterInterface.queryDoorAlarm(deviceCode, intentyTypes, selectStates, timeBegin, timeEnd, pageMax, pageNum);

    }

    @Override
    public List<DoorPersonInfo> getDoorPeopleList(int pageMax, int pageNum) throws BusinessException {
        // Door people, person details, departments and picture lists from here down are each
        // answered by the pec sub-adapter with the arguments as given.
        return pecAdapterInterface.getDoorPeopleList(pageMax, pageNum);
    }

    @Override
    public DoorPersonDetailInfo getDoorPeopleDetail(String personId) throws BusinessException {
        return pecAdapterInterface.getDoorPeopleDetail(personId);
    }

    @Override
    public List<DoorDepartmentInfo> getDoorDepartment(String deptCode) throws BusinessException {
        return pecAdapterInterface.getDoorDepartment(deptCode);
    }

    @Override
    public List<DoorPersonPiclInfo> getDoorPersonPicList(int pageMax, int pageNum,
                                                         List<String> selectStates) throws BusinessException {
        return pecAdapterInterface.getDoorPersonPicList(pageMax, pageNum, selectStates);
    }

    @Override
    public boolean deleteDoorPeople(List<String> persons) throws BusinessException {
        // The list of person ids passes to the pec sub-adapter, and its boolean result comes back
        // unchanged.
        return pecAdapterInterface.deleteDoorPeople(persons);
    }

    @Override
    public boolean handleDoorAlarm(String personId, String deviceCode, int alarmType, String channelCode,
                                   List<String> doorCodes) throws BusinessException {

        // All five door-alarm arguments go unchanged to the pec sub-adapter.
        return pecAdapterInterface.handleDoorAlarm(personId, deviceCode, alarmType, channelCode, doorCodes);
    }

    @Override
    public boolean checkDevcieBind(String deviceId, boolean isDoor) throws BusinessException {
        return false;
    }

    @Override
    public boolean getNewsList() throws BusinessException {
       return false;
    }

    @Override
    public boolean switchZBDevice(String jsonString, String clientId, int timeOut, String deviceCode)
            throws BusinessException {
        return true;
    }

    @Override
    public String getCallNumber() throws BusinessException {
        // The call number is read from the user sub-adapter on each call and is not cached here.
        return userDataAdapterInterface.getCallNumber();
    }

    @Override
    public boolean subscribeZBDeviceDiscovery(String nodeName, String subscribeType) throws BusinessException {
        return false;
    }

    @Override
    public void unSubscribeZBDeviceDiscovery(String nodeName, String subscribeType) throws BusinessException {

    }

    @Override
    public List<UserRoleInfo> queryUserRole() throws BusinessException {

        return new ArrayList<>();
    }

    @Override
    public String setBackgroundImg(String bkImg, int imgSize, byte[] fileData)
            throws BusinessException {

        return null;
    }

    @Override
    public List<AlarmTypeGroupInfo> queryAlarmTyps(String clientCode) throws BusinessException {

        return null;
    }

    @Override
    public List<AlarmMessageInfo> queryAlarm(String cameraId, int sourceType, int deviceType,
                                             long startTime, long endTime,
                                             List<Integer> alarmTypes,
                                             List<Integer> dealWithStates,
                                             int offset,
                                             int count) throws BusinessException {
        // The alarm adapter takes one alarm type and one deal-with state: the first of each list,
        // or all of them when a list is empty.
        int alarmType = alarmTypes == null || alarmTypes.isEmpty() ? 0 : alarmTypes.get(0);
        int dealWith = dealWithStates == null || dealWithStates.isEmpty() ? -1 : dealWithStates.get(0);
        // The alarm sub-adapter receives the integer alarm type as is, but the deal-with state
        // only after AlarmDealwithType.getValue converts it, so that mapping decides what -1
        // means.
        return alarmDataAdapterInterface.queryAlarm(cameraId, sourceType, deviceType, startTime, endTime, alarmType,
                AlarmDealwithType.getValue(dealWith), offset, count);
    }

    @Override
    public boolean delDevice(boolean isLocal,String serialList) throws BusinessException {
        return true;
    }

    @Override
    public boolean setDeviceVolume(String deviceId, String volumeStr, Map parameterValueMap) throws BusinessException {
        return false;
    }

    @Override
    public boolean setAlarmModeConfig(String deviceId, String channelId, String groupId, String optname) throws BusinessException {
        return false;
    }

    @Override
    public List<SoundInfo> getDeviceVolume(String deviceId, String groupId) throws BusinessException{
        return new ArrayList<>();
    }

    @Override
    public String getAlarmModeConfig(String deviceId, String groupId, String channelId) throws BusinessException{
        return null;
    }

    @Override
    public int getAlarmEffect(String userID, String deviceCode) throws BusinessException{
        return 0;
    }

    @Override
    public void setAlarmEffect(int result, String userID, String deviceCode) throws BusinessException{

    }

    @Override
    public int getBreathingLight(String deviceCode, String channelId) throws BusinessException {
        return 0;
    }

    @Override
    public int getBreathingLightByDahua3(String deviceCode, String channelId) throws BusinessException {
        return 0;
    }

    @Override
    public boolean setBreathingLight(String deviceCode, String channelId, int state) throws BusinessException {
        return true;
    }

    @Override
    public boolean setBreathingLightByDahua3(String deviceCode, String channelId, int state) throws BusinessException {
        return false;
    }

    @Override
    public List<OrderInfo> getAllStorageOrder() throws BusinessException {
        return new ArrayList<>();
    }

    @Override
    public OrderInfo getStorageOrder(String deviceCode, String channelId) throws BusinessException {
        return new OrderInfo();
    }

    @Override
    public boolean setStorageOrder(String deviceCode, String channelId, long orderId) throws BusinessException {
        return false;
    }


    @Override
    public int getUnreadAlarmMessageNumber() throws BusinessException {

        return 0;
    }

    @Override
    public boolean markAlarmMessages(String userName, String psw, List<Long> ids, AlarmMessageInfo.ReadType readType) throws BusinessException {
        // readType is only compared here. The method returns false for every input.
        if (readType != null && readType != AlarmMessageInfo.ReadType.Readed) {
            AlarmMessageInfo.ReadType unread = AlarmMessageInfo.ReadType.Unread;
        }
        return false;
    }

    @Override
    public boolean controlPTZ(ChannelInfo.PtzOperation cmd, int moveSpeed, int turnSpeed,
                              int relativePTZAction, String channelCode) throws BusinessException {
        Math.abs(moveSpeed);
        // The switch has only a default branch, so every non-null cmd returns false. A null cmd
        // throws NullPointerException from the enum switch.
        switch (cmd) {
            default:
                return false;
        }
    }

    @Override
    public void setFrameParameters(String deviceID, int deviceType, boolean isLocalCache) throws BusinessException{

    }

    @Override
    public boolean getFrameParameters(String deviceID, int deviceType) throws BusinessException{
        return false;
    }

    @Override
    public int getPowerPercent(String userID, String deviceCode) throws BusinessException{
        return 0;
    }


    @Override
    public boolean callElevator(String deviceCode) throws BusinessException {
        return false;
    }

    @Override
    public boolean setName(String userName, String videoId, String videoName, String updateId) throws BusinessException {
        return true;
    }

    @Override
    public long getDPSDKEntityHandle() throws BusinessException {
        // GlobalManager reports the SDK entity handle as a long, and -1 is the one value treated
        // as unavailable.
        long handle = GlobalManager.getDPSDKEntity();
        if (handle == -1) {
            // A handle of -1 becomes BusinessException(1), so callers never receive -1 and any
            // returned handle is some other value.
            throw new BusinessException(1);
        }
        return handle;
    }
}
