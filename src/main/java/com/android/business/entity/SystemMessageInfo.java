package com.android.business.entity;

/**
 * Message of the system to the user.
 */
public class SystemMessageInfo extends DataInfo {
}
