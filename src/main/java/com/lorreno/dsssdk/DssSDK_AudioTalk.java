/*
 * Offers one lazily created instance that manages at most one AudioTalker at a time.
 * talkWithJsonString builds the talker from a JSON string, gives it the stored listener, creates
 * it and starts the talk. The play, stop and sampling methods forward to that talker. With no
 * talker they return INVALIDCODE (-99) instead, so setListener and talkWithJsonString must come
 * before the others. stopTalk ends the session and clears the reference.
 */
package com.lorreno.dsssdk;

import com.lorreno.common.talk.AudioTalker;
import com.lorreno.common.talk.TalkerParam;
import com.lorreno.dsssdk.utils.Utils;

public class DssSDK_AudioTalk {

	/**
	 * Shared instance that getInstance fills on first use.
	 */
	public static DssSDK_AudioTalk dssSDK_audioTalk = null;
	/**
	 * Static, so one value is shared by every instance and read and written through the static
	 * accessors.
	 */
	public static boolean saveStreamFlag = false;
	public DssSDK_TalkerListener dssSDK_talkerListener;

	public static boolean getSaveStreamFlag() {
		return saveStreamFlag;
	}
	public AudioTalker mAudioTalker = null;

	public static void setSaveStreamFlag(boolean flag) {
		DssSDK_AudioTalk.saveStreamFlag = flag;
	}
	/**
	 * Synchronized so that two threads calling this first still create only one instance.
	 */
	public static synchronized DssSDK_AudioTalk getInstance() {
		if (null == dssSDK_audioTalk) {
			dssSDK_audioTalk = new DssSDK_AudioTalk();
		}
		return dssSDK_audioTalk;
	}

	
	public DssSDK_TalkerListener getListener(){
		return dssSDK_talkerListener;
	}


	public long getRecvAudioCallBack(){
		if (null != mAudioTalker) {
			return mAudioTalker.getRecvAudioCallBack();
		}
		// The int -99 is widened to long, so callers compare against -99L.
		return DssSDK_Define.INVALIDCODE;
	
	}

	public int playSound() {
		if (null != mAudioTalker) {
			return mAudioTalker.playSound();
		}
		return DssSDK_Define.INVALIDCODE;

	}



 

	public void setListener(DssSDK_TalkerListener talkerListener) {
		this.dssSDK_talkerListener = talkerListener;
	}


	public int startSampleAudio(){
		if (null != mAudioTalker) {
			return mAudioTalker.startSampleAudio();
		}
		return DssSDK_Define.INVALIDCODE;
	}

	public int stopSampleAudio(){
		if (null != mAudioTalker) {
			return mAudioTalker.stopSampleAudio();
		}
		return DssSDK_Define.INVALIDCODE;
	}
	
	public int stopSound() {
		if (null != mAudioTalker) {
			return mAudioTalker.stopSound();
		}
		return DssSDK_Define.INVALIDCODE;
	}

	/**
	 * Stops, then destroys, then nulls the talker, so any later call returns INVALIDCODE until a
	 * new talk starts; on success returns TURE_CALL_FUNC (0).
	 */
	public int stopTalk() {
		if (null != mAudioTalker) {
			mAudioTalker.stopTalk();
			mAudioTalker.destroy();
			mAudioTalker = null;
			return DssSDK_Define.TURE_CALL_FUNC;
		}
		return DssSDK_Define.INVALIDCODE;
	}
	
	 
	

	/**
	 * Returns INVALIDCODE when Utils.checkNULL flags the JSON or the current listener. Otherwise
	 * the listener is attached before create and startTalk, and startTalk's result is returned.
	 */
	public int talkWithJsonString(String talkerParam) {
		if (Utils.checkNULL(talkerParam, this.dssSDK_talkerListener)) {
			return DssSDK_Define.INVALIDCODE;
		}
		this.mAudioTalker = new AudioTalker();
		TalkerParam param = new TalkerParam(talkerParam);
		this.mAudioTalker.setListener(dssSDK_talkerListener);
		this.mAudioTalker.create(param);
		return mAudioTalker.startTalk();

	}
	
	 
 
}
