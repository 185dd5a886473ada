package com.mm.Api;

/**
 * Shared fields for cameras reached directly on the device rather than through a platform: the
 * device address, its login and the channel to play.
 */
public abstract class DirectBaseCamera extends Camera {

    /**
     * Java defaults apply until a caller sets a field: null for the strings and 0 for port,
     * channel and streamType.
     */
    public String deviceIp;
    public int port;
    public String userName;
    public String password;
    public int channel;
    public int streamType;
}
