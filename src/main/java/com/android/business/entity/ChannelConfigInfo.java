package com.android.business.entity;

/**
 * Channel linked to a one-key control.
 */
public class ChannelConfigInfo extends DataInfo {
}
