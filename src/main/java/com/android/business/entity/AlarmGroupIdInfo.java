package com.android.business.entity;

/**
 * Table of the groups chosen for the alarm view.
 */
public class AlarmGroupIdInfo extends BaseGroupIdInfo {
}
