package com.android.business.entity;

/**
 * Result of binding a device to the account.
 */
public class BindDeviceInfo extends DataInfo {
}
