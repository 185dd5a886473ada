/*
 * Serves group and device lookups from a single shared instance. queryGroup fetches an
 * organization XML snapshot through GeneralManager and parses it with GroupXMLPullParser. As it
 * does so, it records each group's device IDs in deviceMap. The getDeviceList overloads later turn
 * a group code, or channel IDs, into device IDs, join them into one comma-separated string, fetch
 * device XML, and parse it with DeviceXMLPullParser. getDeviceList(String) therefore only sees
 * groups that an earlier queryGroup call has stored. Native failures and parse failures surface as
 * BusinessException.
 */
package com.android.business.adapter.group;

import android.text.TextUtils;
import android.util.Log;

import com.android.business.adapter.DeviceWithChannelList;
import com.android.business.dpsdk.GeneralManager;
import com.android.business.dpsdk.PtzNativeManager;
import com.android.business.dpsdk.entity.DeviceTreeOrganization;
import com.android.business.dpsdk.entity.LoadDevicesResp;
import com.android.business.dpsdk.entity.Organization;
import com.android.business.entity.GroupInfo;
import com.android.business.exception.BusinessException;
import com.android.business.util.ErrorCodeConvertor;
import com.example.dhcommonlib.log.LogHelper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

public class GroupDataAdapterImpl implements GroupDataAdapterInterface {
    public final String TAG = GroupDataAdapterImpl.class.getSimpleName();
    /**
     * Maps group ID to the device IDs that queryGroup read for that group. A later query of the
     * same group replaces its entry, and nothing in this class removes entries. Hashtable makes
     * each single get or put synchronized.
     */
    public Map<String, List<String>> deviceMap = new Hashtable<>();

    private GroupDataAdapterImpl() {
    }

    /**
     * Instance.instance is set when the Instance class is first initialized, which happens the
     * first time this method reads it.
     */
    public static GroupDataAdapterImpl getInstance() {
        return GroupDataAdapterImpl.Instance.instance;
    }

    /**
     * Joins the IDs with commas, so ["A","B"] becomes "A,B," and is trimmed to "A,B". A null list
     * returns null without a native call. An empty list sends "" to getDevicesInfoXML. A reply
     * whose XML fails the declaration check below also returns null.
     */
    @Override
    public DeviceWithChannelList getDeviceList(List<String> deviceIDList) throws BusinessException {
        if (deviceIDList == null) {
            return null;
        } else {
            Log.i(TAG, "getDeviceList size = " + deviceIDList.size());
            String deviceIDListStr = "";
            Iterator iterator = deviceIDList.iterator();

            while (iterator.hasNext()) {
                String deviceID = (String) iterator.next();
                deviceIDListStr = deviceIDListStr + deviceID + ",";
            }

            if (deviceIDListStr.endsWith(",")) {
                deviceIDListStr = deviceIDListStr.substring(0, deviceIDListStr.lastIndexOf(","));
            }

            LoadDevicesResp loadDevicesResp = GeneralManager.getDevicesInfoXML(deviceIDListStr);
            // A nonzero result is a native error code, translated by ErrorCodeConvertor.
            if (loadDevicesResp.result != 0) {
                LogHelper.d(TAG, "load device failed");
                throw new BusinessException(ErrorCodeConvertor.convert(loadDevicesResp.result));
            } else {
                DeviceTreeOrganization organization = null;
                String xmlAtring = loadDevicesResp.xml;
                // 38 is the length of the bare XML declaration; anything shorter holds no devices
                if (xmlAtring != "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" && xmlAtring.length() > 38) {
                    Log.i(TAG, "parse device xml begin");
                    // getBytes encodes with the platform default charset.
                    InputStream is = new ByteArrayInputStream(loadDevicesResp.xml.getBytes());
                    DeviceXMLPullParser parser = new DeviceXMLPullParser();

                    try {
                        organization = parser.parse(is);
                    } catch (XmlPullParserException e) {
                        e.printStackTrace();
                        // Both parse failures map to code 7 and stop the method before the stream
                        // is closed below.
                        throw new BusinessException(7);
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw new BusinessException(7);
                    }

                    Log.i(TAG, "parse device xml end");

                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    return organization.getDeviceListWithChannels();
                } else {
                    return null;
                }
            }
        }
    }

    /**
     * An empty or null gCode merges every stored group's devices through a HashSet, so {g1:[A,B],
     * g2:[B,C]} yields A, B and C once each, in no fixed order. A code with no entry in deviceMap
     * gives a null list, so the overload below returns null.
     */
    @Override
    public DeviceWithChannelList getDeviceList(String gCode) throws BusinessException {
        List deviceList;
        if(TextUtils.isEmpty(gCode)) {
            HashSet<String> tempSet = new HashSet();
            Iterator iterator = this.deviceMap.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry<String, List<String>> entry = (Map.Entry)iterator.next();
                List<String> values = entry.getValue();
                tempSet.addAll(values);
            }

            deviceList = new ArrayList(tempSet);
        } else {
            deviceList = this.deviceMap.get(gCode);
        }

        return this.getDeviceList(deviceList);
    }

    /**
     * Takes each channel's device ID as the text before its first "$", so "D1$1$0$3" gives "D1". A
     * channel with no "$", or with "$" at index 0, is skipped. If every channel is skipped, an
     * empty list reaches getDeviceList. A null or empty channel list throws code 10 instead.
     */
    @Override
    public DeviceWithChannelList getDeviceListByChannelList(List<String> channelList) throws BusinessException {
        if(channelList != null && channelList.size() != 0) {
            HashSet<String> deviceIdSet = new HashSet();
            Iterator iterator = channelList.iterator();

            while(iterator.hasNext()) {
                String channel = (String)iterator.next();
                int indexOfSeperate = channel.indexOf("$");
                if(indexOfSeperate > 0) {
                    deviceIdSet.add(channel.substring(0, indexOfSeperate));
                }
            }

            return this.getDeviceList(new ArrayList(deviceIdSet));
        } else {
            throw new BusinessException(10);
        }
    }

    /**
     * Forwards directly to PtzNativeManager and returns nothing, so any status data must arrive
     * through that native layer.
     */
    @Override
    public void queryChannelStatus(String deviceCode, int subDeviceType) throws BusinessException {
        PtzNativeManager.queryChannelStatus(deviceCode, subDeviceType);
    }

    @Override
    public List<GroupInfo> queryGroup(String groupCode) throws BusinessException {
        // A null code falls back to the organization root coding. An empty string is passed
        // through unchanged.
        String gCode = groupCode == null?Organization.BASE_ROOT_CODING:groupCode;
        String xmlResult = null;
        LogHelper.i(this.TAG, "query group begin");
        xmlResult = GeneralManager.getOrgXMLSnapShot(gCode, 0, -1);
        if(xmlResult == null) {
            throw new BusinessException(10);
        }

        LogHelper.i(this.TAG, "query group result ok");
        InputStream is = new ByteArrayInputStream(xmlResult.getBytes());
        GroupXMLPullParser parser = new GroupXMLPullParser();
        Organization organization = null;

        // Parse errors are only printed. The organization then stays null, and the method returns
        // null rather than throwing.
        try {
            organization = parser.parser(is);
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        LogHelper.i(this.TAG, "parse group result ok");
        if(organization == null) {
            return null;
        } else {
            // Only groups that carry a GroupInfo are returned. For each one with a non-null device
            // list, deviceMap is filled as a side effect, which getDeviceList(String) depends on.
            List<Organization.InnerGroup> internalGroups = organization.getGroupList();
            if(internalGroups != null && internalGroups.size() != 0) {
                ArrayList datas =new ArrayList();
                for(Iterator iterator = internalGroups.iterator(); iterator.hasNext(); ) {
                    Organization.InnerGroup ig = (Organization.InnerGroup)iterator.next();
                    if(ig.getGroupInfo() != null) {
                        datas.add(ig.getGroupInfo());
                        if(ig.getDeviceIdList() != null) {
                            deviceMap.put(ig.getGroupInfo().getGroupId(), ig.getDeviceIdList());
                        }
                    }
                }

                return datas;
            } else {
                // A snapshot that parses but holds no groups also yields null, the same as a parse
                // failure.
                return null;
            }
        }
    }

    /**
     * Uses the same snapshot and parse path as queryGroup but reports every failure as an
     * exception. A null snapshot throws 7, an unparsable one throws 12, and one with no groups
     * throws 10. Only the first group's info is returned, which may be null, and deviceMap is left
     * untouched.
     */
    @Override
    public GroupInfo queryGroupInfo(String groupCode) throws BusinessException {
        String gCode = groupCode == null?Organization.BASE_ROOT_CODING:groupCode;
        String xmlResult = null;
        LogHelper.i(this.TAG, "query group info begin");
        xmlResult = GeneralManager.getOrgXMLSnapShot(gCode, 0, 1);
        if(xmlResult == null) {
            throw new BusinessException(7);
        } else {
            LogHelper.i(this.TAG, "query group info result ok");
            InputStream is = new ByteArrayInputStream(xmlResult.getBytes());
            GroupXMLPullParser parser = new GroupXMLPullParser();
            Organization organization = null;

            try {
                organization = parser.parser(is);
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            LogHelper.i(this.TAG, "parse group result ok");
            if(organization == null) {
                throw new BusinessException(12);
            } else {
                List<Organization.InnerGroup> internalGroups = organization.getGroupList();
                if(internalGroups == null || internalGroups.size() == 0) {
                    throw new BusinessException(10);
                }
                return internalGroups.get(0).getGroupInfo();
            }
        }
    }

    /**
     * Holder class for the single instance used by getInstance.
     */
    public static class Instance {
        public static GroupDataAdapterImpl instance = new GroupDataAdapterImpl();
    }
}
