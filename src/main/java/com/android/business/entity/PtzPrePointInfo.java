package com.android.business.entity;

/**
 * A PTZ preset of a channel: its number and name.
 */
public class PtzPrePointInfo extends DataInfo {
    /**
     * add and delete change the channel's presets; go turns the camera to a preset.
     */
    public enum PtzPrePointOperation {
        add, delete, go
    }

    /**
     * Preset number that operatePtzPrePoint takes as index.
     */
    public int index;
    public String name;
}
