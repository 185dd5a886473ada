package com.mm.audiotalk.target;

/**
 * Whom to talk with, as the JSON the native talker is created from.
 */
public interface AudioTalkerTarget {

    /**
     * The native talker is created from this JSON, so its keys must match what that side reads.
     */
    String toJsonString();
}
