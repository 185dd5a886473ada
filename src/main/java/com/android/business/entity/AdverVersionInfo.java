package com.android.business.entity;

/**
 * Version of the advertisements.
 */
public class AdverVersionInfo extends DataInfo {
}
