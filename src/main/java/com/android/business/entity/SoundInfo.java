package com.android.business.entity;

/**
 * Volume setting of a device.
 */
public class SoundInfo extends DataInfo {
}
