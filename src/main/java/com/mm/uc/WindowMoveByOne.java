/*
 * Drags the page window horizontally with a swipe and, on release, animates it a full play-window
 * width to either side or back to 0. lastX carries the last raw x between move events, with -1
 * meaning no drag is under way, and moving reports the drag through isMoving. When a sideways
 * slide ends, MovePolicy puts the page back at x 0 and asks the page handler for the previous or
 * next page. initWindowMove must run before any event so that playWindow and the animation exist.
 */
package com.mm.uc;

import android.view.MotionEvent;
import android.view.animation.Animation;

import com.velvara.logmodule.LogHelperEx;
import com.mm.Common.CommonAnimation;

public class WindowMoveByOne implements IWindowMove {
	public PlayWindow playWindow;
	public boolean moving;
	public float lastX = -1;
	public CommonAnimation animation;
	
	/**
	 * forward true means the slide went right and the previous page is loaded; false loads the
	 * next one.
	 */
	public class MovePolicy implements Animation.AnimationListener{
		
		public boolean forward;
		public MovePolicy(boolean forward){
			this.forward = forward;
		}
		
		@Override
		public void onAnimationEnd(Animation animation) {
			// The animation left the page a full width aside, so it is reset to 0 before the page
			// task runs.
			WindowMoveHelper.setWinPostionWithX(WindowMoveByOne.this.playWindow.getPageWin(), 0);
			if(forward){
				WindowMoveByOne.this.playWindow.getPageHandle().doPrePageTask();
			}else{
				WindowMoveByOne.this.playWindow.getPageHandle().doNextPageTask();
			}
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
			
		}

		@Override
		public void onAnimationStart(Animation animation) {
			
		}
		
	}

	@Override
	public boolean onCellDown(CellWindow cellWindow, MotionEvent motionEvent) {
		return false;
	}

	@Override
	public boolean onCellMoving(CellWindow cellWindow, MotionEvent motionEvent,
			MotionEvent motionEvent2, float velocityX, float velocityY, IWindowListener.Direction direction) {
				
		moving = true;
		// The first move only records the starting x from the first event and returns true without
		// moving anything.
		if(lastX == -1){
			lastX = motionEvent.getRawX();
			return true;
		}else{
			int curX = (int)motionEvent2.getRawX();
			// With lastX 400 and curX 420, the page moves 20 pixels right of its current x.
			int moveXCount = (int) (curX - lastX);
			
			PageWindow pageWin = (PageWindow)cellWindow.getParent();
			int curLeft = (int)pageWin.getX();
			int left = curLeft + moveXCount;
			WindowMoveHelper.setWinPostionWithX(this.playWindow.getPageWin(), left);
			lastX = curX;
		}
		
		return false;
	}
	
	/**
	 * A fling in any of the three right directions gives 1 and any left one gives -1; up or down
	 * flings, and slow releases, fall through to the position test. With a 900-pixel-wide page the
	 * switch point is 300: x 350 gives 1, x -300 gives -1 and x 100 gives 0.
	 */
	public int getMoveType(PageWindow win, IWindowListener.Direction direction, boolean isFling){
		if(isFling){
			if(direction == IWindowListener.Direction.Right
					|| direction == IWindowListener.Direction.Right_up
					|| direction == IWindowListener.Direction.Right_down){
				return 1;
			}else if(direction == IWindowListener.Direction.Left
					|| direction == IWindowListener.Direction.Left_up
					|| direction == IWindowListener.Direction.Left_down){
				return -1;
			}
		}
		
		int windowWidth = win.getWidth();
		float left = win.getX();
		
		float switchPoint = windowWidth / 3f;
		
		if(left < switchPoint && left > (switchPoint * -1)){
			return 0;
		}else if(left >= switchPoint){
			return 1;
		}else if(left <= (switchPoint*-1)){
			return -1;
		}else{
			return 0;
		}
	}
	
	public long getTime(int target){
		// The distance is divided by width/500, so a full width gives 500 and half a width 250, in
		// whatever unit CommonAnimation takes for its duration.
		float cellWidth = this.playWindow.getWidth() / (float)500;
		long time = (long) (Math.abs(target - this.playWindow.getPageWin().getX())/cellWidth);
		return time;
	}

	@Override
	public boolean onCellMoveEnd(CellWindow cellWindow, MotionEvent motionEvent,
			MotionEvent motionEvent2, float velocityX, float velocityY, IWindowListener.Direction direction, boolean isFling) {
		// A release with no recorded move does nothing and returns false.
		if(lastX == -1){
			return false;
		}
		lastX = -1;
		moving = false;
		
		boolean isFast = false;
		
		// A horizontal speed above 1000 counts as a fling even if the caller did not report one.
		if(Math.abs(velocityX) > 1000){
			isFast = true;
		}
		
		int moveType = getMoveType(this.playWindow.getPageWin(), direction, (isFling || isFast) ? true : false);
		
		// 1 slides right a full width and loads the previous page, -1 slides left and loads the
		// next, and 0 animates back to 0 with no page change.
		if(moveType == 1){	//后退
			LogHelperEx.d("apptest", "onCellMoveEnd before");
			MovePolicy policy = new MovePolicy(true);
			long time = getTime(this.playWindow.getWidth());
			animation.moveWindowWithListener(this.playWindow.getPageWin(), this.playWindow.getWidth(), 0f, policy, time);
		}else if(moveType == -1){	//前进
			LogHelperEx.d("apptest", "onCellMoveEnd next");
			MovePolicy policy = new MovePolicy(false);
			long time = getTime(-this.playWindow.getWidth());
			animation.moveWindowWithListener(this.playWindow.getPageWin(), -this.playWindow.getWidth(), 0f, policy, time);
		}else{
			LogHelperEx.d("apptest", "onCellMoveEnd current");
			animation.moveWindow(this.playWindow.getPageWin(), 0f, 0f, false);
		}

		return true;
	}

	@Override
	public boolean isMoving() {
		return this.moving;
	}

	@Override
	public void initWindowMove(PlayWindow playWindow) {
		this.playWindow = playWindow;
		this.moving = false;
		animation = new CommonAnimation();
	}

}
