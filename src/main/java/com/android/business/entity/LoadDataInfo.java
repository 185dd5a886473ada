/*
 * Pairs a current DataInfo with a previous one and an isShow flag, all public and reached through
 * plain getters and setters; isShow starts false and both references start null.
 */
package com.android.business.entity;

public class LoadDataInfo extends DataInfo {
    public boolean isShow = false;
    public DataInfo dataInfo;
    public DataInfo lastDataInfo;

    public LoadDataInfo(){

    }

    public DataInfo getDataInfo(){
        return dataInfo;
    }

    public DataInfo getLastDataInfo(){
        return  lastDataInfo;
    }

    public boolean isShow(){
        return isShow;
    }

    public void setDataInfo(DataInfo dataInfo){
        this.dataInfo = dataInfo;
    }

    public void setIsShow(boolean isShow){
        this.isShow = isShow;
    }

    public void setLastDataInfo(DataInfo lastDataInfo){
        this.lastDataInfo = lastDataInfo;
    }


}
