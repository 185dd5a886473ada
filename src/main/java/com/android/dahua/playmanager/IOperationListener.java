package com.android.dahua.playmanager;

import com.mm.uc.IWindowListener;

/**
 * 窗口操作回调: selection, paging, split, clicks and window drags on the play windows. Every method
 * does nothing until overridden.
 */
public class IOperationListener {

    public void onSelectWinIndexChange(int newWinIndex, int oldWinIndex) {
    }

    public void onPageChange(int newPage, int prePage, int type) {
    }

    public void onSplitNumber(int curCellNumber, int curPage, int preCellNumber, int prePage) {
    }

    /**
     * maximized is the window's state after the double click, as an int.
     */
    public void onWindowDBClick(int winIndex, int maximized) {
    }

    public void onControlClick(int winIndex, IWindowListener.ControlType controlType) {
    }

    public void onMoveWindowBegin(int winIndex) {
    }

    /**
     * Called while a window is dragged, between onMoveWindowBegin and onMoveWindowEnd.
     */
    public void onMovingWindow(int winIndex, float x, float y) {
    }

    /** Returning true keeps the window from swapping with the one it was dropped on. */
    public boolean onMoveWindowEnd(int winIndex, float x, float y) {
        // Default false lets the dragged window swap.
        return false;
    }
}
