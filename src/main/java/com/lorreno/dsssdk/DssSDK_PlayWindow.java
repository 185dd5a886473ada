/*
 * Extends PlayWindow with JSON-driven playback. setWindowListener wraps the caller's listener in a
 * PlayAdaptListener and registers it. The window index lives in that adapter, so setIndex does
 * nothing and getIndex returns INVALIDCODE until a listener is set. playWithJsonString gives each
 * play a new UUID and passes the JSON to inherited a. stopPlay clears the UUID.
 */
package com.lorreno.dsssdk;

import android.content.Context;
import android.util.AttributeSet;

import com.velvara.logmodule.LogHelperEx;
import com.lorreno.common.play.PlayWindow;
import com.lorreno.common.play.PlayerParam;
import com.lorreno.dsssdk.listener.PlayAdaptListener;
import com.lorreno.dsssdk.utils.Utils;

public class DssSDK_PlayWindow extends PlayWindow {

	public static boolean saveStreamFlag = false;

	public PlayAdaptListener mPlayListener;

	/**
	 * UUID of the current play; 0 after stopPlay.
	 */
	public long mUUID;

	public static boolean getSaveStreamFlag() {
		return saveStreamFlag;
	}

	/**
	 * Stores the UUID in the param's context before serialising, so the JSON logged and passed to
	 * a carries it.
	 */
	private int playInsideByParam(PlayerParam param) {
		mUUID = Utils.generateUUID();
		param.setContext(String.valueOf(mUUID));
		LogHelperEx.d("DssSDK", param.toJsonString());
		return a(param.toJsonString());
	}

	public static void setSaveStreamFlag(boolean flag) {
		DssSDK_PlayWindow.saveStreamFlag = flag;
	}

	public DssSDK_PlayWindow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public DssSDK_PlayWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DssSDK_PlayWindow(Context context) {
		super(context);
	}


	public int getIndex() {
		if (Utils.checkNULL(this.mPlayListener)) {
			return DssSDK_Define.INVALIDCODE;
		}
		return this.mPlayListener.getIndex();
	}

	public DssSDK_PlayerListener getWindowListener() {
		return this.mPlayListener.getListener();
	}

 
	public int playWithJsonString(String playerParam) {
		PlayerParam param = new PlayerParam(playerParam);
		return this.playInsideByParam(param);
	}


	public void setIndex(int index) {
		if (!Utils.checkNULL(mPlayListener)) {
			this.mPlayListener.setIndex(index);
		}
	}

	public void setWindowListener(DssSDK_PlayerListener dssPlayerListener) {
		// A new adapter replaces any earlier one, so the index must be set again after changing
		// the listener.
		this.mPlayListener = new PlayAdaptListener(dssPlayerListener, this);
		this.setPlayerListener(mPlayListener);
	}


	public int stopPlay() {
		mUUID = 0;
		return super.c();
	}

}
