/*
 * Turns each finished swipe straight into a page change, with no dragging or animation. A
 * rightward direction, straight or diagonal, asks for the previous page and a leftward one for the
 * next, while up or down does nothing. isMoving is always false, and initWindowMove must supply
 * playWindow before any release arrives.
 */
package com.mm.uc;

import android.view.MotionEvent;

public class WindowMoveDefault implements IWindowMove {
	public PlayWindow playWindow;
	
	@Override
	public boolean onCellDown(CellWindow cellWindow, MotionEvent motionEvent) {
		return false;
	}

	@Override
	public boolean onCellMoving(CellWindow cellWindow, MotionEvent motionEvent,
			MotionEvent motionEvent2, float velocityX, float velocityY, IWindowListener.Direction direction) {
		return false;
	}

	@Override
	public boolean onCellMoveEnd(CellWindow cellWindow, MotionEvent motionEvent,
			MotionEvent motionEvent2, float velocityX, float velocityY, IWindowListener.Direction direction, boolean isFling) {
		if(direction == IWindowListener.Direction.Right
				|| direction == IWindowListener.Direction.Right_up
				|| direction == IWindowListener.Direction.Right_down){
			this.playWindow.getPageHandle().doPrePageTask();
		}else if(direction == IWindowListener.Direction.Left
				|| direction == IWindowListener.Direction.Left_up
				|| direction == IWindowListener.Direction.Left_down){
			this.playWindow.getPageHandle().doNextPageTask();
		}
		// Returns false in every case, even after a page change.
		return false;
	}

	@Override
	public boolean isMoving() {
		return false;
	}

	@Override
	public void initWindowMove(PlayWindow playWindow) {
		this.playWindow = playWindow;
	}

}
