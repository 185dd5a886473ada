package com.android.business.entity;

/**
 * Power used by a device in a month.
 */
public class PowerInfo extends DataInfo {
}
