/*
 * Holds one GPS reading for a device: coordinates, speed, angle, height, satellite count, antenna,
 * positioning and source flags, plus an org.json extension object. Fields are public, and the
 * getters and setters only read and write them.
 */
package com.android.business.entity;

import org.json.JSONObject;

public class GPSInfo extends DataInfo {

    /**
     * gps 设备地址
     */
    public String devNo;
    /**
     * gps x坐标
     */
    public double gpsX;
    /**
     * gps y坐标
     */
    public double gpsY;
    /**
     * 天线状态
     */
    public int antennaStatus = 1;
    /**
     * 星数
     */
    public int starCount;
    /**
     * 当前速度
     */
    public double speed;
    /**
     * 角度
     */
    public double angle;
    /**
     * 海拔高度
     */
    public double height;
    /**
     * 定位状态
     */
    public int orientationStatus = 1;
    /**
     * 扩展字段
     */
    public org.json.JSONObject extendInfo;
    /**
     * 数据来源
     */
    public int dataSource = 1;

    public double getAngle() {
        return angle;
    }

    /**
     * Returns 1 until set, because antennaStatus starts at 1; orientationStatus and dataSource
     * start at 1 the same way, while the numeric readings start at 0.
     */
    public int getAntennaStatus() {
        return antennaStatus;
    }

    public int getDataSource() {
        return dataSource;
    }

    public String getDevNo() {
        return devNo;
    }

    /**
     * May be null; nothing here creates a default extension object.
     */
    public JSONObject getExtendInfo() {
        return extendInfo;
    }

    public double getGpsX() {
        return gpsX;
    }

    public double getGpsY() {
        return gpsY;
    }

    public double getHeight() {
        return height;
    }

    public int getOrientationStatus() {
        return orientationStatus;
    }

    public double getSpeed() {
        return speed;
    }

    public int getStarCount() {
        return starCount;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public void setAntennaStatus(int antennaStatus) {
        this.antennaStatus = antennaStatus;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public void setDevNo(String devNo) {
        this.devNo = devNo;
    }

    /**
     * Stores the caller's JSONObject itself, not a copy, so later changes to that object show
     * through getExtendInfo.
     */
    public void setExtendInfo(JSONObject extendInfo) {
        this.extendInfo = extendInfo;
    }

    public void setGpsX(double gpsX) {
        this.gpsX = gpsX;
    }

    public void setGpsY(double gpsY) {
        this.gpsY = gpsY;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setOrientationStatus(int orientationStatus) {
        this.orientationStatus = orientationStatus;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }
}
