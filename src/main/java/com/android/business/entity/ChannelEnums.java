/*
 * Holds two nested enums naming light states and curtain operations.
 */
package com.android.business.entity;

public class ChannelEnums
{
    public enum LightState
    {
        ON, OFF
    }


    public enum CurtainOperation
    {
        On, Off, Stop
    }
}
