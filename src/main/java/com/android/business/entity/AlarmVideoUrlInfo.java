package com.android.business.entity;

/**
 * Address of a video recorded for an alarm.
 */
public class AlarmVideoUrlInfo extends DataInfo {
}
