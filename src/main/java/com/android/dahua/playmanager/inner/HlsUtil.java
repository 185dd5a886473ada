package com.android.dahua.playmanager.inner;

import com.android.dahua.playmanager.IMediaPlayListener;

/**
 * Turns HLS player status codes, listed below, into PlayStatusType.
 */
public class HlsUtil {


    /**
     * 0 finish play
     * 最后一帧 默认停止播放
     */

    /**
     * 1 first frame decode finish
     * 准备好了,可以播放了
     */


    /**
     * 2 video size change
     * 音频视频分辨率改变了
     */

    /**
     * 3 seek success
     * 定位成功
     */

    /**
     * 4 seek fail
     * 定位失败
     */

    /**
     * 5 network abort
     * 网络出现异常
     */

    /**
     * 6 out of memory
     * 播放内存溢出（4M左右）
     */

    /**
     * 7 display error
     * 播放出错，默认处理此错误
     */

    public static IMediaPlayListener.PlayStatusType changePlayStatus(int status) {
        // Codes 2 and 6 have no case, so size change and out of memory come back as eStatusUnknow.
        IMediaPlayListener.PlayStatusType type = IMediaPlayListener.PlayStatusType.eStatusUnknow;
        switch (status) {
            case 0: //播放结束
                type = IMediaPlayListener.PlayStatusType.ePlayEnd;
                break;
            case 1: // first frame decoded
                type = IMediaPlayListener.PlayStatusType.ePlayFirstFrame;
                break;
            case 3: // 定位成功
                type = IMediaPlayListener.PlayStatusType.eSeekSuccess;
                break;
            case 4:// 定位失败
                type = IMediaPlayListener.PlayStatusType.eSeekFailed;
                break;
            case 5: // 网络异常
                type = IMediaPlayListener.PlayStatusType.eNetworkaAbort;
                break;
            // Code 7 is reported as eNetworkaAbort, the same as code 5, so listeners cannot tell
            // the two apart.
            case 7: // 播放错误
                type = IMediaPlayListener.PlayStatusType.eNetworkaAbort;
                break;
        }
        return type;
    }


}
