/*
 * Declares the steps of a drag on a cell: binding to the window, touch down, each move with its
 * distances and direction, and the end with velocities and a fling flag.
 */
package com.mm.uc;

import android.view.MotionEvent;

/**
 * How a drag on a cell moves the pages of a PlayWindow.
 */
public interface IWindowMove {

    void initWindowMove(PlayWindow playWindow);

    boolean onCellDown(CellWindow cellWindow, MotionEvent motionEvent);

    boolean onCellMoving(CellWindow cellWindow, MotionEvent downEvent, MotionEvent moveEvent,
            float distanceX, float distanceY, IWindowListener.Direction direction);

    boolean onCellMoveEnd(CellWindow cellWindow, MotionEvent downEvent, MotionEvent upEvent,
            float velocityX, float velocityY, IWindowListener.Direction direction, boolean isFling);

    boolean isMoving();
}
