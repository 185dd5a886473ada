/*
 * Answers the grid's layout questions, mostly with fixed values, decides when a dragged cell
 * should swap with another, and picks the page-move behaviour from the custom resource's move
 * flag. The swap test and the two answers read from the custom resource use playWindow, so
 * initWindowPolicy must run before them.
 */
package com.mm.uc;

import android.graphics.Point;
import android.graphics.Rect;
import android.widget.RelativeLayout;

public class WindowPolicy implements IWindowPolicy
{
	public PlayWindow playWindow;
	
	@Override
	public void initWindowPolicy(PlayWindow playWindow) {
		this.playWindow = playWindow;
		
	}
	
	// 是否进行页面分割显示策略
	@Override
	public boolean isPageCountWithLastUse() {
		return false;
	}

	// 是否交换显示策略
	@Override
	public boolean isWindowSwapInMoving() {
		return false;
	}

	// 是否交换显示策略
	@Override
	public boolean isWindowSwapInMoveEnd() {
		return true;
	}

	
	// 是否交换策略
	@Override
	public boolean isWindowSwapEventHappen(CellWindow target, CellWindow moving) {
		// The moved cell's centre comes from its laid-out bounds, which hold its dragged position,
		// while the target uses its layout margins, which hold its slot in the grid.
		Point movingCentre = new Point(moving.getLeft() + moving.getWidth() / 2,
				moving.getTop() + moving.getHeight() / 2);
		
		RelativeLayout.LayoutParams targetParams = (RelativeLayout.LayoutParams) target.getLayoutParams();
		
		// isUseLeftTopPointDistance always returns false, so only the containment branch runs.
		if (isUseLeftTopPointDistance()) {
			// 左上角交换策略
			Point targetCentre = new Point(targetParams.leftMargin + targetParams.width / 2,
					targetParams.topMargin + targetParams.height / 2);
			// Squared distance is compared with getSwapDistance, so 1000 allows about 31 px; e.g.
			// offsets of 20 and 20 give 800 and trigger a swap.
			if ((targetCentre.x - movingCentre.x) * (targetCentre.x - movingCentre.x) + (targetCentre.y - movingCentre.y) 
					* (targetCentre.y - movingCentre.y) < getSwapDistance()) {
				return true;
			} else {
				return false;
			}
		} else {
			// 包含的策略
			Rect targetRect = new Rect(targetParams.leftMargin, targetParams.topMargin, 
					targetParams.leftMargin + target.getWidth(), targetParams.topMargin + target.getHeight());
			
			// The target's box is its margin position plus its current size; e.g. margins 100,200
			// with size 150 cover x 100 to 250 and y 200 to 350, so a moving centre at 255,335
			// does not swap.
			return targetRect.contains(movingCentre.x, movingCentre.y);
		}
	}

	// 是否使用左上角的位置差作为位置交换
	private boolean isUseLeftTopPointDistance() {
		return false;
	}

	// 如果使用左上角的位置差作为换位置措施，此函数即为位置差平方的阈值
	private int getSwapDistance() {
		return 1000;
	}

	@Override
	public IWindowMove createMoveWindowPolicy()
	{		
		int id = playWindow.getCustomResource().getWindowMoveFlag();
		
		// Flag 1 selects WindowMoveByOne; every other value falls back to WindowMoveDefault.
		switch(id)
		{
		case 1:
			return new WindowMoveByOne();
		}

		return new WindowMoveDefault();
	}

	// 移动背景是否需要改变
	@Override
	public boolean isShowSwapWindowColor() {
		return false;
	}

	@Override
	public boolean isToolbarOnTop() {
		return playWindow.getCustomResource().getToolbarPosFlag();
	}

	@Override
	public boolean isRemoveAllReset()
	{
		return true;
	}

	@Override
	public boolean isSupportWindowPageAnimate()
	{
		return true;
	}
}
