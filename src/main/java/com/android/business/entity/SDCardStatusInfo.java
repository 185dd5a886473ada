package com.android.business.entity;

/**
 * State of a device's SD card.
 */
public class SDCardStatusInfo extends DataInfo {
}
