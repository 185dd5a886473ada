/*
 * Converts integer status codes into the listener enums: each method starts from an unknown value
 * and switches on the code, overwriting it only for listed cases, so any other code, negatives
 * included, returns that default.
 */
package com.android.dahua.playmanager.inner;

import com.android.dahua.playmanager.IMediaPlayListener;
import com.android.dahua.playmanager.ITalkListener;

public class DssUtil {


    /**
     * Codes 2 and 9 both give ePlayEnd, while 0 and anything above 9 give eStatusUnknow; for
     * example 7 gives eSeekSuccess. The numbering differs from HlsUtil's, where 3 means seek
     * success rather than network abort.
     */
    public static IMediaPlayListener.PlayStatusType changePlayStatus(int status) {
        IMediaPlayListener.PlayStatusType type = IMediaPlayListener.PlayStatusType.eStatusUnknow;
        switch (status) {
            case 1: // 播放第一帧
                type = IMediaPlayListener.PlayStatusType.ePlayFirstFrame;
                break;
            case 3: // 网络异常
                type = IMediaPlayListener.PlayStatusType.eNetworkaAbort;
                break;
            case 2:
            case 9: //结束需要调用播放停止方法
                type = IMediaPlayListener.PlayStatusType.ePlayEnd;
                break;
            case 4: // 播放失败
                type = IMediaPlayListener.PlayStatusType.ePlayFailed;
                break;
            case 5: // 坏的媒体文件，无法播放
                type = IMediaPlayListener.PlayStatusType.eBadFile;
                break;
            case 6:
                type = IMediaPlayListener.PlayStatusType.eSeekFailed;
                break;
            case 7:
                type = IMediaPlayListener.PlayStatusType.eSeekSuccess;
                break;
            case 8:
                type = IMediaPlayListener.PlayStatusType.eSeekCrossBorder;
                break;
        }
        return type;
    }

    /**
     * Only 1 gives eTalkSuccess and only 2 or 6 give eTalkFailed; any other code, such as 3, stays
     * eTalkUnknow.
     */
    public static ITalkListener.TalkResultType changeTalkerStatus(int status) {
        ITalkListener.TalkResultType resultType = ITalkListener.TalkResultType.eTalkUnknow;
        switch (status) {
            case 1:
                resultType = ITalkListener.TalkResultType.eTalkSuccess;
                break;
            case 2:
            case 6:
                resultType = ITalkListener.TalkResultType.eTalkFailed;
                break;
        }
        return resultType;
    }
}
