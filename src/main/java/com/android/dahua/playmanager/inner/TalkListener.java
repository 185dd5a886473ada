/*
 * Receives talk callbacks for one window and passes them on. When talk becomes ready, the window's
 * channel info, looked up through the owning PlayManager, is marked as talking. A result is
 * converted to a TalkResultType by the converter that matches the window's camera class, then
 * reported to the ITalkListener together with the window index.
 */
package com.android.dahua.playmanager.inner;

import com.android.dahua.playmanager.ITalkListener;
import com.android.dahua.playmanager.ITalkListener.TalkResultType;
import com.android.dahua.playmanager.PlayManager;
import com.velvara.logmodule.LogHelperEx;
import com.lorreno.common.talk.TalkerListener;
import com.mm.Api.DPSRTCamera;
import com.mm.Api.RTSPCamera;

/**
 * 监听对讲结果
 *
 */
public class TalkListener implements TalkerListener
{
    /** 日志标签 **/
    private static final String TAG = "TalkListener";
    
    /**
     * Window index used both to look up channel info in mOwner and to tag results sent to
     * mListener.
     */
    public int mIndex = -1;
    
    public ITalkListener mListener = null;
    
    public PlayManager mOwner = null;
    
    public TalkListener(int iIndex, ITalkListener iListener, PlayManager iOwner)
    {
        mIndex = iIndex;
        mListener = iListener;
        mOwner = iOwner;
    }
    
    @Override
    public void onTalkPlayReady()
    {
        // Needs mOwner to be non-null and to return channel info for mIndex; otherwise this throws
        // NullPointerException.
        mOwner.getWindowChannelInfo(mIndex).setTalking(true);
    }
    
    @Override
    public void onTalkResult(String message, int errCode)
    {
        LogHelperEx.d(TAG, "Talker error " + message);
        
        // With no listener the result is only logged, and the channel info is not read.
        if (null != mListener)
        {
            WindowChannelInfo info = mOwner.getWindowChannelInfo(mIndex);
            
            TalkResultType eRet = TalkResultType.eTalkUnknow;
            // The code is parsed from the message text, not taken from errCode. A non-numeric
            // message makes Integer.valueOf throw NumberFormatException. A camera that is neither
            // RTSPCamera nor DPSRTCamera leaves eTalkUnknow.
            if (info.getCameraParam() instanceof RTSPCamera)
            {
                eRet = RtspUtil.changeTalkerStatus(Integer.valueOf(message));
            }
            else if (info.getCameraParam() instanceof DPSRTCamera)
            {
                eRet = DssUtil.changeTalkerStatus(Integer.valueOf(message));
            }
            mListener.onTalkResult(mIndex, eRet);
        }
    }
}
