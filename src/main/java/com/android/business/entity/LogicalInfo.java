/*
 * Wraps one DataInfo in mDataInfo together with a groupUUId string, both null until set through
 * the setters or the public fields.
 */
package com.android.business.entity;

public class LogicalInfo extends DataInfo {

    public DataInfo mDataInfo;
    public String groupUUId;
    public LogicalInfo(){

    }

    public DataInfo getDataInfo(){
        return mDataInfo;
    }

    public String getGroupUUId(){
        return groupUUId;
    }

    public void setDataInfo(DataInfo dataInfo){
        this.mDataInfo = dataInfo;
    }

    public void setGroupUUId(String groupUUId){
        this.groupUUId = groupUUId;
    }
}
