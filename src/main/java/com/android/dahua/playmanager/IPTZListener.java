package com.android.dahua.playmanager;

/**
 * 云台相关回调
 */
public class IPTZListener {


    /**
     * 云台放大、缩小中
     *
     * @param playerHandle 播放句柄
     * @param scale        缩放比例
     * @param operation    云台操作
     * @param state        云台放大、缩小状态
     */
    public void onPTZZooming(int playerHandle, float scale, PtzOperation operation, PtzZoomState state) {

    }

    /**
     * @param playerHandle 播放句柄
     * @param operation    云台操作
     * @param startCmd     开始命令
     * @param stopCmd      停止命令
     */
    public void onPTZControl(int playerHandle, PtzOperation operation, boolean startCmd, boolean stopCmd) {

    }



    /**
     * Phases of one zoom gesture, in the order they are reported with each onPTZZooming call.
     */
    public enum PtzZoomState{
        zoomBegin,
        zooming,
        zoomEnd;
    }


    /**
     * 云台操作
     */
    public enum PtzOperation {
        /**
         * 上
         */
        up,
        /**
         * 下
         */
        down,
        /**
         * 左
         */
        left,
        /**
         * 右
         */
        right,
        /**
         * 左上
         */
        leftUp,
        /**
         * 上右
         */
        rightUp,
        /**
         * 左下
         */
        leftDown,
        /**
         * 右下
         */
        rightDown,
        /**
         * 放大
         */
        zoomin,
        /**
         * 缩小
         */
        zoomout,
        /**
         * 停止
         */
        stop,
        /**
         * 默认
         */
        deFault;
    }

}
