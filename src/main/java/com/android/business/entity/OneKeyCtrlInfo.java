/*
 * Holds one switchable entry of a device with the same shape as OKCInfo, except that linked
 * channels are kept as ChannelConfigInfo items rather than ChannelInfo. Fields are public and the
 * accessors only read or assign them.
 */
package com.android.business.entity;

import java.util.ArrayList;

public class OneKeyCtrlInfo extends DataInfo {
    /**
     * ID
     */
    public String id;

    /**
     * 名称
     */
    public String name;

    /**
     * 所属设备UUID
     */
    public String devUuid;

    /**
     * 关联设备
     */
    public ArrayList<ChannelConfigInfo> channelConfigInfos;

    /**
     * 状态(开关)
     */
    public OKCStatus status;
    public String getId(){
        return this.id;
    }

    public void setId(String id){
        this.id = id;
    }

    public String getName(){
        return this.name;
    }

    public void setName(String name){
        this.name = name;
    }

    public String getDevUuid(){
        return this.devUuid;
    }

    public void setDevUuid(String devUuid){
        this.devUuid = devUuid;
    }

    public ArrayList<ChannelConfigInfo> getChannelConfigInfos(){
        return this.channelConfigInfos;
    }

    public void setChannelConfigInfos(ArrayList<ChannelConfigInfo> channelConfigInfos){
        this.channelConfigInfos = channelConfigInfos;
    }

    public OKCStatus getStatus(){
        return this.status;
    }

    public void setStatus(OKCStatus status){
        this.status = status;
    }

    /**
     * 状态(0:开、1:关)
     */
    public enum OKCStatus{
        /**
         * This OKCStatus is its own nested type, so its constants cannot be assigned to
         * OKCInfo.OKCStatus fields; ON has ordinal 0 and OFF ordinal 1.
         */
        ON, OFF
    }
}
