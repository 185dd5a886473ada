package com.android.business.entity;

/**
 * Table of the groups chosen for the door view.
 */
public class DoorGroupIdInfo extends BaseGroupIdInfo {
}
