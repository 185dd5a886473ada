package com.android.business.entity;

/**
 * Category of the video square.
 */
public class VideoCategoryInfo extends DataInfo {
}
