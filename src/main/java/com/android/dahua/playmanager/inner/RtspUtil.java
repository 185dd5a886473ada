/*
 * Maps integer RTSP message codes to play and talk status enums. Both methods start from an
 * "unknown" value and replace it only for the codes listed, so any other code returns that unknown
 * value. TalkListener uses changeTalkerStatus for results from RTSP cameras.
 */
package com.android.dahua.playmanager.inner;

import com.android.dahua.playmanager.IMediaPlayListener.PlayStatusType;
import com.android.dahua.playmanager.ITalkListener.TalkResultType;

/**
 * RTSP相关状态转换
 *
 */
public class RtspUtil
{
    /**
     * 状态转换
     * @param iMessage
     * @return
     */
    public static PlayStatusType changePlayStatus(int iMessage)
    {
        // Codes not listed below, such as 2 or 7, go through default and return eStatusUnknow.
        PlayStatusType eRet = PlayStatusType.eStatusUnknow;
        
        switch (iMessage)
        {
            // Codes 0, 1 and 3 all give ePlayFailed, codes 4 and 6 both give eStatusPlayReady, and
            // 5 gives ePlayEnd.
            case 0:
                eRet = PlayStatusType.ePlayFailed;
                break;
            case 1:
                eRet = PlayStatusType.ePlayFailed;
                break;
            case 3:
                eRet = PlayStatusType.ePlayFailed;
                break;
            case 4:
                eRet = PlayStatusType.eStatusPlayReady;
                break;
            case 5:
                eRet = PlayStatusType.ePlayEnd;
                break;
            case 6:
                eRet = PlayStatusType.eStatusPlayReady;
                break;
            default:
                break;
        }
        
        return eRet;
    }
    
    /**
     * 状态转换
     * @param iMessage
     * @return
     */
    public static TalkResultType changeTalkerStatus(int iMessage)
    {
        // Only codes 0, 1 and 3 are mapped, all to eTalkFailed; every other code returns
        // eTalkUnknow.
        TalkResultType eRet = TalkResultType.eTalkUnknow;
        
        switch (iMessage)
        {
            case 0:
                eRet = TalkResultType.eTalkFailed;
                break;
            case 1:
                eRet = TalkResultType.eTalkFailed;
                break;
            case 3:
                eRet = TalkResultType.eTalkFailed;
                break;
            default:
                break;
        }
        
        return eRet;
    }
    
}
