package com.android.business.entity;

/**
 * Department of the door access system.
 */
public class DoorDepartmentInfo extends DataInfo {
}
