package com.android.business.entity;

/**
 * Whether a channel is shown on the video square.
 */
public class ShareStateInfo extends DataInfo {
}
