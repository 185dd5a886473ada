/*
 * Describes one video recording: where it is stored, its file name, size and handle, start and end
 * timestamps, channel and camera ids, disk id, stream and event type, alarm times and a thumbnail
 * URL. Nested enums give the storage type, event type, stream type and source, and the platform
 * kind with an int mapping. Fields are public and accessors only read or assign them. Fields and
 * methods are interleaved, which has no effect on behavior.
 */
package com.android.business.entity;

import java.util.List;

public class RecordInfo extends DataInfo {
    /**
     * 缩略图网页位置
     */
    public String cloudUrl;
    /**
     * 文件句柄
     */
    public long fileHandle;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    /**
     * 文件大小
     */
    public long fileLength;

    /**
     * Accessor for pAlarmId; the lower-case p after get and set follows the field name as written.
     */
    public int getpAlarmId() {
        return pAlarmId;
    }

    public void setpAlarmId(int pAlarmId) {
        this.pAlarmId = pAlarmId;
    }

    /**
     * 文件名称
     */
    public String fileName;

    /**
     * 开始时间(时间戳)
     */
    public long startTime;

    /**
     * 结束时间(时间戳)
     */
    public long endTime;

    /**
     * ssid
     */
    public int ssId;

    /**
     * 告警id
     */
    public int pAlarmId;

    /**
     * 通道uuid
     */
    public String chnlUuid;

    /**
     * cameraId，老平台使用
     */
    public String cameraId;

    /**
     * 录像盘
     */
    public String diskId;

    /**
     * 录像类型。0：设备本地；1：私有云；2：公有云
     */
    public RecordType type;

    /**
     * Holds All_Type, Main_Type or Assist_Type, or null until it is set.
     */
    public StreamType streamType;

    /**
     * 录像类型列表
     */
    public int[] vecRecType;

    /**
     * 获取录像事件类型
     */
    public RecordEventType eventType;

    /**
     * 云存储需要
     */
    public List<String> alarmTimes;

    /**
     * 摄像机是否隐藏该录像信息
     */
    public boolean recordHideState;

    /**
     * 录像来源
     */
    public RecordResource recordResource;

    /**
     * 录像路径
     */
    public RecordType recordType;

    /**
     * 录像缩略图
     */
    public String backgroudImgUrl;

    /**
     * Returns type, a separate field from recordType even though both use RecordType; setting one
     * does not change the other.
     */
    public RecordType getType() {
        return type;
    }

    public void setType(RecordType type) {
        this.type = type;
    }

    public StreamType getStreamType() {
        return streamType;
    }

    public void setStreamType(StreamType streamType) {
        this.streamType = streamType;
    }

    public String getDiskId() {
        return diskId;
    }

    public void setDiskId(String diskId) {
        this.diskId = diskId;
    }

    public int getSsId() {
        return ssId;
    }

    public void setSsId(int ssId) {
        this.ssId = ssId;
    }

    public String getCameraId() {
        return cameraId;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * @return the startTime
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * @param startTime
     *            the startTime to set
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
    public long getFileHandle() {
        return fileHandle;
    }
    /**
     * Takes an int that is widened into the long field, so through this setter the handle stays
     * within the int range, -2147483648 to 2147483647.
     */
    public void setFileHandle(int fileHandle) {
        this.fileHandle = fileHandle;
    }

    public RecordEventType getEventType() {
        return eventType;
    }

    public void setEventType(RecordEventType eventType) {
        this.eventType = eventType;
    }

    public String getCloudUrl() {
        return cloudUrl;
    }

    public void setCloudUrl(String cloudUrl) {
        this.cloudUrl = cloudUrl;
    }

    /**
     * Returns the array held by the field, so changes to its elements show up in this object.
     */
    public int[] getVecRecType() {
        return vecRecType;
    }

    public void setVecRecType(int[] vecRecType) {
        this.vecRecType = vecRecType;
    }

    public String getChnlUuid() {
        return chnlUuid;
    }

    public void setChnlUuid(String chnlUuid) {
        this.chnlUuid = chnlUuid;
    }

    /**
     * Alarm times are kept as strings; nothing here parses them.
     */
    public List<String> getAlarmTimes() {
        return alarmTimes;
    }

    public void setAlarmTimes(List<String> alarmTimes) {
        this.alarmTimes = alarmTimes;
    }

    public boolean isRecordHideState() {
        return recordHideState;
    }

    public void setRecordHideState(boolean recordHideState) {
        this.recordHideState = recordHideState;
    }

    public RecordResource getRecordResource() {
        return recordResource;
    }

    public void setRecordResource(RecordResource recordResource) {
        this.recordResource = recordResource;
    }

    public RecordType getRecordType() {
        return recordType;
    }

    public void setRecordType(RecordType recordType) {
        this.recordType = recordType;
    }

    public String getBackgroudImgUrl() {
        return backgroudImgUrl;
    }

    public void setBackgroudImgUrl(String backgroudImgUrl) {
        this.backgroudImgUrl = backgroudImgUrl;
    }

    /**
     * Ordinals are DeviceLocal 0, PrivateCloud 1 and PublicCloud 2, matching the 0/1/2 list in the
     * comment on type.
     */
    public enum RecordType {
        DeviceLocal,
        PrivateCloud,
        PublicCloud

    }

    /**
     * Constants keep their declared order, so All is ordinal 0 and File_Transform is ordinal 10;
     * inserting a constant shifts the ordinals after it.
     */
    public enum RecordEventType {
        All,// 全部
        Manual,// 手动录像
        Event,// 事件录像
        Normal, Alarm, Motion_Detect,// 移动侦测
        Video_Lost,// 视频丢失
        Video_Shelter,// 视频遮挡
        Timer,// 定时录像
        All_Day,// 全天录像
        File_Transform// 穿透 录像文件类型过滤
    }

    public enum StreamType {
        All_Type, Main_Type, Assist_Type
    }

    /**
     * 录像来源
     */
    public enum RecordResource{

        /**
         * 全部(设备 + 平台)
         */
        All,

        /**
         * 设备
         */
        Device,

        /**
         * 平台
         */
        Platform
    }

    /**
     * 对接第三方平台类型，值为1时是LeChengPlantForm，其余为DSSPlantForm
     */
    public enum DomainType {

        /**
         * Each constant passes its int to the constructor, which stores it in value.
         */
        DSSPlantForm(0),

        LeChengPlantForm(1);
        /**
         * The int that valueOf(int) maps back from.
         */
        public int value;

        DomainType(int i) {
            this.value = i;
        }
        /**
         * 通过枚举<code>int</code>获得枚举
         *
         * @param i int状态
         * @return 枚举
         */
        public static DomainType valueOf(int i) {
            // Overloads the built-in valueOf(String) with an int lookup. 1 returns
            // LeChengPlantForm, and every other int, such as 0, 2 or -1, falls to DSSPlantForm, so
            // no input returns null or throws.
            switch (i) {
                case 1:
                    return LeChengPlantForm;
                default:
                    return DSSPlantForm;
            }
        }
    }
}
