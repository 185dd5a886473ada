/*
 * Declares the calls a handler gets from a play window's page and from each CellWindow. Page calls
 * cover switching pages, reaching the end of the pages, selection, swaps and direction events, and
 * they name windows by index. Cell calls pass the CellWindow itself and cover a gesture's whole
 * course: touch, move, scroll and fling, zoom, pan, long and double clicks, and control clicks.
 * Three calls follow the SurfaceHolder life of a cell's surface. getWinIndexView and isDraging
 * return data to the caller instead of reporting an event.
 */
package com.mm.uc;

import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;

/**
 * What the cells and the page of a PlayWindow report to its event handler: touches and gestures
 * on a cell, its surface's life, selection and layout changes.
 */
public interface IMessage {

    // ---------- page ----------
    void notifyMaxResume();

    void onPageChange(int newPage, int oldPage, int winIndex, int pageChangeType);

    void onNoMorePage(boolean firstPage);

    /**
     * Gets the raw MotionEvent with no cell, unlike onTouch further down.
     */
    boolean dispatchTouchEvent(MotionEvent event);

    boolean isDraging();

    /**
     * Gives the old and the new index in one call; onWindowSelected and onWindowUnSelected take
     * one index each.
     */
    void onCurrentSelecteChange(int unSelectedIndex, int selectedIndex);

    void onWindowSelected(int index);

    void onWindowUnSelected(int index);

    void onSwapCell(int srcPosition, int dstPosition);

    boolean onMoveWindowBegin(int winIndex);

    boolean onDirectionEvent(IWindowListener.Direction direction);

    boolean onEvent(IWindowListener.EventType eventType, String title, String content);

    /**
     * Returns the Surface for a window index.
     */
    Surface getWinIndexView(int winIndex);

    // ---------- cell gestures ----------
    boolean onTouch(CellWindow cell, MotionEvent event);

    boolean onCellMoveDown(CellWindow cell, MotionEvent downEvent);

    /**
     * Passes the gesture's down event with each move event, together with the distances and a
     * Direction, so a handler can work from where the gesture began.
     */
    boolean onCellMoving(CellWindow cell, MotionEvent downEvent, MotionEvent moveEvent,
            float distanceX, float distanceY, IWindowListener.Direction direction);

    /**
     * isFling tells whether the move ended in a fling; the velocities go with it.
     */
    boolean onCellMoveEnd(CellWindow cell, MotionEvent downEvent, MotionEvent upEvent,
            float velocityX, float velocityY, IWindowListener.Direction direction, boolean isFling);

    boolean onScrollMoveing(CellWindow cell, MotionEvent downEvent, MotionEvent moveEvent,
            float distanceX, float distanceY, IWindowListener.Direction direction);

    boolean onFlingBegin(CellWindow cell, IWindowListener.Direction direction);

    boolean onFlingMoveing(CellWindow cell, MotionEvent downEvent, MotionEvent moveEvent,
            float distanceX, float distanceY, IWindowListener.Direction direction);

    void onFlinging(CellWindow cell, IWindowListener.Direction direction);

    boolean onFlingEnd(CellWindow cell, IWindowListener.Direction direction);

    void onZoomBegin(CellWindow cell);

    void onDoingZoom(CellWindow cell, float scale);

    /** state 1 is a zoom in, 2 a zoom out, 0 a pinch that changed nothing. */
    void onZoomEnd(CellWindow cell, int state);

    boolean onTranslateBegin(CellWindow cell);

    boolean onTranslate(CellWindow cell, float distanceX, float distanceY);

    boolean onTranslateEnd(CellWindow cell);

    /** x and y are in the page's coordinates. */
    boolean onLongCLick(CellWindow cell, float x, float y);

    boolean onDBCLick(CellWindow cell);

    void onControlClick(CellWindow cell, IWindowListener.ControlType type);

    // ---------- cell surface ----------
    void onSurfaceCreated(CellWindow cell, SurfaceHolder holder);

    /**
     * width and height are the surface's new size, as SurfaceHolder.Callback reports it.
     */
    void onSurfaceChanged(CellWindow cell, SurfaceHolder holder, int width, int height);

    void onSurfaceDestroyed(CellWindow cell, SurfaceHolder holder);
}
