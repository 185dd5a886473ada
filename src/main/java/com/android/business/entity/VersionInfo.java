package com.android.business.entity;

/**
 * Firmware version of a device.
 */
public class VersionInfo extends DataInfo {
}
