/*
 * Holds one switchable entry that belongs to a device: an id, a name, the owning device's UUID,
 * the list of linked channels and an on/off state. Every field is public, and the getters and
 * setters only read or assign it, with no checks or copying.
 */
package com.android.business.entity;

import java.util.ArrayList;

public class OKCInfo extends DataInfo {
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
    public ArrayList<ChannelInfo> channelInfos;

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

    /**
     * Hands back the same list the field holds, so edits made through it change this object.
     */
    public ArrayList<ChannelInfo> getChannels(){
        return this.channelInfos;
    }

    public void setChannels(ArrayList<ChannelInfo> channelInfos){
        this.channelInfos = channelInfos;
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
        ON, OFF
    }
}
