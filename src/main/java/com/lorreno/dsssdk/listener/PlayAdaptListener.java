/*
 * Bridges playback events from an IPlayListener source to a DssSDK_PlayerListener by turning each
 * event's String context into this adapter's window index. Every overridden callback takes the
 * same path: it fetches the play window from its weak reference and parses the context as a long.
 * It forwards to mListener with mIndex only when the window is still reachable and its mUUID
 * equals that number. Events for other windows, or arriving after the window has been
 * garbage-collected, are not forwarded. The constructor does not set the index, so setIndex must
 * run before events arrive, or they are reported for index 0.
 */
package com.lorreno.dsssdk.listener;

import com.velvara.logmodule.LogHelperEx;
import com.lorreno.common.play.IPlayListener;
import com.lorreno.dsssdk.DssSDK_PlayWindow;
import com.lorreno.dsssdk.DssSDK_PlayerListener;

import java.lang.ref.WeakReference;

public class PlayAdaptListener extends IPlayListener
{
	/**
	 * Receiver of every forwarded event; it must be non-null by the time a matching event arrives,
	 * because each forwarding call dereferences it directly.
	 */
	public DssSDK_PlayerListener mListener;
	/**
	 * Stands in for the context string in every forwarded event; it stays 0 until setIndex is
	 * called.
	 */
	public int mIndex;
	public static final String tag = "DssSDK";
	
	/**
	 * Held weakly so this adapter does not keep the window alive; once the window is collected,
	 * get returns null and no later event passes the filter.
	 */
	public WeakReference<DssSDK_PlayWindow> mWeakPlayWindow;

	public PlayAdaptListener(DssSDK_PlayerListener dsssdk_playerlistener, DssSDK_PlayWindow play_window)
	{
		this.mListener = dsssdk_playerlistener;
		mWeakPlayWindow = new WeakReference<DssSDK_PlayWindow>(play_window);
	}

	public int getIndex()
	{
		return this.mIndex;
	}

	public DssSDK_PlayerListener getListener()
	{
		return this.mListener;
	}

	
	@Override
	public void onBadFile(String context) {
		// Long.parseLong throws NumberFormatException for a context that is not a decimal long, so
		// such an event fails here instead of being filtered out; for example, context "42" is
		// forwarded only if the window's mUUID is 42.
		DssSDK_PlayWindow mPlayWindow = this.mWeakPlayWindow.get();
		long contextLong = Long.parseLong(context);
		if ((mPlayWindow != null) && (mPlayWindow.mUUID == contextLong)) {
	    	this.mListener.onBadFile(this.mIndex);
		}
	}
	
	
	@Override
	public void onFileTime(String context, long startTime, long endTime)
	{
		DssSDK_PlayWindow mPlayWindow = this.mWeakPlayWindow.get();
		long contextLong = Long.parseLong(context);

		if ((mPlayWindow != null) && (mPlayWindow.mUUID == contextLong))
			this.mListener.onFileTime(this.mIndex, startTime, endTime);
	}

	@Override
	public void onIVSInfo(String context, String jsonVFInfo, long Width, long Height, long RegionInfo)
	{
		DssSDK_PlayWindow mPlayWindow = this.mWeakPlayWindow.get();
		long contextLong = Long.parseLong(context);

		if ((mPlayWindow != null) && (mPlayWindow.mUUID == contextLong))
			this.mListener.onIVSInfo(this.mIndex, jsonVFInfo, Width, Height, RegionInfo);
	}

	@Override
	public void onNetworkDisconnected(String context)
	{
		DssSDK_PlayWindow mPlayWindow = this.mWeakPlayWindow.get();
		long contextLong = Long.parseLong(context);

		if ((mPlayWindow != null) && (mPlayWindow.mUUID == contextLong))
			this.mListener.onNetworkDisconnected(this.mIndex);
	}

	@Override
	public void onPlayBegan(String context)
	{
		DssSDK_PlayWindow mPlayWindow = this.mWeakPlayWindow.get();
		long contextLong = Long.parseLong(context);

		if ((mPlayWindow != null) && (mPlayWindow.mUUID == contextLong))
			this.mListener.onPlayBegan(this.mIndex);
	}

	@Override
	public void onPlayFinished(String context)
	{
		DssSDK_PlayWindow mPlayWindow = this.mWeakPlayWindow.get();
		long contextLong = Long.parseLong(context);

		if ((mPlayWindow != null) && (mPlayWindow.mUUID == contextLong))
			this.mListener.onPlayFinished(this.mIndex);
	}

	@Override
	public void onPlayerResult(String context, String errorCode, int eObjType)
	{
		// Unlike the other callbacks, this one runs the base handler and logs the result for every
		// context before the filter, so results meant for other windows still appear in the log.
		super.onPlayerResult(context, errorCode, eObjType);
		LogHelperEx.d(tag, "onPlayerResult context " + context + " index " + this.mIndex + " code " + errorCode + " resultSource " + eObjType);
		DssSDK_PlayWindow mPlayWindow = this.mWeakPlayWindow.get();
		long contextLong = Long.parseLong(context);

		if ((mPlayWindow != null) && (mPlayWindow.mUUID == contextLong))
			this.mListener.onPlayerResult(this.mIndex, errorCode, eObjType);
	}

	@Override
	public void onPlayerTime(String context, long time)
	{
		DssSDK_PlayWindow mPlayWindow = this.mWeakPlayWindow.get();
		long contextLong = Long.parseLong(context);

		if ((mPlayWindow != null) && (mPlayWindow.mUUID == contextLong))
			this.mListener.onPlayerTime(this.mIndex, time);
	}

	@Override
	public void onPlayerTimeAndStamp(String context, long dwStamp, long ExpStamp)
	{
		DssSDK_PlayWindow mPlayWindow = this.mWeakPlayWindow.get();
		long contextLong = Long.parseLong(context);

		if ((mPlayWindow != null) && (mPlayWindow.mUUID == contextLong))
			this.mListener.onPlayerTimeAndStamp(this.mIndex, dwStamp, ExpStamp);
	}

	@Override
	public void onReceiveData(String context, int recvLen)
	{
		DssSDK_PlayWindow mPlayWindow = this.mWeakPlayWindow.get();
		long contextLong = Long.parseLong(context);

		if ((mPlayWindow != null) && (mPlayWindow.mUUID == contextLong))
			this.mListener.onReceiveData(this.mIndex, recvLen);
	}

	@Override
	public void onRecordStop(String context, int recordNode)
	{
		DssSDK_PlayWindow mPlayWindow = this.mWeakPlayWindow.get();
		long contextLong = Long.parseLong(context);

		if ((mPlayWindow != null) && (mPlayWindow.mUUID == contextLong))
			this.mListener.onRecordStop(this.mIndex, recordNode);
	}

	@Override
	public void onResolutionChanged(String context, int nWidth, int nHeight)
	{
		DssSDK_PlayWindow mPlayWindow = this.mWeakPlayWindow.get();
		long contextLong = Long.parseLong(context);

		if ((mPlayWindow != null) && (mPlayWindow.mUUID == contextLong))
			this.mListener.onResolutionChanged(this.mIndex, nWidth, nHeight);
	}

	public void setIndex(int mIndex)
	{
		this.mIndex = mIndex;
	}
}
