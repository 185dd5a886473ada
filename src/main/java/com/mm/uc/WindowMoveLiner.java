/*
 * Drags whole pages sideways inside a PlayWindow and, on release, either slides to the
 * neighbouring page or snaps back. onCellDown clears any leftover neighbours. onCellMoving looks
 * up the previous and next page windows lazily through getWin and moves the pages with each
 * event's delta. onCellMoveEnd then picks one of four do* methods from the page's final x and the
 * fling speed. The neighbour fields, targetWindow and isHead are shared across these calls, so
 * they rely on a down, moving, end order; removePrePage then drops whichever neighbour was not
 * chosen.
 */
package com.mm.uc;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.velvara.logmodule.LogHelperEx;
import com.mm.Common.CommonAnimation;

import java.util.ArrayList;

public class WindowMoveLiner implements IWindowMove{
	public PlayWindow playWindow;
	public CommonAnimation moveAnimation;
	/**
	 * -1 marks that no reference X has been taken since the last down; onCellMoving and
	 * onCellMoveEnd both test for it.
	 */
	public float downX = -1;
	public boolean moving = false;
	public PageWindow beforeWindow = null;
	public PageWindow nextWindow = null;
	public PageWindow targetWindow = null;
	public boolean isHead = false;
	public boolean moveStarted = false;
	
	@Override
	public void initWindowMove(PlayWindow playWindow)
	{
		this.playWindow = playWindow;
		moveAnimation = new CommonAnimation();
	}

	@Override
	public boolean onCellDown(CellWindow cell, MotionEvent ev)
	{		
		// Resets everything a previous drag may have left, so each gesture starts with only the
		// current page attached; returning false leaves the down event unconsumed.
		if(nextWindow != null)
		{
			nextWindow.clearAnimation();
			playWindow.removeView(nextWindow);
			nextWindow = null;
		}
		
		if(beforeWindow != null)
		{
			beforeWindow.clearAnimation();
			playWindow.removeView(beforeWindow);
			beforeWindow = null;	
		}
		
		targetWindow = null;
		moving = false;
		
		downX = -1;
		isHead = false;
		
		removeUnusePage();
		
		LogHelperEx.d("apptest", "onCellDown");
		return false;
	}
	
	@Override
	public boolean onCellMoving(CellWindow cell, MotionEvent ev, MotionEvent ev2, 
			float distanceX,	float distanceY, IWindowListener.Direction direction)
	{
		moving = true;
		// The first move event after a down only records the raw X as a reference and moves
		// nothing.
		if(downX == -1)
		{
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cell.getLayoutParams();
			int margin = params.rightMargin;
			margin = params.leftMargin;
			downX = ev2.getRawX();		
			return true;
		}	
		
		int moveX = (int)ev2.getRawX();
		moveX = (int)(moveX - downX);
		
		// The first measured delta only picks the initial neighbour (a positive delta opens the
		// previous page, otherwise the next) before any page is moved.
		if(!moveStarted)
		{
			targetWindow = getWin(moveX);
			moveStarted = true;
			return true;
		}	
		PageWindow pageWindow = (PageWindow) cell.getParent();	
		// The neighbour comes from the page's whole offset, not this event's delta, so a finger
		// drifting back a little still reveals the same page.
		targetWindow = getWin(((RelativeLayout.LayoutParams) pageWindow.getLayoutParams()).leftMargin + moveX);
		
		// moveX is only the change since the previous event, because downX is reset to the current
		// raw X below; e.g. raw X going from 300 to 320 gives 20.
		WindowMoveHelper.setWinPostion(pageWindow, moveX);
		// Must run after targetWindow is updated, since isHead records whether the target is the
		// previous page.
		setHead();		
		
		WindowMoveHelper.setPreWinPostion(beforeWindow, moveX, playWindow);	
		WindowMoveHelper.setPreWinPostion(nextWindow, moveX, playWindow);
		
		downX = (int)ev2.getRawX();
		
		return true;
	}

	@Override
	public boolean onCellMoveEnd(CellWindow cell, MotionEvent ev, MotionEvent ev2, 
			float velocityX, float velocityY,	IWindowListener.Direction direction, boolean isFling)
	{
		// A release with no real drag (no move events, or only the one that set downX) is left
		// unhandled.
		if(!moving || downX == -1)
			return false;
		
		moving = false;
		
		LogHelperEx.d("apptest", "onCellMoveEnd");
		
		boolean flowPos = false;
		// A fling faster than 1000 changes page even when the page has moved less than half the
		// width.
		if(Math.abs(velocityX) > 1000)		
			flowPos = true;
		
		PageWindow pageWindow = (PageWindow) cell.getParent();		
		float x = pageWindow.getX();
		float widthcell =playWindow.getWidth();
		moveAnimation = new CommonAnimation();
		
		// Moving past half the container width changes page: with width 1080, x of -600 is below
		// -540 and goes to the next page, while x of 600 goes to the previous one. A fast fling
		// follows isHead, and anything else slides back.
		if((x < 0) && (x < (-widthcell / 2)))	
		{
			LogHelperEx.d("apptest", "path 1");
			doMoveToNextPage(pageWindow, targetWindow);		
		}
		else if((x > 0) && (x > (widthcell / 2)))
		{
			LogHelperEx.d("apptest", "path 2");
			doMoveToBeforePage(pageWindow, targetWindow);			
		}		
		else if(flowPos)
		{			
			if(isHead)
			{
				doMoveToBeforePage(pageWindow, targetWindow);									
			}
			else
			{
				doMoveToNextPage(pageWindow, targetWindow);				
			}
		}	
		else if(x < 0)
		{
			LogHelperEx.d("apptest", "path 3");
			doMoveToCurPageByNextPage(pageWindow, targetWindow);	
		}
		else if(x >= 0)
		{
			LogHelperEx.d("apptest", "path 4");
			doMoveToCurPageByBeforePage(pageWindow, targetWindow);	
		}		
		
		// Only the references are dropped here; attached views other than the current page are
		// cleared by removeUnusePage on the next down.
		nextWindow = null;
		beforeWindow = null;			
		return true;
	}
	
	public void doMoveToNextPage(PageWindow removePageWin, PageWindow EmergentWindow)
	{
		// With no neighbour in the drag direction, the page just slides back to 0 and both
		// neighbours are removed.
		if(targetWindow != null)
		{
			moveAnimation.moveWindow(removePageWin, -(float)playWindow.getWidth(), 0, true);		
			moveAnimation.moveWindow(EmergentWindow, 0, 0, false);
			// After the slide starts, the page handle is told to advance; then the opposite-side
			// neighbour is removed, keeping the incoming page.
			playWindow.getPageHandle().doNextPageTask();		
			
			removePrePage(EmergentWindow);
		}
		else
		{
			moveAnimation.moveWindow(removePageWin, 0, 0, false);
			removePrePage(null);
		}
	}
	
	public void doMoveToBeforePage(PageWindow removePageWin, PageWindow EmergentWindow)
	{
		if(targetWindow != null)
		{
			moveAnimation.moveWindow(removePageWin, (float)playWindow.getWidth(), 0, true);
			moveAnimation.moveWindow(targetWindow, 0, 0, false);
			playWindow.getPageHandle().doPrePageTask();
			
			removePrePage(targetWindow);
		}
		else
		{
			moveAnimation.moveWindow(removePageWin, 0, 0, false);
			removePrePage(null);
		}
	}
	
	public void  doMoveToCurPageByNextPage(PageWindow removePageWin, PageWindow EmergentPageWin)
	{
		// Snaps the page back after a leftward drag and pushes the next page back out to the right
		// edge.
		moveAnimation.moveWindow(removePageWin, 0, 0, false);
		
		if(targetWindow != null)
			moveAnimation.moveWindow(EmergentPageWin, (float)playWindow.getWidth(), 0, true);


		removePrePage(EmergentPageWin);
	}
	
	
	public void doMoveToCurPageByBeforePage(PageWindow removePageWin, PageWindow EmergentPageWin)
	{
		// Mirror case for a rightward drag: the previous page goes back out past the left edge.
		moveAnimation.moveWindow(removePageWin, 0, 0, false);
		
		if(targetWindow != null)
			moveAnimation.moveWindow(EmergentPageWin, -(float)playWindow.getWidth(), 0, true);		
		
		removePrePage(EmergentPageWin);
	}
	
	public void removePrePage(PageWindow preWindow)
	{
		// Null means no page is taking over, so both neighbours go. Otherwise isHead tells which
		// neighbour is the incoming page, and the other one is removed.
		if(preWindow == null)
		{
			playWindow.removeView(nextWindow);
			playWindow.removeView(beforeWindow);
			nextWindow = null;
			beforeWindow = null;
		}
		else
		{
			if(isHead)
			{
				playWindow.removeView(nextWindow);
				nextWindow = null;				
			}
			else
			{
				playWindow.removeView(beforeWindow);
				beforeWindow = null;				
			}
		}
	}
	
	@Override
	public boolean isMoving(){
		return moving;
	}
	
	public void removeUnusePage()
	{
		// Children to remove are gathered first, because removing inside the index loop would
		// shift later children down and skip some.
		ArrayList<View> viewList = new ArrayList<View>();
		int count = playWindow.getChildCount();
		
		PageWindow pageWin = playWindow.getPageWin();
		
		for(int i=0; i<playWindow.getChildCount(); i++)
		{
			if(pageWin != playWindow.getChildAt(i))
			{
				viewList.add(playWindow.getChildAt(i));
			}
		}
		
		for(int i=0; i<viewList.size(); i++)
		{
			playWindow.removeView(viewList.get(i));
		}
	}
	
	/**
	 * 获取前一页或后一页的win
	 * @param dist 移动距离，大于0取前一页，否则取后一页
	 */
	private PageWindow getWin(int dist)
	{
		// Neighbour windows are looked up once per drag and reused until onCellDown or
		// removePrePage clears them.
		if(beforeWindow == null)
		{
			beforeWindow = playWindow.findPageWindow(true);
		}	
		
		if(nextWindow == null)
		{
			nextWindow = playWindow.findPageWindow(false);
		}
		
		if(dist > 0)
			return beforeWindow;
		else
			return nextWindow;
	}
	
	private void setHead()
	{		
		if(beforeWindow == targetWindow)
			isHead = true;
		else
			isHead = false;
	}
}
