/*
 * Adapts player callbacks, which identify a stream by a play-handle string, into window-listener
 * events keyed by the window index fixed at construction. Each override first runs the
 * IPlayListener super method and then forwards to the listener obtained from the shared
 * PlayWindowManager. The listener is fetched on every event, so a listener replaced later on the
 * manager still receives the events.
 */
package com.mm.Api;

import com.velvara.logmodule.LogHelperEx;
import com.lorreno.common.play.IPlayListener;

public class PlayerWindowListener extends IPlayListener {
	public final String TAG = PlayerWindowListener.class.getSimpleName();
	
	/**
	 * Window index attached to every forwarded event. The play handle itself is dropped, except in
	 * onPlayerTimeAndStamp.
	 */
	public int mIndex;
	
	/**
	 * Used only to fetch the current window listener. A null manager would make every forwarding
	 * override throw.
	 */
	public PlayWindowManager mManager = null;
	
    public PlayerWindowListener(int index,PlayWindowManager manager) {
    	mIndex =  index;
		mManager = manager;
	}

	@Override
    public void onBadFile(String playHandle) {
        super.onBadFile(playHandle);
		mManager.getListener().onBadFile(mIndex);
    }

    @Override
    public void onFileTime(String playHandle, long startTime, long endTime) {
        super.onFileTime(playHandle, startTime, endTime);
		mManager.getListener().onFileTime(mIndex,startTime, endTime);
    }

    @Override
    public void onFrameLost(String playHandle) {
        super.onFrameLost(playHandle);
		mManager.getListener().onFrameLost(mIndex);
    }

    @Override
    public void onIVSInfo(String playHandle, String info, long len, long type, long time) {
        super.onIVSInfo(playHandle, info, len, type, time);
		mManager.getListener().onIVSInfo(mIndex,info, len, type, time);
    }

    @Override
    public void onNetworkDisconnected(String playHandle) {
    	LogHelperEx.d(TAG, "==============>onNetworkDisconnected");

        super.onNetworkDisconnected(playHandle);
		mManager.getListener().onNetworkDisconnected(mIndex);
    }

    /**
     * Forwarded under a different name, as onStreamPlayed, which signals that the window has begun
     * playing.
     */
    @Override
    public void onPlayBegan(String playHandle) {
        LogHelperEx.d(TAG, "==============>onPlayBegan");

        super.onPlayBegan(playHandle);
		mManager.getListener().onStreamPlayed(mIndex);
    }

    @Override
    public void onPlayFinished(String playHandle) {
        LogHelperEx.d(TAG, "==============>onPlayFinished");

        super.onPlayFinished(playHandle);
		mManager.getListener().onPlayFinished(mIndex);
    }

    /**
     * The result arrives as a string and is parsed to an int: "12" is forwarded as 12, while a
     * non-numeric value such as "abc" prints a stack trace and is forwarded as 0. errorCode is
     * passed on unchanged as the third argument.
     */
    @Override
    public void onPlayerResult(String playHandle, String result, int errorCode) {
        LogHelperEx.d(TAG, "==============>onPlayerResult code:" + result + " resultSource:" + errorCode);

        super.onPlayerResult(playHandle, result, errorCode);
        int code = 0;
        try {
            code = Integer.valueOf(result);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        mManager.getListener().onPlayerResult(mIndex,code, errorCode);
    }

    /**
     * The listener's third argument is fixed at 0, since this callback carries only one time
     * value.
     */
    @Override
    public void onPlayerTime(String playHandle, long time) {
        super.onPlayerTime(playHandle, time);
		mManager.getListener().onPlayerTime(mIndex,time,0);
    }

	/**
	 * The only forwarder that passes the play handle on as well as the index.
	 */
	@Override
	public void onPlayerTimeAndStamp(String playHandle, long currentTime, long timestamp) {
		super.onPlayerTimeAndStamp(playHandle, currentTime, timestamp);
		mManager.getListener().onPlayerTimeAndStamp(mIndex,playHandle, currentTime, timestamp);
	}

	@Override
    public void onReceiveData(String playHandle, int dataSize) {
        super.onReceiveData(playHandle, dataSize);
		mManager.getListener().onReceiveData(mIndex,dataSize);
    }

    @Override
    public void onRecordStop(String playHandle, int stopReason) {
        super.onRecordStop(playHandle, stopReason);
		mManager.getListener().onRecordStop(mIndex,stopReason);
    }

    @Override
    public void onResolutionChanged(String playHandle, int width, int height) {
        super.onResolutionChanged(playHandle, width, height);
		mManager.getListener().onResolutionChanged(mIndex,width, height);
    }


	/**
	 * Raw stream bytes go only to the base class and are never forwarded to the window listener.
	 */
	@Override
	public void onStreamCallback(String playHandle, byte[] data, int size) {
		super.onStreamCallback(playHandle, data, size);
	}
}
