/*
 * Wraps the library audio talker. The constructor serializes the given target to JSON, wraps it in
 * TalkerParam and creates the session, and each later call forwards to that instance. After
 * destroy releases it and clears the field, the int-returning calls return -1,
 * getRecvAudioCallBack returns 0 and stopTalk does nothing.
 */
package com.mm.audiotalk;

import com.velvara.logmodule.LogHelperEx;
import com.lorreno.common.talk.TalkerParam;
import com.mm.audiotalk.target.AudioTalkerTarget;

/**
 * Description: 实现音频对讲的对象
 */
public class AudioTalker implements IAudioTalker {
	
	/**
	 * The field is null after destroy; every method checks it before forwarding.
	 */
	public com.lorreno.common.talk.AudioTalker audioTalker = null;
	
	public  AudioTalker(AudioTalkerTarget audioTalkTarget) {
		audioTalker = new com.lorreno.common.talk.AudioTalker();
		final TalkerParam param= new TalkerParam(audioTalkTarget.toJsonString());
		audioTalker.create(param);
	}

	@Override
	public void destroy()
	{
		// Calling destroy twice does nothing the second time, because the field is cleared after
		// the first release.
		if (null != audioTalker) {
			audioTalker.destroy();
			audioTalker = null;
		}
	}
	
	@Override
	public long getRecvAudioCallBack() {
		if (null != audioTalker) {
			return audioTalker.getRecvAudioCallBack();
		}
		return 0;
	}

	@Override
	public int playSound() {
		if (null == audioTalker) {
			return -1;
		}
		
		// The library's return code is logged and passed back unchanged.
		int ret = audioTalker.playSound();
		LogHelperEx.d("26499", "playSound ret:" + ret);
		return ret;
	}

	@Override
	public int setListener(Object listener) {
		if (null == audioTalker) {
			return -1;
		}
		return audioTalker.setListener(listener);
	}

	@Override
	public int startSampleAudio() {
		if (null == audioTalker) {
			return -1;
		}
		
		int ret = audioTalker.startSampleAudio();
		LogHelperEx.d("26499", "startSampleAudio ret:" + ret);
		return ret;
	}

	@Override
	public int startTalk() {
		if (null == audioTalker) {
			return -1;
		}
		
		int ret = audioTalker.startTalk();
		LogHelperEx.d("26499", "startTalk ret:" + ret);
		return ret;
	}

	@Override
	public int stopSampleAudio() {
		if (null == audioTalker) {
			return -1;
		}
		return audioTalker.stopSampleAudio();
	}

	@Override
	public int stopSound() {
		if (null == audioTalker) {
			return -1;
		}
		return audioTalker.stopSound();
	}

	@Override
	public void stopTalk() {
		if (null != audioTalker) {
			audioTalker.stopTalk();
		}
	}
}
