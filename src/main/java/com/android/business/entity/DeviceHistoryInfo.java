package com.android.business.entity;

/**
 * History of a device's values.
 */
public class DeviceHistoryInfo extends DataInfo {
}
