package com.mm.Api;

/**
 * A player time in seconds, as the native player reports it and as seek takes it.
 */
public class Time {

    /**
     * Seconds, not milliseconds; toSeconds returns the field unchanged.
     */
    public long seconds;

    public Time(long seconds) {
        this.seconds = seconds;
    }

    public long toSeconds() {
        return seconds;
    }
}
