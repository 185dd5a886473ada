package com.mm.audiotalk.target;

/**
 * A talk target that also names its kind: 0 device, 1 DSS channel, 2 RTSP, 3 meeting.
 */
public interface ITalkTarget extends AudioTalkerTarget {

    /**
     * Returns 0 to 3, as listed on the type.
     */
    int getIdentify();
}
