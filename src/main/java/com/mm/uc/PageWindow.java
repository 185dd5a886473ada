/*
 * Lays out and drives the video cells of one page inside a PlayWindow. It keeps an array of 16
 * CellWindow objects, attaches and shows the first split-count of them, and sizes each from
 * CellWindowPosition rectangles. One border view is drawn over the selected cell. Single-pointer
 * touches pick cells, and a tap on the already selected cell is delayed through clickHandler so
 * that drags and quick double taps can cancel it. Selection, split count, maximized state and the
 * position-to-index mapping come from the PlayWindow's page handle, so initPageWindow must run
 * before any layout, touch or selection method.
 */
package com.mm.uc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import com.velvara.logmodule.LogHelperEx;
import com.mm.Api.WindowControlApi;

/**
 * PageWindow 本身不是一个窗口对象，它只描述一个页面的视频窗口布局及变化
 * 
 * 特点： 1、一个页面本身的宽高确定小窗口的布局
 * 2、不对管理页面的位置变化，插入与删除，只负责内部的变化
 */
public class PageWindow extends RelativeLayout {

    public int              pageIndex;                                          // 当前页面的索引(从0开始)
    public int              splitNumber;                                        // 当前页面的分屏数
    /**
     * Owning PlayWindow, set by initPageWindow; it supplies the page handle, event handle, policy
     * and sizes that nearly every method reads.
     */
    public PlayWindow       playWindow;
    /**
     * Rectangle calculator for the current split count; it is replaced whenever initPageWindow or
     * resetSplitMode sets a new split.
     */
    public CellWindowPosition cellPosition;
    /**
     * Border view placed over the selected cell; it is null until initPageWindow adds it, and
     * layoutCellBorderWindow returns early while it is null.
     */
    public CellWidowBorder    mCellWindowBorder;
    /**
     * Holds 16 entries after initPageWindow; slot i holds the cell shown as the i-th cell of the
     * page, and only the first split-count slots are in use.
     */
    public CellWindow[]      cellWindows;

    /**
     * Set by the first onLayout so that the initial cell sizing and the posted relayout happen
     * only once.
     */
    public boolean            initialized = false;

    /**
     * Message code for a delayed tap on the already selected cell, and the delay in milliseconds
     * before it is handled; the tap is dropped if a drag, a second pointer or a quick second tap
     * removes the message first.
     */
    public final static int   clickMSG_ID = 0x05;
    public final static int   click_DelayTime = 400;

    /**
     * Handles a delayed tap. Once the finger is up it reselects the cell, passing the earlier
     * position saved in arg1. While the finger is still down it re-posts the same cell and
     * position every 100 ms, so the click fires only after release unless it is cancelled in the
     * meantime.
     */
    public final Handler   clickHandler = new Handler() {
                                        @Override
                                        public void handleMessage(android.os.Message msg) {
                                            switch (msg.what) {
                                                case clickMSG_ID: {
                                                    if (touchReleased) {
                                                        selectCell((CellWindow) msg.obj, msg.arg1, true);
                                                    } else {
                                                        // 手指未抬起，稍后再处理这次点击
                                                        android.os.Message delayMsg = new android.os.Message();
                                                        delayMsg.what = clickMSG_ID;
                                                        delayMsg.obj = msg.obj;
                                                        delayMsg.arg1 = msg.arg1;
                                                        clickHandler.sendMessageDelayed(delayMsg, 100);
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                    };
    /**
     * Event time of the last ACTION_DOWN handled by dealSelecedEvent; zero means no tap has been
     * seen yet.
     */
    public long            lastEventTime;
    /**
     * False from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; clickHandler reads it to wait for
     * the finger to lift.
     */
    public boolean            touchReleased =false;


    /**
     * Screen coordinates of the last single-pointer ACTION_DOWN, used by isDragged as the drag
     * origin.
     */
    public float	downRawX;
    public float	downRawY;

    public int getPageIndex() {
        return pageIndex;
    }

    public PageWindow(Context context) {
        this(context, null, 0);
    }

    public PageWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        lastEventTime = 0;
    }

    /**
     * Compares the squared distance from the down point with 100, so a move counts as a drag only
     * beyond 10 pixels; for example dx 6 and dy 8 give 36 + 64 = 100, which is still a tap.
     */
    public boolean	 isDragged(MotionEvent env){
        float move_dis = (env.getRawX()-downRawX)*(env.getRawX()-downRawX)+(env.getRawY()-downRawY)*(env.getRawY()-downRawY);
        if(move_dis>100){
            return true;
        }
        return false;
    }


    /**
     * Tracks single-pointer gestures for cell selection before handing the event to the
     * PlayWindow's event handler, and returns true on every path. An event with more than one
     * pointer cancels any pending delayed click.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        if (event.getPointerCount() == 1) {
        	// The origin and the release flag are reset before selection runs, so a click
        	// re-posted from an earlier tap sees the new touch as not yet released.
        	if(event.getAction() == MotionEvent.ACTION_DOWN){
        		downRawX = event.getRawX(); 
        		downRawY = event.getRawY();
        		touchReleased =false;
        		dealSelecedEvent(event);
        	}else if(event.getAction() == MotionEvent.ACTION_MOVE && isDragged(event)){
        		if (clickHandler.hasMessages(clickMSG_ID)) {
                    clickHandler.removeMessages(clickMSG_ID);
                }
        	}else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
        		touchReleased =true;
        	}
        	
            // 事件处理器已消费事件时直接返回，否则交由父类处理
            if (playWindow.getEventHandle().dispatchTouchEvent(event)) {
                return true;
            }

        } else {
            cancelNotifyClick();
        }
        // Reached for multi-pointer events or when the event handler did not consume the event;
        // the result of the super call is ignored.
        super.dispatchTouchEvent(event);
        return true;
    }

    public void cancelNotifyClick() {
        if (clickHandler.hasMessages(clickMSG_ID)) {
            clickHandler.removeMessages(clickMSG_ID);
        }
    }
    
    /**
     * 重置播放组件Cell窗口尺寸，并刷新各窗口
     */
    public void doForceLayout(int width, int height) {
        resetCellLayout(width, height);
        refreshAllCells();
    }

    /**
     * Gives consecutive positions start to end-1 to slots counted from 0; for start 8 and end 12,
     * slots 0 to 3 get positions 8 to 11. end - start must not exceed 16, and the method always
     * returns true.
     */
    public boolean doResetCellPosition(int start, int end) {
        int slot = 0;
        for (int i = start; i < end; i++) {
            cellWindows[slot].setPosition(i);
            slot++;
        }
        return true;
    }

    /**
     * Updates the cell layout params at once, then posts message 2 carrying the size in Intent
     * extras so that layoutHandler re-applies the layout and the border with the same width and
     * height later.
     */
    public void forceLayout(int width, int height) {
    	doForceLayout(width, height);
        Message msg = new Message();
        msg.what = 2;
        msg.obj = new Intent().putExtra("width", width).putExtra("height", height);
        layoutHandler.sendMessage(msg);
    }
    
    /**
     * Returns the slot in cellWindows holding this exact instance, or -1; the rectangle is chosen
     * by this slot, not by the cell's position value.
     */
    public int getAbsolutePostion(CellWindow cellWin) {
        for (int i = 0; i < 16; i++) {
            if (cellWindows[i] == cellWin) {
                return i;
            }
        }
        return -1;
    }

    public CellWindowPosition getCellPosition() {
        return cellPosition;
    }

    /**
     * In maximized mode every cell gets the whole width-by-height area; otherwise it gets the
     * rectangle for its slot in the current split.
     */
    public Rect getCellRect(CellWindow win, int width, int height) {
        Rect parentRect = new Rect(0, 0, width, height);
        Rect resultRect = null;
        int cellPostion = getAbsolutePostion(win);

        if (!playWindow.getPageHandle().isMaxingCell()) {
            resultRect = cellPosition.getCellWindowRect(cellPostion, parentRect);
        } else {
            resultRect = parentRect;
        }

        return resultRect;
    }

    public CellWindow[] getCellWin() {
        return cellWindows;
    }

    /**
     * Builds a new array of 16 hidden cells whose positions equal their slots and removes every
     * existing child of this page. It then initializes the first splitnumber cells with the
     * PlayWindow's resources, event handler and policy and attaches them, so playWindow must be
     * set first.
     */
    public CellWindow[] getCellWindowArray(int splitnumber) {
        // 初始化所有16个渲染层
        CellWindow[] windows = new CellWindow[16];
        
        for (int i = 0; i < windows.length; i++) {
            if (windows[i] == null) {
                windows[i] = new CellWindow(getContext());
                windows[i].setVisibility(View.GONE);
                windows[i].setPosition(i);
            }
        }
        // Detaching here also removes the border and any earlier cells, so only the newly
        // initialized cells remain as children.
        detachAllViewsFromParent();
        // 初始化指定数量的渲染层
        for (int i = 0; i < splitnumber; i++) {
            windows[i].initCellWindow(playWindow.getCustomResource(), playWindow.getEventHandle(), playWindow.getPolicy());
            if (windows[i].getParent() == null) {
                addView(windows[i]);
            }
        }
        return windows;
    }


    /**
     * Returns the display surface of the cell that currently holds the given position, or null
     * when no cell holds it.
     */
    public SurfaceView getPositionView(int selectedPoisition) {
        for (int i = 0; i < 16; i++) {
            if (cellWindows[i].getPosition() == selectedPoisition) {
                return cellWindows[i].getDispalyView();
            }
        }
        return null;
    }

    /**
     * One while a cell is maximized, otherwise the page's split count; it bounds the slot loops in
     * focus, refresh and swap handling.
     */
    public int getRealPageCellNumber() {
        if (!playWindow.getPageHandle().isMaxingCell()) {
            return playWindow.getPageHandle().getSplitNumber();
        } else {
            return 1;
        }
    }

    public int getSelectedWindowIndex() {
        return playWindow.getPageHandle().getSelectWinIndex();
    }

    /**
     * Matches on the position value stored in each cell, which swaps and split changes rewrite,
     * not on the slot; it logs and returns null when no cell matches.
     */
    public IWindow getWindowByPosition(int position) {
        for (int i = 0; i < 16; i++) {
            if (cellWindows[i].getPosition() == position) {
                return cellWindows[i];
            }
        }
        LogHelperEx.d("apptest","PageWindow getWindowByPosition Error!!!");
        return null;
    }

    // 隐藏所有渲染层（未分屏区域为空）
    public void hideAllCellView(int mLayOutStatus) {
        // Status values 1 and 2 leave the cells untouched; otherwise the loop runs to split count
        // times page count but stops at the 16 slots.
        if (mLayOutStatus != 1 && mLayOutStatus != 2) {
            int cellCount = playWindow.getPageHandle().getSplitNumber();
            int pageNum = playWindow.getPageHandle().getTotalPageNumber();

            for (int i = 0; i < cellCount * pageNum; i++) {
                if (i < cellWindows.length) {
                    cellWindows[i].hidePlayRander();
                    cellWindows[i].hideWindow();
                }
            }
        }
    }

    /**
     * 各分屏的初始大小
     */
    public void initAddCellView() {
        // Measured sizes are used because this runs from the first onLayout.
        int width = playWindow.getMeasuredWidth();
        int height = playWindow.getMeasuredHeight();

        Rect parentRect = new Rect(0, 0, width, height);
        RelativeLayout.LayoutParams params = null;
        for (int i = 0; i < 16; i++) {
            if (i < playWindow.getPageHandle().getSplitNumber()) {
                // The first split-count cells take their rectangle as layout params and become
                // visible, and the rest are set GONE.
                cellWindows[i].setLayoutParams(getRelativeParam(cellWindows[i],cellPosition.getCellWindowRect(i, parentRect)));
                cellWindows[i].setVisibility(View.VISIBLE);
            } else {
                cellWindows[i].setVisibility(View.GONE);
            }
        }

        // 按分屏大小布局所有可见子视图
        for (int i = 0, j = getChildCount(); i < j; i++) {
            View v = getChildAt(i);
            if (v.getVisibility() != View.GONE) {
                params = (LayoutParams) v.getLayoutParams();
                v.requestLayout();

                v.layout(params.leftMargin, params.topMargin, params.leftMargin + getCellWidth(width), params.topMargin + getCellHeight(height));
            }
        }
    }

    /**
     * Attaches this page to the PlayWindow at full size and builds cells and rectangles for
     * splitNumber. It shows the first splitNumber cells with slot 0 focused, hides the rest and
     * lays them out, then adds the border. It always returns true.
     */
    public boolean initPageWindow(PlayWindow playWindow, int pageIndex, int splitNumber) {

        this.playWindow = playWindow;
        RelativeLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        playWindow.addView(this, params);

        // reset parameter
        this.pageIndex = pageIndex;
        this.splitNumber = splitNumber;

        // init cellwindows
        cellWindows = getCellWindowArray(splitNumber);

        // add cell to pagewindow
        cellPosition = new CellWindowPosition(splitNumber);
        for (int i = 0; i < splitNumber; i++) {
            cellWindows[i].stopVideo();
            cellWindows[i].reloadToolbarResource();
            cellWindows[i].showWindow();
            if (i == 0)
                cellWindows[i].focus();
            else
                cellWindows[i].unfocus();
        }
        for (int i = splitNumber; i < 16; i++) {
            if (cellWindows[i] != null)
                cellWindows[i].hideWindow();
        }
        setSplitModeInside(true);

        // The border is added after the cells so that it is drawn above them, then it is placed on
        // the selected cell.
        mCellWindowBorder = new CellWidowBorder(this.getContext(),this.playWindow.getCustomResource().getCellBorderColor());
        addView(mCellWindowBorder);
        resetCellBorder();
        return true;
    }
    
    // 检查指定的位置的窗口是否存在于当前分屏模式下
    public boolean isPositionExist(int position) {
        // Checks only the first split-count slots, so a position held by a slot beyond them
        // reports false.
        int cellCount = playWindow.getPageHandle().getSplitNumber();
        for (int i = 0; i < cellCount; i++) {
            if (cellWindows[i].getPosition() == position) {
                return true;
            }
        }
        return false;
    }

    /**
     * Applies getCellRect to each visible CellWindow child; the border and any other views are
     * skipped.
     */
    public void layoutAllCell(int width, int height) {
        for (int i = 0, j = getChildCount(); i < j; i++) {
            View v = getChildAt(i);
            if (v.getVisibility() != View.GONE) {
                if (v instanceof CellWindow) {
                    Rect cellRect = getCellRect((CellWindow) v, width, height);
                    v.layout(cellRect.left, cellRect.top, cellRect.right, cellRect.bottom);
                }
            }
        }
    }
    
    /**
     * Places the border on the selected window's cell. The selected index is mapped to its
     * position, and that position modulo the real cell count picks the rectangle: for split 4 and
     * position 5, 5 % 4 = 1 gives the second rectangle. In maximized mode the count is 1, so the
     * index is 0 and the border becomes invisible. bringToFront keeps the border above the cells.
     */
    public void layoutCellBorderWindow(int width,int height){
        
        if( mCellWindowBorder == null){
            return;
        }
    
        Rect parentRect = new Rect(0, 0, width,height);
        int iIndex = playWindow.getPageHandle().getPositionByWinIndex(getSelectedWindowIndex()); // 真实窗口索引值
        int realNumIndex = iIndex%getRealPageCellNumber();
        RelativeLayout.LayoutParams params = getRelativeParam(cellPosition.getCellWindowRect(realNumIndex, parentRect));
        mCellWindowBorder.setLayoutParams(params);
        mCellWindowBorder.setVisibility(playWindow.getPageHandle().isMaxingCell()?View.INVISIBLE:View.VISIBLE);
        mCellWindowBorder.bringToFront();
    }
    
    /**
     * The first pass sizes the cells and posts message 0, so needLayout and the border use the
     * measured size after this pass. Later passes defer to RelativeLayout. While the event handler
     * is dragging, the early return keeps the cells where the drag put them and also skips
     * notifyMaxResume.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        if (isInEditMode()) {
            return;
        }
        
        LogHelperEx.e("apptest","page win onLayout "+changed+" "+l+" "+t+" "+r+" "+b);

        if (!initialized) {
            initialized = true;
            initAddCellView();
            
            layoutHandler.sendEmptyMessage(0);
        } else {
            // 如果是拖动模式，不能调整本窗口的位置
            if(playWindow.getEventHandle().isDraging()){
            	return;
            };

            super.onLayout(changed, l, t, r, b);
        }
        playWindow.getEventHandle().notifyMaxResume();

    }

    /**
     * Uses the PlayWindow's measured size.
     */
    public void resetCellBorder() {
        layoutCellBorderWindow(playWindow.getMeasuredWidth(),playWindow.getMeasuredHeight());
    }

    /**
     * When not maximized, every cell gets its split rectangle. When maximized, only the cell at
     * the selected window's position is sized to the whole area, and the other cells keep their
     * params.
     */
    public void resetCellLayout(int width, int height) {
        if (!playWindow.getPageHandle().isMaxingCell()) {
            layoutScreenByDefault(0, 0, width, height);
        } else {
            Rect parentRect = new Rect(0, 0, width, height);
            int iIndex = playWindow.getPageHandle().getPositionByWinIndex(getSelectedWindowIndex()); // 真实窗口索引值
            IWindow cellWin = getWindowByPosition(iIndex);
            setRelativeParam((CellWindow)cellWin, parentRect);
        }
    }

    /**
     * Uses the current width and height, unlike resetPostion, which uses measured sizes and also
     * lays the cells out right away.
     */
    public void resetPosition() {
        int width = playWindow.getWidth();
        int height = playWindow.getHeight();
        layoutScreenByDefault(0, 0, width, height);
    }

    public void resetPostion() {
        int width = playWindow.getMeasuredWidth();
        int height = playWindow.getMeasuredHeight();

        resetCellLayout(width, height);
        layoutAllCell(width, height);
    }

    /**
     * Changes the split count without rebuilding the array and rejects counts above 16. Cells
     * already in use are kept, and new ones are attached and initialized. Visible cells get
     * consecutive positions from the current page, and the rest are hidden and detached. Slot 0 is
     * focused and every cell refreshed, then the cells and the border are resized.
     */
    public boolean resetSplitMode(int splitnumber, int pageIndex) {
        if (splitnumber > 16) {
            return false;
        }

        final int oldSplitNumber = this.splitNumber;
        this.splitNumber = splitnumber;
        // add cell to pagewindow
        cellPosition = new CellWindowPosition(splitnumber);

        this.pageIndex = pageIndex;
        // Positions start at the current page times the split; for page 2 and split 4, slots 0 to
        // 3 get positions 8 to 11.
        int position = playWindow.getCurrentPage()*splitnumber;
        for (int i = 0; i < splitnumber; i++) {
            if (i < oldSplitNumber) {
                
            }else{
                
                if (cellWindows[i].getParent() == null) {
                    addView(cellWindows[i]);
                }
                cellWindows[i].initCellWindow(playWindow.getCustomResource(),playWindow.getEventHandle(),playWindow.getPolicy());
                // 重置资源
                cellWindows[i].reloadToolbarResource();
            }
            cellWindows[i].setPosition(position);
            
            cellWindows[i].showWindow();
            
            position++;
        }
        // Cells beyond the new split are hidden and detached but stay in the array for later
        // reuse.
        for (int i = splitnumber; i < 16; i++) {
            if (cellWindows[i] != null){
                cellWindows[i].hideWindow();
                removeView(cellWindows[i]);
            }
        }
        for (int i = 0; i < splitnumber; i++) {
            if(i==0){
                cellWindows[i].focus();
            }else{
                cellWindows[i].unfocus();
            }
            
            cellWindows[i].refreshCellWindow();
        }
        resetPosition();
        resetCellBorder();
        return true;
    }

    public void setWindowRelative(CellWindow win) {

        int width = playWindow.getWidth();
        int height = playWindow.getHeight();

        Rect parentRect = new Rect(0, 0, width, height);
        // Uses the rectangle for cell index 1 of the current split, whatever cell is passed.
        RelativeLayout.LayoutParams params = getRelativeParam(win,cellPosition.getCellWindowRect(1, parentRect));
        win.setLayoutParams(params);
    }

    // 显示指定位置的渲染层
    public void showCellView(int start, int end, int mLayOutStatus) {
        // Shows the cell for each position from start to end-1, mapped to a slot by position
        // modulo the split count; start 4, end 8 and split 4 show slots 0 to 3. Status values 1
        // and 2 skip the work.
        if (mLayOutStatus != 1 && mLayOutStatus != 2) {

            for (int i = start; i < end; i++) {
                int slot = i % playWindow.getPageHandle().getSplitNumber();
                if (slot < cellWindows.length) {
                    cellWindows[slot].showWindow();
                }
            }
        }
    }

    // 显示默认窗口（对于空窗口显示默认视图）
    public void showEmptyCellView() {
        
        int cellCount = playWindow.getPageHandle().getSplitNumber();
        for (int i = 0; i < cellCount; i++) {

            // Only visible cells whose position the page handle reports as empty switch from the
            // video layer to the default view; focus() is called again on a cell that was already
            // focused.
            boolean isEmpty = playWindow.getPageHandle().isCellEmpty(cellWindows[i].getPosition());
            if (cellWindows[i].getVisibility() == View.VISIBLE && isEmpty) {
                
                cellWindows[i].hidePlayRander();
                cellWindows[i].showDefaultView();
                if(cellWindows[i].isCellFocused())
                	cellWindows[i].focus();
            }

        }
    }

    /**
     * Handles ACTION_DOWN, and the first visible cell under the touch wins. A tap on any other
     * cell selects it at once. A tap on the current cell focuses it, and unless it comes within
     * 300 ms of the previous tap it is posted as a delayed click. Other cells examined in the loop
     * lose focus.
     */
    private void dealSelecedEvent(MotionEvent event) {
        long curTime = event.getEventTime();

        // Before the first event there is no earlier tap, so the elapsed time starts at the 300 ms
        // limit and the first tap on the active cell posts its click.
        if(lastEventTime == 0)
            lastEventTime = curTime - 300;

        boolean selected = false;

        for (int i = 0; i < playWindow.getPageHandle().getSplitNumber(); i++) {
            Rect rect = new Rect();
            cellWindows[i].getHitRect(rect);
            boolean inRect = rect.contains((int) event.getX(), (int) event.getY());

            if (inRect && !selected && cellWindows[i].getVisibility() == View.VISIBLE) {
                final int currentIndx = playWindow.getPageHandle().getSelectWinIndex();
                final int currentPos = playWindow.getPageHandle().getPositionByWinIndex(currentIndx);
                final int newPos = cellWindows[i].getPosition();
                final int newIndx = playWindow.getPageHandle().getWinIndexByPostion(newPos);

                if (cellWindows[i].getPosition() != currentPos) {
                    selectCell(cellWindows[i], currentPos, true);
                } else {
                    // 点击活动窗口的处理
                    if (!cellWindows[i].isCellFocused()) {
                        cellWindows[i].focus();
                    }

                    if (clickHandler.hasMessages(clickMSG_ID)) {
                        clickHandler.removeMessages(clickMSG_ID);
                    }

                    // Taps at 1000 and 1200 ms differ by 200, which is under 300, so the click
                    // removed above is not re-posted and a double tap never clicks. This return
                    // records the time itself because the final assignment is skipped.
                    if(curTime - lastEventTime < 300){
                        lastEventTime = curTime;
                        return;
                    } else {
                        android.os.Message msg = new android.os.Message();
                        msg.what = clickMSG_ID;
                        msg.obj = cellWindows[i];
                        msg.arg1 = currentPos;
                        clickHandler.sendMessageDelayed(msg, click_DelayTime);
                    }
                }
                selected = true;
            } else {
                cellWindows[i].lostFocusCell();
            }
        } // for
        // Recorded for every down, even one that hits no cell.
        lastEventTime = curTime;
    }

    /**
     * Among the first split-count cells only maxWin stays shown, and it is sized to the
     * PlayWindow's current width and height.
     */
    private void doMaxCellWindow(CellWindow maxWin) {
        final int pageCellNum = playWindow.getPageHandle().getSplitNumber();
        for (int i = 0; i < pageCellNum; i++) {
            if (cellWindows[i] != maxWin) {
                cellWindows[i].hideWindow();
            } else {
                cellWindows[i].showWindow();
            }
        }
        final Rect r = new Rect(0, 0, playWindow.getWidth(), playWindow.getHeight());
        setRelativeParam(maxWin, r);
    }
    
    /**
     * Message 0 relayouts with measured sizes. Message 1 forces cell params and a refresh with
     * measured sizes. Message 2 relayouts with the width and height in the Intent extras. The
     * border is then placed with the same size, and for any other code the current width and
     * height are used.
     */
    public final Handler layoutHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            final int selectedWidth = playWindow.getWidth();
            final int selectedHeight = playWindow.getHeight();

            int curWidth = selectedWidth;
            int curHeight = selectedHeight;
            switch (msg.what) {
                case 0:{
                    curWidth = playWindow.getMeasuredWidth();
                    curHeight = playWindow.getMeasuredHeight();
                    relayoutWindow(PageWindow.this,curWidth, curHeight);
                    break;
                }
            	case 1:{
            		curWidth = playWindow.getMeasuredWidth();
            		curHeight = playWindow.getMeasuredHeight();
                    doForceLayout(curWidth, curHeight);
                    break;
                }
                case 2: {
                    final Intent intent = (Intent) msg.obj;
                    curWidth = intent.getIntExtra("width", 0);
                    curHeight = intent.getIntExtra("height", 0);
                    relayoutWindow(PageWindow.this,curWidth, curHeight);
                    break;
                }
            } 
            layoutCellBorderWindow(curWidth, curHeight);
        };
    };
    
    private static void relayoutWindow(PageWindow win, int width, int height) {
    	win.needLayout(width, height);
    };

    private void needLayout(int width, int height) {
        // Chooses by the PlayWindow's maximized flag: split mode sets every cell's rectangle, and
        // maximized mode sizes only the selected position's cell to the whole area.
        if (!playWindow.isWindowMaximized()) {
            // 分屏模式，按默认方式刷新
            layoutScreenByDefault(0, 0, width, height);
        } else {

            Rect parentRect = new Rect(0, 0, width, height);
            // 缩放后的模式
            int iIndex = playWindow.getPageHandle().getPositionByWinIndex(getSelectedWindowIndex());
            IWindow cellWin = getWindowByPosition(iIndex);
            setRelativeParam((CellWindow)cellWin, parentRect);
        }

    }

    /**
     * Divides the height by the number of rows for the split: 1 for split 1, 2 for 4, 3 for 6 and
     * 9, and 4 for 16, with 0 for any other count. A 600-pixel height at split 9 gives 200.
     */
    private int getCellHeight(int height) {

        int clickWindowHeigth = 0;

        switch (playWindow.getPageHandle().getSplitNumber()) {
            case 1: {
                clickWindowHeigth = height;
                break;
            }
            case 4: {
                clickWindowHeigth = height / 2;
                break;
            }
            case 6:
            case 9: {
                clickWindowHeigth = height / 3;
                break;
            }
            case 16: {
                clickWindowHeigth = height / 4;
                break;
            }
        }

        return clickWindowHeigth;
    }

    /**
     * Uses the same mapping for columns; 900 pixels at split 9 give 300, so initAddCellView lays
     * each cell out as 300 by 200.
     */
    private int getCellWidth(int width) {

        int clickWindowWidth = 0;

        switch (playWindow.getPageHandle().getSplitNumber()) {
            case 1: {
                clickWindowWidth = width;
                break;
            }
            case 4: {
                clickWindowWidth = width / 2;
                break;
            }
            case 6:
            case 9: {
                clickWindowWidth = width / 3;
                break;
            }
            case 16: {
                clickWindowWidth = width / 4;
                break;
            }
        }

        return clickWindowWidth;
    }

    /**
     * Returns without change when the page handle is null; otherwise sets layout params for slots
     * 0 to split-1 from cellPosition.
     */
    private void layoutScreenByDefault(int l, int t, int r, int b) {

        WindowControlApi pageHandle = playWindow.getPageHandle();
        if (pageHandle == null) {
            return;
        }
        Rect parentRect = new Rect(l, t, r, b);

        for (int i = 0; i < pageHandle.getSplitNumber(); i++) {
            Rect cellRect = cellPosition.getCellWindowRect(i, parentRect);
            setRelativeParam(cellWindows[i], cellRect);
        }
    }

    /**
     * Brings the cell above its siblings, hides the other cells and sizes it to the whole
     * PlayWindow. It then repositions the border, which becomes invisible if the page handle
     * already reports maximized mode.
     */
    public void maximizeCell(CellWindow cellwin) {
        bringChildToFront(cellwin);
        doMaxCellWindow(cellwin);
        LogHelperEx.d("apptest", "VideoWindow max cell win");

        resetCellBorder();
    }

    /**
     * Finds the first visible cell other than cellwin that the policy reports as a swap target. It
     * records that cell's window index before the swap rewrites positions, swaps, and returns the
     * index, or -1 when no swap happens.
     */
    public int swapWithVisibleCell(CellWindow cellwin) {
        final CellWindow[] cellWins = getCellWin();
        final int pageCellNum = getRealPageCellNumber();
        for (int i = 0; i < pageCellNum; i++) {
            if (cellWins[i] != cellwin) {
                if (cellWins[i].getVisibility() == View.VISIBLE) {
                    if (playWindow.getPolicy().isWindowSwapEventHappen(cellWins[i], cellwin)) {

                        final int index = playWindow.getPageHandle().getWinIndexByPostion(cellWins[i].getPosition());
                        swapCell(cellWins[i].getPosition(),cellwin);
                        return index;
                    }
                }
            }
        }
        return -1;
    }

    /***
     * 设置窗口分割模式
     * 
     * @param isCreateNew 为 true 时按默认方式重新布局各分屏
     */
    private boolean setSplitModeInside(boolean isCreateNew) {

        // When isCreateNew is true and no cell is maximized, every cell is laid out to the
        // PlayWindow's current size; the method always returns true.
        if (isCreateNew) {
            if (!playWindow.getPageHandle().isMaxingCell()) {
                layoutScreenByDefault(0, 0, playWindow.getWidth(), playWindow.getHeight());
            }
        }
        return true;
    }
    
    /**
     * Turns a rectangle into params of the same size at its left and top margins, with right and
     * bottom margins of -250; a null rectangle gives 0 by 0 params.
     */
    private RelativeLayout.LayoutParams getRelativeParam(CellWindow cellwin,Rect rect) {

        RelativeLayout.LayoutParams params = null;

        if (rect != null) {
        	final int cellWinWidth = rect.right - rect.left;
        	final int cellWinHeight = rect.bottom - rect.top;
            params = new RelativeLayout.LayoutParams(cellWinWidth, cellWinHeight);
            params.leftMargin = rect.left;
            params.topMargin = rect.top;
            int margin = -1 * 250;
            params.rightMargin = margin;
            params.bottomMargin = margin;

        } else {
            params = new RelativeLayout.LayoutParams(0, 0);
        }
        return params;
    }
    
    private RelativeLayout.LayoutParams getRelativeParam(Rect rect) {

        RelativeLayout.LayoutParams params = getRelativeParam(null,rect);

        return params;
    }
    
    /**
     * Reuses and changes the cell's existing params when it has them, sets the same margins and
     * size as getRelativeParam, and resizes the cell's play window image view to match.
     */
    private void setRelativeParam(CellWindow cellwin, Rect rect) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) cellwin.getLayoutParams();

        if (lp == null) {
            lp = new RelativeLayout.LayoutParams(0, 0);
        }
        lp.leftMargin = rect.left;
        lp.topMargin = rect.top;
        lp.rightMargin = -250;
        lp.bottomMargin = -250;

        lp.width = rect.right - rect.left;
        lp.height = rect.bottom - rect.top;
        
        cellwin.setLayoutParams(lp);
        
        CellPlayWindow cellPlayWin = cellwin.getCellPlayWin();
        if(cellPlayWin != null){
            cellPlayWin.restOpenImageView(lp.width, lp.height);
        }
    }

    /**
     * 取消最大化某一个播放窗口
     */
    public void restoreCell(CellWindow cellwin) {

        // 布局模式更新
        setSplitModeInside(false);

        // 重新显示组件的状态
        for (int i = 0; i < playWindow.getPageHandle().getSplitNumber(); i++) {
            // Every cell up to the split count is shown again before focus is reassigned.
            cellWindows[i].showWindow();
        }

        // 新的布局模式更新后，设置当前活动的Cell Status
        focusCell(cellwin, false);

        // Message 1 recomputes the params with measured sizes after this call returns and
        // refreshes the cells.
        layoutHandler.sendEmptyMessage(1);

        LogHelperEx.d("apptest", "VideoWindow restore cell win");
        resetCellBorder();
    }
    
    /**
     * In maximized mode only the given cell gains focus and the others are left as they are.
     * Otherwise the given cell gains focus and each other cell among the first split-count slots
     * loses it. Always returns 0.
     */
    public int focusCell(CellWindow celllwin, boolean clearPreset) {
        // 获得当前的窗口模式
        int cellCount = getRealPageCellNumber();

        if (playWindow.getPageHandle().isMaxingCell()) {
            celllwin.setFocusCell();
        } else {
            for (int k = 0; k < cellCount; k++) {
                
                if (cellWindows[k] == celllwin) {
                    
                    cellWindows[k].setFocusCell();
                } else {
                    cellWindows[k].lostFocusCell();
                }
            }
        }

        return 0;
    }

    /**
     * Clears the page handle's cameras and reinitializes the cells in use. It then resets slots 0
     * to split-1 to positions from 0 and tells listeners that all cameras were removed.
     */
    public void clearCellWindow() {
        playWindow.getPageHandle().clearCamera();
        int pageCount = getRealPageCellNumber();
        for (int i = 0; i < pageCount; i++) {

            // 初始化渲染信号
            cellWindows[i].initCellWindow(playWindow.getCustomResource(),playWindow.getEventHandle(), playWindow.getPolicy());
        }
        doResetCellPosition(0, playWindow.getSplitNumber());

        // notify that all cameras have been removed
        playWindow.getEventHandle().onEvent(IWindowListener.EventType.Event_Remove_All_Camera, "", "");
    }

    /**
     * Stores the window index of the cell's position as the selection and updates focus. It
     * reports the change with oldIndex, which callers in this class pass as the previously
     * selected position, then moves the border.
     */
    public void selectCell(CellWindow cellwin, int oldIndex, boolean clearPreset) {
        final int newPosition = cellwin.getPosition();
        final int lastIndex = playWindow.getPageHandle().getWinIndexByPostion(newPosition);
        playWindow.getPageHandle().setSelectWinIndex(lastIndex);
        focusCell(cellwin, clearPreset);
        // 被选择后都视为当前窗口切换。
        playWindow.getEventHandle().onCurrentSelecteChange(oldIndex, newPosition);
        layoutCellBorderWindow(playWindow.getMeasuredWidth(),playWindow.getMeasuredHeight());
    }

    /**
     * Swaps the two positions in the page handle, then swaps the cached cells. The cell now at
     * toIndex is looked up before any position changes. It moves to the slot of fCellwin's old
     * position and takes that position, while fCellwin moves to toIndex's slot. For split 4,
     * fCellwin at 5 and toIndex 6, the other cell goes to slot 1 with position 5 and fCellwin to
     * slot 2 with position 6.
     */
    public void swapCell(int toIndex, CellWindow fCellwin) {

        playWindow.getPageHandle().doSwapCell(fCellwin.getPosition(), toIndex);

        // 顺序已经交换，更新缓存
        IWindow newCellWin = getWindowByPosition(toIndex);
        int index = fCellwin.getPosition() % playWindow.getSplitNumber();
        cellWindows[index] = (CellWindow) newCellWin;
        cellWindows[index].setPosition(fCellwin.getPosition());

        index = toIndex % playWindow.getSplitNumber();
        cellWindows[index] = fCellwin;
        cellWindows[index].setPosition(toIndex);

    	layoutHandler.sendEmptyMessage(0);
    }
    
    /**
     * Refreshes slots 0 to real cell count minus 1, which is only slot 0 while a cell is
     * maximized.
     */
    public void refreshAllCells() {
        int pageCount = getRealPageCellNumber();
        for (int i = 0; i < pageCount; i++) {
            cellWindows[i].refreshCellWindow();
        }
    }
    
    /**
     * Runs the same search as swapWithVisibleCell over the split count, but returns the target
     * cell without swapping, or null.
     */
    public CellWindow findSwapTarget(CellWindow fCellwin){
        final int splitNum = playWindow.getPageHandle().getSplitNumber();
        final CellWindow[] cellWins = getCellWin();
        for(int i = 0; i < splitNum; i++){ 
            if (cellWins[i] != fCellwin) {                                                  // 同一播放窗口无事件交换
                if (cellWins[i].getVisibility() == View.VISIBLE) {                          // 仅检查可见的播放窗口
                    if (playWindow.getPolicy().isWindowSwapEventHappen(cellWins[i], fCellwin)) { // 窗口交换事件
                        return cellWins[i];
                    }
                }
            }
        }
        return null;
    }

    /**
     * Focuses selCellwin and unfocuses every other slot up to the real cell count except
     * desCellwin, whose focus state is left unchanged.
     */
    public void updateFocus(CellWindow desCellwin,CellWindow selCellwin) {
        int cellCount = getRealPageCellNumber();

        for (int k = 0; k < cellCount; k++) {
            if (cellWindows[k] == selCellwin) {
                cellWindows[k].setFocusCell();
            } else if(cellWindows[k] != desCellwin){
                cellWindows[k].lostFocusCell();
            }
        }
    }
    
	public boolean isWindowExist(int httpChannelNum) {
		return false;
	}

    /**
     * Maps the window index to a position and then to its cell, and returns if there is none. When
     * maximized, the cell is brought forward and made the only visible cell before focus moves to
     * it.
     */
    public void selectWindowByIndex(int index) {
        final int selCellPosition = playWindow.getPageHandle().getPositionByWinIndex(index);
        final CellWindow selCell = (CellWindow) getWindowByPosition(selCellPosition);
        if(selCell==null)
            return;
        if(playWindow.getPageHandle().isMaxingCell()){
            selCell.bringToFront();
            doMaxCellWindow(selCell);
        }
        focusCell(selCell, false);
    }
}
