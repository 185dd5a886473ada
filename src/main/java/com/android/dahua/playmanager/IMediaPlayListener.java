/*
 * Player callbacks as a concrete class with empty method bodies, so a listener subclasses it and
 * overrides only the events it needs; each call carries an int player handle, and status changes
 * arrive as PlayStatusType values built from integer codes by the changePlayStatus converters.
 */
package com.android.dahua.playmanager;

/**
 * 媒体播放回调
 */
public class IMediaPlayListener {


    /**
     * 通知UI更新播放器当前播放时间
     */
    public void onPlayTime(int playerHandle, long playTimeStamp) {

    }

    /**
     * 通知播放器当前的时间戳
     */
    public void onPlayerTimeAndStamp(int playerHandle, long playTimeStamp) {

    }



    /**
     * Passes the total timestamp together with the current playback timestamp for the same handle.
     */
    public void onFileTime(int playerHandle, long totalTimeStamp, long currPlayTimeStamp) {

    }

    /**
     * 状态通知
     *
     * @param playerHandle
     * @param playStatusType
     */
    public void onPlayeStatusCallback(int playerHandle, PlayStatusType playStatusType) {

    }

    /**
     * 传递码率
     *
     * @param playterHandle
     * @param brateCount
     */
    public void onShowBitrate(int playterHandle, float brateCount) {

    }

    public enum PlayStatusType {
        /**
         * No shown converter returns these first two values.
         */
        eStreamStartRequest,
        eStreamPlayed,

        /**
         * 开始播放 / 恢复播放
         */
        ePlayFirstFrame,

        /**
         * 播放结束
         */
        ePlayEnd,

        /**
         * 网络异常
         */
        eNetworkaAbort,

        /**
         * 播放失败
         */
        ePlayFailed,

        /**
         * 播放文件损坏
         */
        eBadFile,
        /**
         * 录像播放时，拖动进度条定位失败
         */
        eSeekFailed,
        /**
         * 录像播放时，拖动进度条定位成功
         */
        eSeekSuccess,
        /**
         * 录像播放时，拖动定位超出范围
         */
        eSeekCrossBorder,
        /**
         * Default that both converters return for any code they have no case for.
         */
        eStatusUnknow,
        eStatusTimeOut,

        /**
         * 实时播放准备好
         */
        eStatusPlayReady,

        /**
         * 实时播放暂停准备好
         */
        eStatusPauseReady;
    }
}
