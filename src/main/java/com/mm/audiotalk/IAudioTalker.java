package com.mm.audiotalk;

/**
 * A two-way audio session with a device: talking sends the microphone's samples, the sound is
 * what the device sends back. Results below 0 are failures.
 */
public interface IAudioTalker {

    /** listener is a com.lorreno.common.talk.TalkerListener. */
    int setListener(Object listener);

    /**
     * A result below 0 means the talk did not start.
     */
    int startTalk();

    void stopTalk();

    int startSampleAudio();

    int stopSampleAudio();

    int playSound();

    int stopSound();

    long getRecvAudioCallBack();

    void destroy();
}
