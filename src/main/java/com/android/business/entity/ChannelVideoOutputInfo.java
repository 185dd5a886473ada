/*
 * Plain data holder that extends DataInfo with four public fields and no methods.
 */
package com.android.business.entity;

public class ChannelVideoOutputInfo extends DataInfo
{
    public int             ability;
    public int             encrypt;
    public AlarmPlanInfo.SceneState alarmState;
    public int             functions;

}
