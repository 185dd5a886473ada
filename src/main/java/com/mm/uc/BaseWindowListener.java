/*
 * An IWindowListener with a body for every callback, so a subclass overrides only the events it
 * needs. The void callbacks do nothing. Every boolean callback returns false, so each touch,
 * click, long-press, drag, translate or direction event it sees counts as not consumed. The
 * callbacks fall into groups: window selection and paging, layout changes such as split, maximise
 * and swap, gestures (touch, long press, fling, scroll, zoom, translate), control clicks, and
 * player events keyed by window index.
 */
package com.mm.uc;

import android.view.MotionEvent;

import com.mm.Api.Time;

/**
 * An IWindowListener that ignores every event and consumes no gesture; extend it and override
 * what is needed.
 */
public class BaseWindowListener implements IWindowListener {

    public void onSurfaceCreated(CellWindow win, int winIndex) {
    }

    public void onSurfaceChanged(CellWindow win, int winIndex) {
    }

    @Override
    public void onSelectWinIndexChange(int newIndex, int oldIndex) {
    }

    @Override
    public void onPageChange(int newPage, int prePage, int pageChangeType) {
    }

    @Override
    public void onSplitNumber(int curCellNumber, int curPage, int preCellNumber, int prePage) {
    }

    @Override
    public void onNoMorePage(boolean firstPage) {
    }

    @Override
    public void onMaximineWindowSize(int winIndex, int pageIndex, int splitNumber) {
    }

    @Override
    public void onResumeWindowSize(int winIndex, int pageIndex, int splitNumber) {
    }

    @Override
    public void onSwapCell(int srcPosition, int dstPosition) {
    }

    @Override
    public void onWindowSelected(int winIndex) {
    }

    @Override
    public void onWindowUnSelected(int winIndex) {
    }

    /**
     * Returning false reports that the event was not handled.
     */
    @Override
    public boolean onEvent(EventType eventType, String title, String content) {
        return false;
    }

    /**
     * Returning false lets the touch carry on to the window's own gesture handling.
     */
    @Override
    public boolean onTouch(int winIndex, MotionEvent event) {
        return false;
    }

    /**
     * maximized carries the cell's current maximise state. Returning false does not consume the
     * double click.
     */
    @Override
    public boolean onWindowDBClick(int winIndex, int maximized) {
        return false;
    }

    @Override
    public boolean onWindowLongPressed(int winIndex) {
        return false;
    }

    /**
     * The three long-press callbacks carry the drag direction. Each returns false, so none of them
     * claims the gesture.
     */
    @Override
    public boolean onWindowLongPressBegin(int winIndex, Direction direction) {
        return false;
    }

    @Override
    public boolean onWindowLongPressing(int winIndex, Direction direction) {
        return false;
    }

    @Override
    public boolean onWindowLongPressEnd(int winIndex, Direction direction) {
        return false;
    }

    @Override
    public void onMoveWindowBegin(int winIndex) {
    }

    @Override
    public void onMovingWindow(int winIndex, float x, float y) {
    }

    /**
     * Returning false means the listener did not handle the end of the window move.
     */
    @Override
    public boolean onMoveWindowEnd(int winIndex, float x, float y) {
        return false;
    }

    /**
     * Returning false leaves the direction event unconsumed.
     */
    @Override
    public boolean onDirectionEvent(Direction direction) {
        return false;
    }

    @Override
    public void onSlippingBegin(Direction direction) {
    }

    @Override
    public void onSlippingEnd(Direction direction) {
    }

    /**
     * Both the fling and scroll callbacks get the down event, the current event, the step
     * distances and the direction. Returning false consumes neither.
     */
    @Override
    public boolean onFlingMoveing(int winIndex, MotionEvent downEvent, MotionEvent moveEvent,
            float distanceX, float distanceY, Direction direction) {
        return false;
    }

    @Override
    public boolean onScrollMoveing(int winIndex, MotionEvent downEvent, MotionEvent moveEvent,
            float distanceX, float distanceY, Direction direction) {
        return false;
    }

    /**
     * controlType tells which control was hit: the open, reflash or replay image, or one of the
     * toolbar buttons.
     */
    @Override
    public void onControlClick(int winIndex, ControlType controlType) {
    }

    @Override
    public void onEZoomBegin(int winIndex) {
    }

    @Override
    public void onEZooming(int winIndex, float scale) {
    }

    @Override
    public void onEZoomEnd(int winIndex) {
    }

    @Override
    public void onPTZZoomBegin(int winIndex) {
    }

    @Override
    public void onPTZZooming(int winIndex, float scale) {
    }

    /**
     * zoomType tells whether the pinch ended as a zoom in or a zoom out.
     */
    @Override
    public void onPTZZoomEnd(int winIndex, ZoomType zoomType) {
    }

    /**
     * Returning false declines to start a translate, the pan of a zoomed picture.
     */
    @Override
    public boolean onTranslateBegin(int winIndex) {
        return false;
    }

    @Override
    public void onTranslate(int winIndex, float x, float y) {
    }

    @Override
    public boolean onTranslateEnd(int winIndex) {
        return false;
    }

    @Override
    public void onStreamStartRequest(int winIndex) {
    }

    @Override
    public void onStreamPlayed(int winIndex) {
    }

    @Override
    public void onPlayFinished(int winIndex) {
    }

    /**
     * playTime is a Time in seconds, wrapped as the native player reports it.
     */
    @Override
    public void onPlayerTime(int winIndex, Time playTime, int stamp) {
    }

    @Override
    public void onPlayerResult(int winIndex, int resultCode, int resultSource) {
    }

    @Override
    public void onReceiveData(int winIndex, int dataLength) {
    }

    @Override
    public void onReceiveData(int winIndex, byte[] data, int length) {
    }

    @Override
    public void onRecordStop(int winIndex, int result) {
    }

    /**
     * The file's begin and end arrive as Time objects in seconds.
     */
    @Override
    public void onFileTime(int winIndex, Time begin, Time end) {
    }

    /**
     * The play time arrives here as a string, alongside the stamp and end time as longs.
     */
    @Override
    public void onPlayerTimeAndStamp(int winIndex, String playTime, long playStamp, long endTime) {
    }

    @Override
    public void onBadFile(int winIndex) {
    }

    @Override
    public void onIVSInfo(int winIndex, String info, long begin, long end, long listID) {
    }

    @Override
    public void onFrameLost(int winIndex) {
    }

    @Override
    public void onNetworkDisconnected(int winIndex) {
    }

    @Override
    public void onResolutionChanged(int winIndex, int width, int height) {
    }
}
