package com.android.business.entity;

/**
 * Table of the groups chosen for the playback view.
 */
public class PlaybackGroupIdInfo extends BaseGroupIdInfo {
}
