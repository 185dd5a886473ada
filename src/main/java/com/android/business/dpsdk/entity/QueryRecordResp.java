/*
 * Response extending BaseResp that carries a list of DSSRecordInfo recording entries. Each entry
 * only holds values, through public fields with matching getters and setters.
 */
package com.android.business.dpsdk.entity;

import java.util.List;

public class QueryRecordResp extends BaseResp {
    public List<DSSRecordInfo> records;

    /**
     * The fields are public, so reading one directly and calling its getter give the same value;
     * the setters do no checking.
     */
    public static class DSSRecordInfo {
        public int recordType; //录像类型
        public int streamType;//码流类型
        public int source;//设备类型
        public String devId;
        public int channelNo;//通道号
        public long startTime;//录像开始时间
        public long endTime;//录像结束时间
        public String diskId;//磁盘号
        public int fileHandle;//文件句柄
        public String name;//录像名称
        public int ssId;
        public long planId;//录像计划ID
        public long length;//录像文件大小
        public boolean bForgotten;
        public boolean bRecordHidden;

        public int getChannelNo() {
            return channelNo;
        }

        public String getDevId() {
            return devId;
        }

        public String getDiskId() {
            return diskId;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getFileHandle() {
            return fileHandle;
        }

        public long getLength() {
            return length;
        }

        public String getName() {
            return name;
        }

        public long getPlanId() {
            return planId;
        }

        public int getRecordType() {
            return recordType;
        }

        public int getSource() {
            return source;
        }

        public int getSsId() {
            return ssId;
        }

        public long getStartTime() {
            return startTime;
        }

        public int getStreamType() {
            return streamType;
        }

        /**
         * The boolean accessors keep the b prefix of their fields, as in isbForgotten,
         * setbForgotten, isbRecordHidden and setbRecordHidden.
         */
        public boolean isbForgotten() {
            return bForgotten;
        }

        public boolean isbRecordHidden() {
            return bRecordHidden;
        }

        public void setChannelNo(int channelNo) {
            this.channelNo = channelNo;
        }

        public void setDevId(String devId) {
            this.devId = devId;
        }

        public void setDiskId(String diskId) {
            this.diskId = diskId;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setFileHandle(int fileHandle) {
            this.fileHandle = fileHandle;
        }

        public void setLength(long length) {
            this.length = length;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlanId(long planId) {
            this.planId = planId;
        }

        public void setRecordType(int recordType) {
            this.recordType = recordType;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setSsId(int ssId) {
            this.ssId = ssId;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setStreamType(int streamType) {
            this.streamType = streamType;
        }

        public void setbForgotten(boolean bForgotten) {
            this.bForgotten = bForgotten;
        }

        public void setbRecordHidden(boolean bRecordHidden) {
            this.bRecordHidden = bRecordHidden;
        }
    }
}
