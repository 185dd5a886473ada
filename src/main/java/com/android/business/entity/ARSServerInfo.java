package com.android.business.entity;

/**
 * Server address of a device's AR service.
 */
public class ARSServerInfo extends DataInfo {
}
