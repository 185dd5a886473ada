/*
 * Channel entity used by the adapters and stored through ORMLite. The fields marked @DatabaseField
 * are stored as columns, while videoInputInfo is kept only in memory. ChannelCategory turns the
 * platform's integer unit type into an enum through valueOf(int). The other enums name the camera
 * kind, stream, PTZ commands and SD card result. The getters and setters only read and write the
 * public fields.
 */
package com.android.business.entity;

import com.j256.ormlite.field.DatabaseField;

/**
 * One channel of a device: a video input, an alarm input or output, or a door. Its uuid is the
 * platform's channel id, such as "1000001$1$0$0".
 */
public class ChannelInfo extends DataInfo {
    public enum CameraType {
        CameraPtz, Normal
    }

    /**
     * Unit type of the channel on the platform (1 video input, 3 alarm input, 4 alarm output,
     * 7 door).
     */
    public enum ChannelCategory {
        /**
         * Unit types such as 2, 5 or 6 have no constant, so valueOf(int) returns null for them and
         * callers must check.
         */
        VideoInput(1), AlarmInput(3), AlarmOutput(4), Door(7);

        public int value;

        ChannelCategory(int value) {
            this.value = value;
        }

        /**
         * Returns null for a unit type that has no category.
         */
        public static ChannelCategory valueOf(int value) {
            // This overloads rather than replaces the built-in valueOf(String). It scans the four
            // constants in order; for example, valueOf(4) passes VideoInput and AlarmInput and
            // returns AlarmOutput.
            for (ChannelCategory category : values()) {
                if (category.value == value) {
                    return category;
                }
            }
            return null;
        }
    }

    public enum ChannelStreamType {
        Main, Assistant, Third
    }

    public enum ChannelType {
        Camera, PtzCamera, AlarmIn, AlarmOut, Door
    }

    /**
     * Has eight direction constants, Cruise, and six lens constants (aperture, zoom and focus,
     * each add or reduce); PtzAdapterInterface.operatePTZ takes one of them.
     */
    public enum PtzOperation {
        up, down, left, right, leftUp, leftDown, rightUp, rightDown, Cruise,
        apertureAdd, apertureReduce, zoomAdd, zoomReduce, focusAdd, focusReduce
    }

    public enum FormatSdcardResult {
        SdcardError
    }

    @DatabaseField
    public String chnSncode;
    @DatabaseField
    public String name;
    @DatabaseField
    public int index;
    @DatabaseField
    public int state;
    @DatabaseField
    public long rights;
    @DatabaseField
    public ChannelStreamType streamType;
    /**
     * Null when the platform's unit type has no matching category.
     */
    @DatabaseField
    public ChannelCategory category;
    @DatabaseField
    public ChannelType type;
    @DatabaseField
    public String sn;
    @DatabaseField
    public int sort;
    public ChannelCameraInputInfo videoInputInfo;

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    public int getState() {
        return state;
    }

    public long getRights() {
        return rights;
    }

    public ChannelType getType() {
        return type;
    }

    /**
     * sort has a getter but no setter, so write the public field directly.
     */
    public int getSort() {
        return sort;
    }

    public void setChnSncode(String chnSncode) {
        this.chnSncode = chnSncode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setRights(long rights) {
        this.rights = rights;
    }

    public void setStreamType(ChannelStreamType streamType) {
        this.streamType = streamType;
    }

    public void setCategory(ChannelCategory category) {
        this.category = category;
    }

    public void setVideoInputInfo(ChannelCameraInputInfo videoInputInfo) {
        this.videoInputInfo = videoInputInfo;
    }

    public void setType(ChannelType type) {
        this.type = type;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
