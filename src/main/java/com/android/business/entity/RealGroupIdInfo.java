package com.android.business.entity;

/**
 * Table of the groups chosen for the real view.
 */
public class RealGroupIdInfo extends BaseGroupIdInfo {
}
