/*
 * Declares the calls a PlayWindow makes to the app, in four groups: layout changes, gestures on a
 * window, zoom and pan, and player events. Windows are named by winIndex. Several layout calls
 * give both the new and the previous value, such as page, selected index or cell count, so the app
 * can compare them. Player calls carry playback times, results, received data, recording results,
 * file ranges and resolution changes.
 */
package com.mm.uc;

import android.view.MotionEvent;

import com.mm.Api.Time;

/**
 * What a PlayWindow tells the app: layout changes, gestures on its cells and the players' events.
 * Boolean results of gesture calls mean "consumed": the window then skips its own handling.
 */
public interface IWindowListener {

    /**
     * The eight compass moves, plus Unkown_Value.
     */
    enum Direction {
        Up, Down, Left, Right, Left_up, Right_up, Left_down, Right_down, Unkown_Value
    }

    /**
     * Passed to onPTZZoomEnd.
     */
    enum ZoomType {
        ZOOM_IN, ZOOM_OUT
    }

    /**
     * Passed to onEvent together with a title and content.
     */
    enum EventType {
        Event_Remove_All_Camera
    }

    /** The controls a cell can be clicked on: its control image and its toolbar buttons. */
    enum ControlType {
        /**
         * The first three go with the Open, Reflash and Replay control images; the last three go
         * with toolbar buttons 0 to 2.
         */
        Control_Open, Control_Reflash, Control_Replay,
        Control_ImageBtn1, Control_ImageBtn2, Control_ImageBtn3
    }

    // ---------- layout ----------
    void onSelectWinIndexChange(int newIndex, int oldIndex);

    void onPageChange(int newPage, int prePage, int pageChangeType);

    /**
     * Gives the current and previous cell count and page together.
     */
    void onSplitNumber(int curCellNumber, int curPage, int preCellNumber, int prePage);

    void onNoMorePage(boolean firstPage);

    /**
     * Reports the window, page and split once a window fills the grid; onResumeWindowSize reports
     * the same after it is restored.
     */
    void onMaximineWindowSize(int winIndex, int pageIndex, int splitNumber);

    void onResumeWindowSize(int winIndex, int pageIndex, int splitNumber);

    void onSwapCell(int srcPosition, int dstPosition);

    void onWindowSelected(int winIndex);

    void onWindowUnSelected(int winIndex);

    boolean onEvent(EventType eventType, String title, String content);

    // ---------- gestures ----------
    boolean onTouch(int winIndex, MotionEvent event);

    /** maximized is 1 while a window fills the grid, else 0. */
    boolean onWindowDBClick(int winIndex, int maximized);

    boolean onWindowLongPressed(int winIndex);

    /**
     * Begin, pressing and end give a long press's course, each with the current Direction.
     */
    boolean onWindowLongPressBegin(int winIndex, Direction direction);

    boolean onWindowLongPressing(int winIndex, Direction direction);

    boolean onWindowLongPressEnd(int winIndex, Direction direction);

    void onMoveWindowBegin(int winIndex);

    /**
     * Called as the window moves, with its current x and y; onMoveWindowEnd gives the final point.
     */
    void onMovingWindow(int winIndex, float x, float y);

    boolean onMoveWindowEnd(int winIndex, float x, float y);

    boolean onDirectionEvent(Direction direction);

    void onSlippingBegin(Direction direction);

    void onSlippingEnd(Direction direction);

    boolean onFlingMoveing(int winIndex, MotionEvent downEvent, MotionEvent moveEvent,
            float distanceX, float distanceY, Direction direction);

    boolean onScrollMoveing(int winIndex, MotionEvent downEvent, MotionEvent moveEvent,
            float distanceX, float distanceY, Direction direction);

    void onControlClick(int winIndex, ControlType controlType);

    // ---------- zoom and pan ----------
    void onEZoomBegin(int winIndex);

    void onEZooming(int winIndex, float scale);

    void onEZoomEnd(int winIndex);

    void onPTZZoomBegin(int winIndex);

    void onPTZZooming(int winIndex, float scale);

    void onPTZZoomEnd(int winIndex, ZoomType zoomType);

    boolean onTranslateBegin(int winIndex);

    void onTranslate(int winIndex, float x, float y);

    boolean onTranslateEnd(int winIndex);

    // ---------- player ----------
    void onStreamStartRequest(int winIndex);

    void onStreamPlayed(int winIndex);

    void onPlayFinished(int winIndex);

    void onPlayerTime(int winIndex, Time playTime, int stamp);

    void onPlayerResult(int winIndex, int resultCode, int resultSource);

    /**
     * Gives only a byte count; the overload below also passes the bytes.
     */
    void onReceiveData(int winIndex, int dataLength);

    void onReceiveData(int winIndex, byte[] data, int length);

    void onRecordStop(int winIndex, int result);

    void onFileTime(int winIndex, Time begin, Time end);

    /**
     * Gives the time as a string, plus a stamp and an end time as longs.
     */
    void onPlayerTimeAndStamp(int winIndex, String playTime, long playStamp, long endTime);

    void onBadFile(int winIndex);

    void onIVSInfo(int winIndex, String info, long begin, long end, long listID);

    void onFrameLost(int winIndex);

    void onNetworkDisconnected(int winIndex);

    /**
     * The new width and height of the window's video.
     */
    void onResolutionChanged(int winIndex, int width, int height);
}
