/*
 * XStream mapping for a UnitNodes element, one unit of a device, whose type decides what kind of
 * channels it holds. getChannelInfoList converts child channels only for unit types 1, 3, 4 and 7
 * and returns an empty list for any other type. For each channel it fills in stream type from
 * subType, category and channel type from the unit type, state from devStatus, map coordinates,
 * serial number and sort. devStatus must be set through setDevStatus beforehand, as
 * DeviceTreeDevice does.
 */
package com.android.business.dpsdk.entity;

import android.text.TextUtils;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.ChannelInfo.CameraType;
import com.android.business.entity.ChannelInfo.ChannelCategory;
import com.android.business.entity.ChannelInfo.ChannelStreamType;
import com.android.business.entity.ChannelInfo.ChannelType;
import com.android.business.entity.ChannelCameraInputInfo;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("UnitNodes")
public class DeviceTreeUnitNodes {
    // unit返回的设备数据中，添加设备在线状态，以使对应的通道的在线状态与所在的的设备保持一致
    public int devStatus = 0;

    @XStreamAsAttribute
    public int type;

    @XStreamAsAttribute
    public String subType;

    @XStreamAsAttribute
    public String index;

    @XStreamAsAttribute
    public String channelnum;

    @XStreamAsAttribute
    public String statusport;

    @XStreamAsAttribute
    public String voiceport;

    @XStreamAsAttribute
    public String streamType;

    @XStreamImplicit
    public List<DeviceTreeChannel> channelList;

    @XStreamAsAttribute
    public String zeroChnEncode;

    public List<ChannelInfo> getChannelInfoList(String orgCode, String rights) {
        // Only the 0x4000 bit of the device rights is kept and ORed into each channel's rights.
        // Device rights "100000000000000" gives 0x4000, while rights without that bit, or null
        // rights, add nothing.
        long controlRight = 0;
        if (rights != null) {
            controlRight = new BigInteger(rights, 2).longValue();
            controlRight = controlRight & 0x4000L;
        }
        List<ChannelInfo> channels = new ArrayList<>();
        if (type == 1
                || type == 3
                || type == 4
                || type == 7) {
            if (channelList != null && channelList.size() > 0) {
                for (DeviceTreeChannel chn : channelList) {
                    ChannelInfo info = chn.getChannelInfo(controlRight);
                    // subType "0", "1" and "2" map to Main, Assistant and Third; any other value
                    // leaves the stream type unset.
                    if(android.text.TextUtils.equals(subType, "0")) {
                        info.setStreamType(ChannelStreamType.Main);
                    } else if(android.text.TextUtils.equals(subType, "1")) {
                        info.setStreamType(ChannelStreamType.Assistant);
                    } else if(android.text.TextUtils.equals(subType, "2")) {
                        info.setStreamType(ChannelStreamType.Third);
                    }
                    // In type-1 units, channels whose channelType is not "1", "3" or "4" are
                    // dropped after conversion. A null channelType throws here.
                    if (type == 1
                            && !chn.channelType.equals("1")
                            && !chn.channelType.equals("3")
                            && !chn.channelType.equals("4")) {
                        continue;
                    }
                    //----- 设置通道大类和小类
                    info.setCategory(ChannelCategory.valueOf(type));
                    if (type == 1) {
                        ChannelCameraInputInfo videoInputInfo = new ChannelCameraInputInfo();
                        info.setVideoInputInfo(videoInputInfo);
                        // cameraType "2" or "Speeddome" marks a PTZ camera and any other value a
                        // normal camera. A null cameraType throws.
                        if (chn.cameraType.equals("2")
                            || chn.cameraType.equals("Speeddome")) {
                            videoInputInfo.setCameraType(CameraType.CameraPtz);
                            info.setType(ChannelType.PtzCamera);
                        } else {
                            videoInputInfo.setCameraType(CameraType.Normal);
                            info.setType(ChannelType.Camera);
                        }
                    } else {
                        ChannelType chnType = ChannelType.Camera;
                        if (type == 3) {
                            chnType = ChannelType.AlarmIn;
                            // Alarm-in channels have their two lowest right bits cleared, so
                            // rights 7 becomes 4.
                            info.setRights(info.getRights() & ~3L);
                        } else if (type == 4) {
                            chnType = ChannelType.AlarmOut;
                        } else if (type == 7) {
                            chnType = ChannelType.Door;
                        }
                        info.setType(chnType);
                    }
                    //----- 通道在线状态与设备在线状态保持一致
                    info.setState(devStatus);
                    //设置电子地图经纬度
                    if (!android.text.TextUtils.isEmpty(chn.latitude)) {
                        info.setExtandAttributeValue("latitude", chn.latitude);
                        info.setExtandAttributeValue("longitude", chn.longitude);
                    }
                    //设置sn
                    info.setSn(chn.channelSN);
                    // Taken from the channel's own sort info for the organization code, and 0 when
                    // there is no match.
                    info.sort = chn.getSortByCoding(orgCode);
                    channels.add(info);
                }
            }
        }
        return channels;
    }

    public void setDevStatus(int state) {
        devStatus = state;
    }
}
