package com.android.business.entity;

/**
 * Table of the groups chosen for the video view.
 */
public class VideoGroupIdInfo extends BaseGroupIdInfo {
}
