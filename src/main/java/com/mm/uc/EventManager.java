/*
 * Routes gestures, window commands and player callbacks between a multi-cell play view (the
 * PlayWindow's page handle, page window and player component) and the external listener. Most
 * handlers turn a cell position into a window index with getWinIndexByPostion and then forward the
 * event, returning a fixed or listener-supplied result. Maximize and restore run in two phases:
 * doMaxCell, doResumeCell and doMaxResumeCellWin record maxResumeWinIndex and raise maxPending or
 * resumePending before starting the change, and notifyMaxResume later reports it and clears the
 * flag. A long-press drag stores movingWindow in onLongCLick; dispatchTouchEvent then feeds raw
 * MOVE and UP/CANCEL events through the page handle, doingMoveCellWinEvent makes the cell follow
 * the finger, and doEndMoveCellWinEvent either swaps the cell or snaps it back and resets the move
 * fields. surfaceMap keeps the live Surface of each cell's display view between the surface
 * callbacks and getWinIndexView.
 */
package com.mm.uc;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import com.velvara.logmodule.LogHelperEx;
import com.mm.Api.IWindowCall;
import com.mm.Api.Time;

import java.util.HashMap;
import java.util.Map;

public class EventManager implements IMessage, IWindowCall {
	// 播放窗口入口
	public PlayWindow playWindow = null;

	// 最大化/还原进行中标志
	public boolean maxPending = false;
	/**
	 * Set together with maxPending by the max/restore entry points and cleared by notifyMaxResume
	 * once the change is reported. While either flag is true, onDBCLick ignores double clicks. If
	 * both flags are set, each notifyMaxResume call handles only the max branch.
	 */
	public boolean resumePending = false;
	/**
	 * Set to true by onZoomBegin and onDoingZoom for EPTZ cells. It is cleared by onZoomEnd when
	 * state is below 1, and by doResumeCell and the restore branch of notifyMaxResume. While it is
	 * true, onScrollMoveing does not forward scrolls.
	 */
	public boolean eptzZooming = false; // 是否正在EPTZ缩放操作

	// 最大化/保存还原的页面时,记录该页面Index
	public int savedPageIndex = 0;
	// 最大化/保存还原的WinIndex
	public int maxResumeWinIndex = 0;

	// 最近一次双击的时间
	public long lastClickTime = 0;

	// 移动窗口参数信息
	public CellWindow movingWindow = null;
	/**
	 * A value of -1 means no move event has arrived since the drag began. doingMoveCellWinEvent
	 * uses this to capture the grab offset on the first move, and doEndMoveCellWinEvent uses it to
	 * detect a long press that ended without movement. When set, these hold the last raw screen
	 * coordinates.
	 */
	public int movingRawX = -1;
	public int movingRawY = -1;
	/**
	 * These hold the finger's distance from the cell's left and top edges, taken on the first
	 * move, so the cell keeps the same grab point. Example: the finger is at 300 and the cell's
	 * left edge is at 250, so the offset is 50; when the finger reaches 340, the cell's left edge
	 * becomes 290.
	 */
	public int moveOffsetX = -1;
	public int moveOffsetY = -1;

	/**
	 * Drag-policy object built from the PlayWindow's policy. onCellMoving, onCellMoveDown and
	 * onCellMoveEnd only delegate to it, and refreshMovePolicy replaces it.
	 */
	public IWindowMove windowMove;

	/**
	 * Keyed by each cell's display view. onSurfaceCreated adds or replaces an entry,
	 * onSurfaceDestroyed removes it, and getWinIndexView reads it.
	 */
	public Map<SurfaceView, Surface> surfaceMap;

	/**
	 * Applied to a cell in videoStateChange, after surfaceStrategy, only while viewStrategyFlag is
	 * true. setControlBtnStategy replaces it.
	 */
	public ControlImageStrategy controlBtnStrategy;

	/**
	 * Applied to a cell first in videoStateChange, and only while viewStrategyFlag is true.
	 * setSurfaceStategy replaces it.
	 */
	public ControlImageStrategy surfaceStrategy;

	/**
	 * Gate for videoStateChange. It starts false, so no strategy is applied until
	 * setViewStrategyFlag(true) is called.
	 */
	public boolean viewStrategyFlag;

	public EventManager(PlayWindow playWindow) {
		surfaceMap = new HashMap<SurfaceView, Surface>();
		controlBtnStrategy = new ControlImageStrategy(0);
		surfaceStrategy = new ControlImageStrategy(1);
		new ControlImageStrategy(ControlImageStrategy.ToolbarBtnType.Zoom, IWindowComponent.FlashMode.Normal);
		new ControlImageStrategy(ControlImageStrategy.ToolbarBtnType.Talk, IWindowComponent.FlashMode.Normal);
		new ControlImageStrategy(ControlImageStrategy.ToolbarBtnType.Recording, IWindowComponent.FlashMode.Normal);
		viewStrategyFlag = false;

		this.playWindow = playWindow;
		// The move policy comes from playWindow.getPolicy(), so the assignment just above must run
		// first. initWindowMove then receives the same PlayWindow.
		windowMove = this.playWindow.getPolicy().createMoveWindowPolicy();
		windowMove.initWindowMove(playWindow);
	}

	/**
	 * In the maximized state each page shows one cell, so the page index is also the position. If
	 * that position has not been laid out yet, positions are reset for the whole normal-split
	 * block that contains it.
	 */
	private void SetMaxStateNewPagePostion(int pageIndex) {
		// 设置最大化状态下的逻辑位置
		if (!this.playWindow.getPageWin().isPositionExist(pageIndex)) {
			int pageCellNumber = this.playWindow.getPageHandle().getSplitNumber();
			// Integer division rounds down to the start of the block. Example: with 4 cells per
			// page and pageIndex 6, realIndex = 6 / 4 * 4 = 4, so positions 4 up to 8 are reset.
			int realIndex = pageIndex / pageCellNumber * pageCellNumber;
			this.playWindow.getPageWin().doResetCellPosition(realIndex, realIndex + pageCellNumber);
		}
	}

	/**
	 * The selected window is updated first, then the player component, then the listener if one
	 * exists. The method returns true in every case.
	 */
	private boolean callBackOnPageChange(int newPage, int lastPage, int winIndex, int pageChangeType) {
		// 设置当前选中窗口索引
		this.playWindow.setPageSelectedIndex(winIndex);
		// 通知播放组件，当前播放任务，切换了页面
		this.playWindow.getPlayerComponent().onChangePage(newPage, lastPage, pageChangeType);
		// 通知Listener
		if (this.playWindow.getListener() != null) {
			this.playWindow.getListener().onPageChange(newPage, lastPage, pageChangeType);
		}

		return true;
	}

	/**
	 * Ends a long-press drag. The cell is either swapped, snapped back to its grid rectangle, or
	 * left to the listener, and then all cells and borders are laid out again.
	 */
	private void doEndMoveCellWinEvent(float x, float y, CellWindow cell) {
		int winIndex = this.playWindow.getPageHandle().getWinIndexByPostion(cell.getPosition());
		// A press with no move events needs no layout work, so the method only reports the end.
		// This shortcut is taken only when a listener exists; with no listener, the full path
		// below runs.
		if (-1 == movingRawX && -1 == movingRawY && null != this.playWindow.getListener()) {
			// 没有触发过移动事件
			this.movingWindow = null;
			this.playWindow.getListener().onMoveWindowEnd(winIndex, x, y);
			return;
		}

		int swapIndex = -1;
		// 窗口移动结束回调
		if ((null != this.playWindow.getListener()) && (!this.playWindow.getListener().onMoveWindowEnd(winIndex, x, y)) && this.playWindow.getPolicy().isWindowSwapInMoveEnd()) {
			swapIndex = this.playWindow.getPageWin().swapWithVisibleCell(cell);
		}
		if (this.playWindow.getPolicy().isShowSwapWindowColor()) {
			// 移动结束直接把移动窗口置为当前窗口显示上色
			this.playWindow.setCellSelected(cell);
		}

		Rect rect = getCellRect(cell.getPosition());
		// swapIndex is still -1 when no swap was attempted or none was reported. In that case the
		// cell is put back into its own grid rectangle. After a swap this step is skipped, and
		// only the layout calls below run.
		if (null != rect && swapIndex == -1) {
			setRelativeParam(cell, rect);
		}

		this.playWindow.layoutAllCells();
		this.playWindow.layoutCellBorder();

		// The fields return to their -1 sentinels so the next drag captures a fresh grab offset on
		// its first move.
		movingWindow = null;
		movingRawX = -1;
		movingRawY = -1;
		moveOffsetX = -1;
		moveOffsetY = -1;
	}

	/**
	 * The first call after a drag starts only records the finger position and offset, without
	 * moving the cell. Later calls move the cell at its current size, then notify the listener and
	 * apply the policy's swap and highlight options.
	 */
	private void doingMoveCellWinEvent(CellWindow cell, float x, float y) {
		int winIndex = this.playWindow.getPageHandle().getWinIndexByPostion(cell.getPosition());
		if (-1 == movingRawX || -1 == movingRawY) {
			movingRawX = (int) x;
			movingRawY = (int) y;
			moveOffsetX = movingRawX - cell.getLeft();
			moveOffsetY = movingRawY - cell.getTop();
		} else {
			int offsetX = (int) x;
			int offsetY = (int) y;
			int nextLeft = offsetX - moveOffsetX;
			int nextTop = offsetY - moveOffsetY;
			// Example: with offsets 50 and 20 and the finger at raw 340,400, the call is
			// layout(290, 380, 290 + width, 380 + height).
			cell.layout(nextLeft, nextTop, nextLeft + cell.getWidth(),
					nextTop + cell.getHeight());
			movingRawX = offsetX;
			movingRawY = offsetY;
		}

		if (null != this.playWindow.getListener()) {
			this.playWindow.getListener().onMovingWindow(winIndex, movingRawX, movingRawY);
		}

		if (this.playWindow.getPolicy().isWindowSwapInMoving()) {
			this.playWindow.getPageWin().swapWithVisibleCell(cell);
		}

		if (this.playWindow.getPolicy().isShowSwapWindowColor()) {
			CellWindow targetWin = this.playWindow.getPageWin().findSwapTarget(cell);
			// The isSwapColorShown check means updateFocus runs only when a target is not already
			// highlighted, not on every move event over it.
			if (null != targetWin && targetWin.isSwapColorShown() == false) {
				this.playWindow.getPageWin().updateFocus(cell, targetWin);
			}
		}
	}

	private Rect getCellRect(int position) {
		// The rectangle spans the PlayWindow's own size from the origin, so the rectangles
		// returned are in the PlayWindow's coordinates.
		Rect screenRect = new Rect(0, 0, this.playWindow.getWidth(), this.playWindow.getHeight());
		LogHelperEx.d("apptest", "getCellRect");
		int winIndex = this.playWindow.getPageHandle().getWinIndexByPostion(position);
		// The maximized window gets the single full-cell rectangle. Any other cell gets the slot
		// rectangle for its place within a page. Example: with 4 cells per page, position 6 maps
		// to slot 6 % 4 = 2.
		if (this.playWindow.getPageHandle().getMaxingCellWinIndex() == winIndex) {
			return this.playWindow.getPageWin().getCellPosition().getOneCellWindowRect(screenRect);
		} else {
			return this.playWindow.getPageWin().getCellPosition()
					.getCellWindowRect(
							position % this.playWindow.getPageWin().getRealPageCellNumber(),
							screenRect);
		}
	}

	/**
	 * Writes the rectangle into the cell's RelativeLayout parameters so later layout passes keep
	 * it there. If the cell has no layout parameters yet, nothing changes.
	 */
	private void setRelativeParam(CellWindow winCell, Rect rect) {
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)winCell.getLayoutParams();
		if(params == null) {
			return;
		}
		params.leftMargin = rect.left;
		params.topMargin = rect.top;
		params.rightMargin = -250;
		params.bottomMargin = -250;
		params.width = rect.right-rect.left;
		params.height = rect.bottom-rect.top;
		winCell.setLayoutParams(params);
		winCell.requestLayout();

		// requestLayout only schedules a pass, so layout() is called directly to move the cell to
		// the rectangle immediately.
		winCell.layout(rect.left, rect.top, rect.right, rect.bottom);
	}

	// 根据坐标，判断区域
	public IWindowListener.Direction getDirection(float x, float y, int width, int height) {
		// Horizontal thirds are tested first, so in a corner Left or Right wins over Up or Down.
		// The centre area falls back to Up. Example: with width 300 and height 600, (50, 550)
		// gives Left, and (150, 300) gives Up. The comparisons are strict, so x = 100 is not Left
		// and goes on to the vertical tests.
		IWindowListener.Direction direction = IWindowListener.Direction.Up;//默认为上

		// 上下左右区域判定
		if (x < width / 3f) {
			direction = IWindowListener.Direction.Left;
		} else if (x > width * 2 / 3f) {
			direction = IWindowListener.Direction.Right;
		} else if (y < height / 3f) {
			direction = IWindowListener.Direction.Up;
		} else if (y > height * 2 / 3f) {
			direction = IWindowListener.Direction.Down;
		}

		return direction;
	}

	// -----------------IWindowCall Event-------------------------
	@Override
	public boolean doSetToolbarText(int position, String strInfo) {
		// Refreshes the toolbar of the cell at this position. It returns true even when there is
		// no such cell or toolbar.
		CellWindow cell = (CellWindow) this.playWindow.getPageWin().getWindowByPosition(position);
		if ((null != cell) && (null != cell.getToolBar())) {
			((CellWindowBar)cell.getToolBar()).refreshToolbar();
		}

		return true;
	}

	@Override
	public boolean doShowFocusCell(int position) {
		// Returns false only when no cell exists at the position.
		CellWindow cell = (CellWindow) this.playWindow.getPageWin().getWindowByPosition(position);
		if (null == cell) {
			return false;
		}
		// 显示选中框
		cell.setFocusCell();
		return true;
	}

	@Override
	public boolean doHideFocusCell(int position) {
		CellWindow cell = (CellWindow) this.playWindow.getPageWin().getWindowByPosition(position);
		if (null == cell) {
			return false;
		}
		// 取消选中上色
		cell.lostFocusCell();
		return true;
	}

	@Override
	public boolean doShowPTZPic(int position, int ptzType) {
		CellWindow cell = (CellWindow) this.playWindow.getPageWin().getWindowByPosition(position);
		// Types 1 to 8 map to the eight fling directions. Types 0 and 9 both send Unkown_Value,
		// and any other value does nothing. The result is true in every case.
		switch (ptzType) {
		case 0:
			cell.dispatchFling(IWindowListener.Direction.Unkown_Value);
			break;
		case 1:
			cell.dispatchFling(IWindowListener.Direction.Left);
			break;
		case 2:
			cell.dispatchFling(IWindowListener.Direction.Right);
			break;
		case 3:
			cell.dispatchFling(IWindowListener.Direction.Up);
			break;
		case 4:
			cell.dispatchFling(IWindowListener.Direction.Down);
			break;
		case 5:
			cell.dispatchFling(IWindowListener.Direction.Left_up);
			break;
		case 6:
			cell.dispatchFling(IWindowListener.Direction.Right_up);
			break;
		case 7:
			cell.dispatchFling(IWindowListener.Direction.Left_down);
			break;
		case 8:
			cell.dispatchFling(IWindowListener.Direction.Right_down);
			break;
		case 9:
			cell.dispatchFling(IWindowListener.Direction.Unkown_Value);
			break;
		default:
			break;
		}
		return true;
	}

	@Override
	public boolean doResumeCell(int position) {
		// The window index is stored before the restore starts so that notifyMaxResume reports the
		// right window. Unlike doMaxResumeCellWin, this path does not ask the page handle to
		// approve the restore first.
		CellWindow cell = (CellWindow) this.playWindow.getPageWin().getWindowByPosition(position);
		// 保存还原的窗口索引
		this.maxResumeWinIndex = this.playWindow.getPageHandle().getWinIndexByPostion(cell.getPosition());
		LogHelperEx.d("PlayerManager_test", "doResumeCell mMaxResumeWinIndex:" + maxResumeWinIndex + " Pos:" + cell.getPosition());

		// 进行还原操作
		this.resumePending = true;
		this.eptzZooming = false;
		this.playWindow.resumeCellWin(cell);

		return true;
	}

	@Override
	public boolean doMaxCell(int position) {
		// savedPageIndex is not updated here. notifyMaxResume therefore reports whatever page was
		// last saved by onDBCLick or doMaxResumeCellWin.
		CellWindow cell = (CellWindow) this.playWindow.getPageWin().getWindowByPosition(position);
		// 保存最大化的窗口索引
		this.maxResumeWinIndex = this.playWindow.getPageHandle().getWinIndexByPostion(cell.getPosition());
		LogHelperEx.d("PlayerManager_test", "doMaxCell mMaxResumeWinIndex:" + maxResumeWinIndex + " Pos:" + cell.getPosition());

		// 进行最大化操作
		this.maxPending = true;
		this.playWindow.maxCellWin(cell);

		return true;
	}

	/**
	 * Toggles between maximize and restore for the cell. The current page is saved first so that
	 * notifyMaxResume can report the page that was shown before maximizing.
	 */
	public boolean doMaxResumeCellWin(CellWindow cell) {
		// 最大化/还原，先保存下当前的页面索引
		this.savedPageIndex = this.playWindow.getPageHandle().getCurrentPageIndex();
		LogHelperEx.d("PlayerManager_test", "doMaxResumeCellWin enter" + savedPageIndex);
		// 还原,确认获取的WinIndex
		this.maxResumeWinIndex = this.playWindow.getPageHandle().getWinIndexByPostion(cell.getPosition());

		if (this.playWindow.getPageHandle().isMaxingCell()) {
			// If the page handle refuses, the method returns false and no pending flag is set.
			// savedPageIndex and maxResumeWinIndex have already been overwritten by then.
			if (!this.playWindow.getPageHandle().onResumeWindow(cell.getPosition())) {
				return false;
			}

			this.resumePending = true;
			this.playWindow.resumeCellWin(cell);
		} else {
			if (!this.playWindow.getPageHandle().onMaxWindow(cell.getPosition())) {
				return false;
			}

			this.maxPending = true;
			this.playWindow.maxCellWin(cell);
		}
		return true;
	}

	@Override
	public boolean doResetCellPosition(int startPosition, int endPosition) {
		this.playWindow.getPageWin().doResetCellPosition(startPosition, endPosition);
		return true;
	}

	@Override
	public boolean doPageChange(int newPage, int oldPage, int winIndex, int pageChangeType) {
		boolean bResult = false;
		// Types 1 and 2 are the values notifyMaxResume passes for maximize and restore. Here they
		// return false and do no page work; every other type goes through onPageChange and returns
		// true.
		switch (pageChangeType) {
		case 1:
			// 最大化不处理
			bResult = false;
			break;
		case 2:
			// 还原不处理
			bResult = false;
			break;
		default:
			onPageChange(newPage, oldPage, winIndex, pageChangeType);
			bResult = true;
			break;
		}
		return bResult;
	}

	@Override
	public void notifyPlay(int position) {
		// The playing flag is set before the render view is shown. notifyStop below does the
		// reverse.
		this.playWindow.getPageHandle().setPlayingFlag(position, true);

		this.playWindow.showPlayRander(position);
	}

	@Override
	public void notifyStop(int position) {
		this.playWindow.getPageHandle().setPlayingFlag(position, false);

		this.playWindow.hidePlayRander(position);
	}

	// --------------IMessage Event--------------------------
	@Override
	public void notifyMaxResume() {
		// 代表最大化消息
		if (this.maxPending) {
			// Max branch: the listener and then the player component receive the maximized window,
			// the page saved before maximizing, and the split count. onPageChange with type 1 then
			// moves the view to the page handle's current page.
			LogHelperEx.d("PlayerManager_test", "notifyMaxResume max");
			if (null != this.playWindow.getListener()) {
				this.playWindow.getListener().onMaximineWindowSize(this.maxResumeWinIndex, this.savedPageIndex, this.playWindow.getPageHandle().getSplitNumber());
			}
			this.playWindow.getPlayerComponent().onMaxWindow(this.maxResumeWinIndex, this.savedPageIndex, this.playWindow.getPageHandle().getSplitNumber());
			this.onPageChange(this.playWindow.getPageHandle().getCurrentPageIndex(), this.savedPageIndex, this.maxResumeWinIndex,
					1);
			// The flag is cleared only after reporting, so double clicks stay blocked until this
			// notification arrives.
			this.maxPending = false;
		} else if (this.resumePending) {
			// 代表还原消息
			this.eptzZooming = false;
			// Restore branch: the listener and the player component are told the current page,
			// which is the page after restoring.
			LogHelperEx.d("PlayerManager_test", "notifyMaxResume resume");
			if (null != this.playWindow.getListener()) {
				this.playWindow.getListener().onResumeWindowSize(this.maxResumeWinIndex, this.playWindow.getPageHandle().getCurrentPageIndex(),
						this.playWindow.getPageHandle().getSplitNumber());
			}
			this.playWindow.getPlayerComponent().onResumeWindow(this.maxResumeWinIndex, this.playWindow.getPageHandle().getCurrentPageIndex(), this.playWindow.getPageHandle().getSplitNumber());
			// In the maximized layout, onPageChange shows position n as page n. The window's
			// position is therefore used as the page it was on before the restore.
			int oldPage = this.playWindow.getPageHandle().getPositionByWinIndex(this.maxResumeWinIndex);
			this.onPageChange(this.playWindow.getPageHandle().getCurrentPageIndex(), oldPage, this.maxResumeWinIndex, 2);
			this.resumePending = false;
		}
	}

	@Override
	public void onPageChange(int newPage, int oldPage, int winIndex, int pageChangeType) {
		// In the normal layout, page n covers positions n * split up to n * split + split.
		// Example: with split 4, page 2 covers positions 8 up to 12. In the maximized layout, page
		// n shows only position n.
		int splitNumber = this.playWindow.getPageHandle().getSplitNumber();
		int startPosition = newPage * splitNumber;
		int endPosition = splitNumber + startPosition;
		if (!this.playWindow.getPageHandle().isMaxingCell()) {
			this.playWindow.getPageWin().doResetCellPosition(startPosition, endPosition);
		} else {
			// 最大化状态下每页只有一个窗口
			endPosition = newPage + 1;
			SetMaxStateNewPagePostion(newPage);
			startPosition = newPage;
		}
		// All cells are hidden before the new range is shown, so cells from the previous page do
		// not stay visible. Empty cells are shown last, and the callbacks run only after the views
		// are in place.
		this.playWindow.getPageWin().hideAllCellView(pageChangeType);
		this.playWindow.getPageWin().showCellView(startPosition, endPosition, pageChangeType);
		this.playWindow.getPageWin().showEmptyCellView();
		callBackOnPageChange(newPage, oldPage, winIndex, pageChangeType);
	}

	@Override
	public boolean onTouch(CellWindow cell, MotionEvent evt) {
		// 通知外面事件
		if (null != this.playWindow.getListener() && null != cell
				&& null != this.playWindow.getPageHandle()) {
			// The listener receives the window index rather than the position. The result is true
			// whether or not the event was forwarded.
			int winIndex = this.playWindow.getPageHandle().getWinIndexByPostion(cell.getPosition());
			this.playWindow.getListener().onTouch(winIndex, evt);
		}

		return true;
	}

	@Override
	public boolean onCellMoving(CellWindow cell, MotionEvent downEvt, MotionEvent moveEvt, float distanceX, float distanceY, IWindowListener.Direction direction) {
		return windowMove.onCellMoving(cell, downEvt, moveEvt, distanceX, distanceY, direction);
	}

	@Override
	public boolean onCellMoveDown(CellWindow cell, MotionEvent downEvt) {
		return windowMove.onCellDown(cell, downEvt);
	}

	@Override
	public void onSwapCell(int srcPosition, int dstPosition) {
		if (null != this.playWindow.getListener()) {
			this.playWindow.getListener().onSwapCell(srcPosition, dstPosition);
		}
	}

	// 移动抬起时的流程
	@Override
	public boolean onCellMoveEnd(CellWindow cell, MotionEvent evt, MotionEvent rawEvt, float distanceX, float distanceY, IWindowListener.Direction direction, boolean isFling) {

		return windowMove.onCellMoveEnd(cell, evt, rawEvt, distanceX, distanceY, direction, isFling);
	}

	public void refreshMovePolicy() {
		// Builds a new move policy from the PlayWindow's current policy. Until this is called,
		// drags keep using the policy created in the constructor.
		this.windowMove = this.playWindow.getPolicy().createMoveWindowPolicy();
		this.windowMove.initWindowMove(this.playWindow);
	}

	@Override
	public void onZoomBegin(CellWindow cell) {
		// With no listener the method returns at once, so even the player component is not told
		// about an EPTZ zoom. EPTZ is checked before PTZ.
		if(null == this.playWindow.getListener()){
			return;
		}
		int winIndex = this.playWindow.getPageHandle().getWinIndexByPostion(cell.getPosition());
		if (this.playWindow.getPageHandle().isEPTZEnable(cell.getPosition())) {
			this.playWindow.getPlayerComponent().onEZoomBegin(winIndex);
			this.playWindow.getListener().onEZoomBegin(winIndex);
			this.eptzZooming = true;
		} else if (this.playWindow.getPageHandle().isPTZEnable(cell.getPosition())) {
			this.playWindow.getListener().onPTZZoomBegin(winIndex);
		}
	}

	@Override
	public void onDoingZoom(CellWindow cell, float scale) {
		// For EPTZ, the listener receives the player component's resulting scale from getScale,
		// not the raw gesture scale. PTZ receives the raw scale.
		LogHelperEx.d("apptest", "onDoingZoom" + scale);
		if(null == this.playWindow.getListener()){
			return ;
		}
		int winIndex = this.playWindow.getPageHandle().getWinIndexByPostion(cell.getPosition());
		if (this.playWindow.getPageHandle().isEPTZEnable(cell.getPosition())) {
			this.playWindow.getPlayerComponent().onEZooming(winIndex, scale);
			float factor =  this.playWindow.getPlayerComponent().getScale(winIndex);
			this.playWindow.getListener().onEZooming(winIndex, factor);
			this.eptzZooming = true;
		} else if (this.playWindow.getPageHandle().isPTZEnable(cell.getPosition())) {
			this.playWindow.getListener().onPTZZooming(winIndex, scale);
		}
	}

	@Override
	public boolean onFlingBegin(CellWindow cell, IWindowListener.Direction direction) {
		LogHelperEx.d("apptest", "onFlingBegin");
		// Returns false only when the cell supports EPTZ but not PTZ. In that case the listener is
		// not told that a slide began.
		if(!this.playWindow.getPageHandle().isPTZEnable(cell.getPosition())) {
			if(this.playWindow.getPageHandle().isEPTZEnable(cell.getPosition())) {
				return false;
			}
		}
		if(null != this.playWindow.getListener()){
			this.playWindow.getListener().onSlippingBegin(direction);
		}
		return true;
	}

	@Override
	public boolean onFlingMoveing(CellWindow cell, MotionEvent downEvt, MotionEvent moveEvt, float distanceX, float distanceY, IWindowListener.Direction direction) {
		if(null != this.playWindow.getListener()){
			int winIndex = this.playWindow.getPageHandle().getWinIndexByPostion(cell.getPosition());
			this.playWindow.getListener().onFlingMoveing(winIndex, downEvt, moveEvt, distanceX, distanceY, direction);
		}

		return true;
	}

	@Override
	public boolean onFlingEnd(CellWindow cell, IWindowListener.Direction direction) {
		LogHelperEx.d("apptest", "onFlingEnd");
		// PTZ cells dispatch the fling. An EPTZ-only cell returns true without dispatching, and a
		// cell with neither returns false. The listener is told the slide ended in all three
		// cases.
		boolean bResult = true;
		if(this.playWindow.getPageHandle().isPTZEnable(cell.getPosition())) {
			cell.dispatchFling(direction);
		} else if (!this.playWindow.getPageHandle().isEPTZEnable(cell.getPosition())) {
			bResult = false;
		}
		if (null != this.playWindow.getListener()) {
			this.playWindow.getListener().onSlippingEnd(direction);
		}
		return bResult;
	}

	@Override
	public void onZoomEnd(CellWindow cell, int state) {
		LogHelperEx.e("apptest", "onZoomEnd");
		// A state above 1 means ZOOM_OUT, and any other state means ZOOM_IN. A state below 1 also
		// clears eptzZooming, and this happens before the listener check. Example: state 0 gives
		// ZOOM_IN and clears the flag, state 1 gives ZOOM_IN and keeps it, and state 2 gives
		// ZOOM_OUT.
		IWindowListener.ZoomType type = IWindowListener.ZoomType.ZOOM_IN;
		if (state > 1) {
			type = IWindowListener.ZoomType.ZOOM_OUT;
		}

		if (state < 1) {
			this.eptzZooming = false;
		}

		if(null == this.playWindow.getListener()){
			return ;
		}
		int winIndex = this.playWindow.getPageHandle().getWinIndexByPostion(cell.getPosition());
		// EPTZ ends the zoom in the player component and then tells the listener. PTZ first
		// applies the zoom type to the cell itself.
		if (this.playWindow.getPageHandle().isEPTZEnable(cell.getPosition())) {
			this.playWindow.getPlayerComponent().onEZoomEnd(winIndex);
			this.playWindow.getListener().onEZoomEnd(winIndex);

		} else if (this.playWindow.getPageHandle().isPTZEnable(cell.getPosition())) {
			cell.onZoom(type);
			this.playWindow.getListener().onPTZZoomEnd(winIndex, type);
		}

	}

	@Override
	public boolean onTranslateBegin(CellWindow cell) {
		boolean bResult = false;
		// Panning starts only for EPTZ cells, and only if the player component accepts. The result
		// is then the listener's answer, or false when there is no listener.
		if (this.playWindow.getPageHandle().isEPTZEnable(cell.getPosition())) {
			int winIndex = this.playWindow.getPageHandle().getWinIndexByPostion(cell.getPosition());
			if (!this.playWindow.getPlayerComponent().onTranslateBegin(winIndex)) {
				return bResult;
			}
			if (null != this.playWindow.getListener()) {
				bResult = this.playWindow.getListener().onTranslateBegin(winIndex);
			}
		}
		return bResult;
	}

	@Override
	public boolean onTranslate(CellWindow cell, float distanceX, float distanceY) {
		// The offset is sent to the player component without any EPTZ check. The method returns
		// false in every case.
		int winIndex = this.playWindow.getPageHandle().getWinIndexByPostion(cell.getPosition());
		this.playWindow.getPlayerComponent().onTranslating(winIndex, distanceX, distanceY);

		if (null != this.playWindow.getListener()) {
			this.playWindow.getListener().onTranslate(winIndex, distanceX, distanceY);
		}
		return false;
	}

	@Override
	public boolean onTranslateEnd(CellWindow cell) {
		// The player component's result is returned only when a listener exists. Without a
		// listener the result is false, even though the translate was still ended.
		int winIndex = this.playWindow.getPageHandle().getWinIndexByPostion(cell.getPosition());
		boolean bResult = this.playWindow.getPlayerComponent().onTranslateEnd(winIndex);
		if (null != this.playWindow.getListener()) {
			this.playWindow.getListener().onTranslateEnd(winIndex);
			return bResult;
		}
		return false;
	}

	@Override
	public boolean onSplitNumber(int curCellNumber, int curPage, int preCellNumber, int prePage) {
		// The player component hears about the split change before the listener. The result is
		// false in every case.
		this.playWindow.getPlayerComponent().onChangeSplit(curCellNumber, curPage, preCellNumber, prePage);
		if (null != this.playWindow.getListener()) {
			this.playWindow.getListener().onSplitNumber(curCellNumber, curPage, preCellNumber, prePage);
		}

		return false;
	}

	@Override
	public boolean onLongClickMoveEnd(int winIndex, float x, float y) {
		// The direction is taken from the point's offset to the cell's left and top. A listener
		// returning true consumes the end of the long press. In freeze mode without long-click
		// enabled, the drag is not finished here and the method returns false.
		int position = this.playWindow.getPageHandle().getPositionByWinIndex(winIndex);
		CellWindow cell = (CellWindow)this.playWindow.getPageWin().getWindowByPosition(position);
		if (null != this.playWindow.getListener()) {
			IWindowListener.Direction direction = getDirection(x - cell.getX(), y - cell.getY(), cell.getWidth(), cell.getHeight());

			if (this.playWindow.getListener().onWindowLongPressEnd(winIndex, direction)) {
				return true;
			}
		}

		if(this.playWindow.getPageHandle().isFreezeMode()
				&& !this.playWindow.getPageHandle().isLongClickEnable()) {
			return false;
		}
		doEndMoveCellWinEvent(x, y, cell);

		return false;
	}

	@Override
	public boolean onLongClickMoveBegin(int winIndex, float x, float y) {
		// The cell is raised and selected before the listener is asked, so this happens even if
		// the listener consumes the event. The method returns true when the listener consumes or
		// freeze mode blocks the move. Otherwise onMoveWindowBegin is reported and the method
		// returns false.
		int position = this.playWindow.getPageHandle().getPositionByWinIndex(winIndex);
		CellWindow cell = (CellWindow)this.playWindow.getPageWin().getWindowByPosition(position);
		this.playWindow.getPageWin().bringChildToFront(cell);
		this.playWindow.setCellSelected(cell);

		if (null != this.playWindow.getListener()) {
			IWindowListener.Direction direction = getDirection(x - cell.getX(), y - cell.getY(), cell.getWidth(), cell.getHeight());
			if (this.playWindow.getListener().onWindowLongPressBegin(winIndex, direction)) {
				return true;
			}
		}

		if(this.playWindow.getPageHandle().isFreezeMode()
				&& !this.playWindow.getPageHandle().isLongClickEnable()) {
			return true;
		}

		if (null != this.playWindow.getListener()) {
			this.playWindow.getListener().onMoveWindowBegin(winIndex);
		}

		return false;
	}

	@Override
	public boolean onLongCLick(CellWindow cell, float x, float y) {
		LogHelperEx.d("apptest", "onLongCLick");
		//窗口为空时，不响应
		if (this.playWindow.getPageHandle().isCellEmpty(cell.getPosition())) {
			return true;
		}
		this.playWindow.getPageWin().cancelNotifyClick();
		int winIndex = this.playWindow.getPageHandle().getWinIndexByPostion(cell.getPosition());
		if ((null != this.playWindow.getListener()) && (this.playWindow.getListener().onWindowLongPressed(winIndex))) {

			return true;
		}
		//先保存好当前移动窗口
		this.movingWindow = cell;
		this.playWindow.getPageWin().bringChildToFront(cell);
		this.playWindow.setCellSelected(cell);
		this.playWindow.getPageHandle().onLongClickBegin(cell.getPosition(), x,y);
		return true;
	}

	@Override
	public boolean onLongClickMoving(int winIndex, float x, float y) {
		int position = this.playWindow.getPageHandle().getPositionByWinIndex(winIndex);
		// Returns true when the listener consumes the event or freeze mode blocks the move, and
		// false otherwise.
		CellWindow cell = (CellWindow)this.playWindow.getPageWin().getWindowByPosition(position);
		if (null != this.playWindow.getListener()) {
			IWindowListener.Direction direction = getDirection(x - cell.getX(), y - cell.getY(), cell.getWidth(), cell.getHeight());
			if (this.playWindow.getListener().onWindowLongPressing(winIndex, direction)) {
				return true;
			}
		}

		if(this.playWindow.getPageHandle().isFreezeMode()
				&& !this.playWindow.getPageHandle().isLongClickEnable()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Active only while a long-press drag is in progress. The cell moves only if the page
		// handle's onLongClickMoving approves the raw point. An unapproved MOVE, or any other
		// action, returns false.
		if (movingWindow != null) {
			if (MotionEvent.ACTION_MOVE == ev.getAction()) {
				if(this.playWindow.getPageHandle().onLongClickMoving(this.movingWindow.getPosition(), ev.getRawX(), ev.getRawY())) {
					doingMoveCellWinEvent(movingWindow, ev.getRawX(), ev.getRawY());
					return true;
				}

			} else if (MotionEvent.ACTION_UP == ev.getAction()
					|| MotionEvent.ACTION_CANCEL == ev.getAction()) {
				// UP and CANCEL end the drag the same way, through the page handle. movingWindow
				// is then cleared, so isDraging turns false and later events are no longer
				// consumed here.
				this.playWindow.getPageHandle().onLongClickMoveEnd(this.movingWindow.getPosition(),
						ev.getRawX(), ev.getRawY());
				movingWindow = null;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onDBCLick(CellWindow cell) {
		// Double clicks are dropped while a max/restore change is pending.
		if(maxPending || resumePending) {
			return true;
		}
		// A click within 1000 ms of the last accepted one is dropped, and lastClickTime is not
		// updated for it. Example: a click accepted at 5000 is followed by one at 5600, which is
		// dropped, and one at 6200, which is accepted and becomes the new time.
		if(lastClickTime == 0) {
			lastClickTime = System.currentTimeMillis();
		} else {
			if((System.currentTimeMillis() - lastClickTime) < 1000) {
				LogHelperEx.d("PlayerManager_test", "onDBCLick is too quick");
				return true;
			} else {
				lastClickTime = System.currentTimeMillis();
			}
		}
		if(null != this.playWindow.getListener()) {
			// The listener receives 1 when a cell is maximized and 0 otherwise. A true answer
			// consumes the double click.
			boolean bResult = this.playWindow.getPageHandle().isMaxingCell();
			int winIndex = this.playWindow.getPageHandle().getWinIndexByPostion(cell.getPosition());
			bResult = this.playWindow.getListener().onWindowDBClick(winIndex, bResult ? 1 : 0);
			if(bResult) {
				return true;
			}
		}

		if(this.playWindow.getPageHandle().isFreezeMode()) {
			LogHelperEx.d("apptest", "onDBCLick is invalid in freeze mode");
			return true;
		}
		int position = cell.getPosition();
		// 保存当前页面索引
		this.savedPageIndex = this.playWindow.getPageHandle().getCurrentPageIndex();
		LogHelperEx.d("PlayerManager_test", "onDBCLick enter=>" + position);
		return this.playWindow.getPageHandle().onDBClick(cell.getPosition());
	}

	// -----------IWindowListener Event-------------------

	@Override
	public boolean onNomorePage(boolean firstPage) {
		// 最后一页或者第一页没有提示信息
		if (null != this.playWindow.getListener()) {
			// The result is true whether or not a listener exists. onNoMorePage below forwards to
			// the same listener method without a result.
			this.playWindow.getListener().onNoMorePage(firstPage);
		}
		return true;
	}

	@Override
	public boolean onMoveWindowBegin(int winIndex) {
		// Nothing is forwarded here. The listener's onMoveWindowBegin is called from
		// onLongClickMoveBegin instead.
		return false;
	}

	@Override
	public boolean onDirectionEvent(IWindowListener.Direction direction) {
		// 方向事件处理
		if (null != this.playWindow.getListener()) {
			// Returns the listener's answer, or false when there is no listener.
			return this.playWindow.getListener().onDirectionEvent(direction);
		} else {
			return false;
		}
	}

	@Override
	public boolean onEvent(IWindowListener.EventType eventType, String title, String content) {
		// 某些信息事件的处理
		if (null != this.playWindow.getListener()) {
			// Returns the listener's answer, or false when there is no listener.
			return this.playWindow.getListener().onEvent(eventType, title, content);
		} else {
			return false;
		}
	}

	@Override
	public boolean onSelectWinIndexChange(int newIndex, int oldIndex) {
		if (null != this.playWindow.getListener()) {
			// The result is true whether or not a listener exists.
			this.playWindow.getListener().onSelectWinIndexChange(newIndex, oldIndex);
		}
		return true;
	}

	@Override
	public void onNoMorePage(boolean firstPage) {
		// 最后一页或者第一页没有提示信息
		if (null != this.playWindow.getListener()) {
			this.playWindow.getListener().onNoMorePage(firstPage);
		}
	}

	// -----------IPlayer Event-------------------
	@Override
	public void onStreamStartRequest(int index) {
		// 开始请求数据流
		if (null != this.playWindow.getListener()) {
			this.playWindow.getListener().onStreamStartRequest(index);
		}
	}

	@Override
	public void onStreamPlayed(int index) {
		// 播放成功
		if (null != this.playWindow.getListener()) {
			this.playWindow.getListener().onStreamPlayed(index);
		}
	}

	@Override
	public void onPlayFinished(int index) {
		// 播放结束
		if (null != this.playWindow.getListener()) {
			this.playWindow.getListener().onPlayFinished(index);
		}
	}

	@Override
	public void onPlayerTime(int index, long time, int stamp) {
		// 指示当前/总时间更新
		if (null != this.playWindow.getListener()) {
			// The raw time value is wrapped in a Time object before it reaches the listener.
			this.playWindow.getListener().onPlayerTime(index, new Time(time), stamp);
		}
	}

	@Override
	public void onPlayerResult(int index, int errorId, int errorSubId) {
		// 指示播放一些错误信息
		if (null != this.playWindow.getListener()) {
			this.playWindow.getListener().onPlayerResult(index, errorId, errorSubId);
		}
	}

	@Override
	public void onReceiveData(int index, int codeStream) {
		// 指示网络数据流信息
		if (null != this.playWindow.getListener()) {
			this.playWindow.getListener().onReceiveData(index, codeStream);
		}
	}

	@Override
	public void onReceiveData(int index, byte[] data, int length) {
		// 指示网络数据流信息
		if (null != this.playWindow.getListener()) {
			this.playWindow.getListener().onReceiveData(index, data, length);
		}
	}

	@Override
	public void onRecordStop(int index, int result) {
		if (null != this.playWindow.getListener()) {
			this.playWindow.getListener().onRecordStop(index, result);
		}
	}
	
	@Override
	public void onFileTime(int index, long beginTime, long endTime) {
		// 文件播放的时间段
		if (null != this.playWindow.getListener()) {
			// Both ends of the file's time span are wrapped in Time objects.
			this.playWindow.getListener().onFileTime(index, new Time(beginTime), new Time(endTime));
		}
	}

	@Override
	public void onPlayerTimeAndStamp(int index, String dateTime, long beginTime, long endTime) {
		// 指示播放时间及时间戳
		if (null != this.playWindow.getListener()) {
			this.playWindow.getListener().onPlayerTimeAndStamp(index, dateTime, beginTime, endTime);
		}
	}

	@Override
	public void onBadFile(int index) {
		// 回放指示数据异常
		if (null != this.playWindow.getListener()) {
			this.playWindow.getListener().onBadFile(index);
		}
	}

	// --------------------IPlayer Event End----------------------
	// --------------------IControlInfo Event---------------------
	@Override
	public void onIVSInfo(int index, String info, long begin, long end, long listID) {
		if (null != this.playWindow.getListener()) {
			this.playWindow.getListener().onIVSInfo(index, info, begin, end, listID);
		}
	}

	@Override
	public void onFrameLost(int index) {
		if (null != this.playWindow.getListener()) {
			this.playWindow.getListener().onFrameLost(index);
		}
	}

	@Override
	public void onNetworkDisconnected(int index) {
		if (null != this.playWindow.getListener()) {
			this.playWindow.getListener().onNetworkDisconnected(index);
		}
	}

	// --------------------IControlInfo Event End----------------------
	// --------------------ISurfaceViewCreate Event----------------------
	@Override
	public void onSurfaceDestroyed(CellWindow cell, SurfaceHolder sHolder) {
		// After removal, getWinIndexView returns null for this cell until its surface is created
		// again.
		if (surfaceMap.containsKey(cell.getDispalyView())) {
			surfaceMap.remove(cell.getDispalyView());
		}
	}

	@Override
	public void onSurfaceCreated(CellWindow cell, SurfaceHolder sHolder) {
		LogHelperEx.d("apptest","onSurfaceCreated" + cell);
		// Any old entry is replaced by the surface from the callback's holder. The player
		// component receives the surface taken from the display view's own holder.
		int winIndex = this.playWindow.getPageHandle().getWinIndexByPostion(cell.getPosition());
		// 先删除旧的surface，再保存新的
		if (surfaceMap.containsKey(cell.getDispalyView())) {
			Surface surface = surfaceMap.get(cell.getDispalyView());
			surfaceMap.remove(cell.getDispalyView());
		}
		surfaceMap.put(cell.getDispalyView(), sHolder.getSurface());
		this.playWindow.getPlayerComponent().onSurfaceViewCreate(winIndex, cell.getDispalyView().getHolder().getSurface());
		LogHelperEx.d("Surface_test", "current map size=" + surfaceMap.size());
	}

	@Override
	public void onSurfaceChanged(CellWindow cell, SurfaceHolder sHolder, int width, int height) {
		int winIndex = this.playWindow.getPageHandle().getWinIndexByPostion(cell.getPosition());
		// Only the player component is told about the new size. surfaceMap is not changed here.
		this.playWindow.getPlayerComponent().onSurfaceViewChange(winIndex, cell.getDispalyView().getHolder().getSurface(), width, height);

	}
	// --------------------ISurfaceViewCreate Event End----------------------

	@Override
	public void onResolutionChanged(int index, int width, int height) {
		if (null != this.playWindow.getListener()) {
			this.playWindow.getListener().onResolutionChanged(index, width, height);
		}
	}

	// --------------ICellWindow Event---------------------

	@Override
	public boolean onScrollMoveing(CellWindow cell, MotionEvent downEvt, MotionEvent moveEvt, float distanceX, float distanceY, IWindowListener.Direction direction) {
		// While eptzZooming is true, scrolls are still consumed with a true result but are not
		// forwarded to the listener.
		LogHelperEx.e("apptest", "" + eptzZooming);
		// EPTZ缩放过程中不回调滑动
		if (null != this.playWindow.getListener() && false == eptzZooming) {
			int winIndex = this.playWindow.getPageHandle().getWinIndexByPostion(cell.getPosition());
			this.playWindow.getListener().onScrollMoveing(winIndex, downEvt, moveEvt, distanceX, distanceY, direction);
		}
		return true;
	}

	@Override
	public boolean isDraging() {
		// True from an accepted long press until UP or CANCEL reaches dispatchTouchEvent, or until
		// a drag ends through doEndMoveCellWinEvent.
		return (null != movingWindow);
	}

	@Override
	public void onWindowSelected(int index) {
		if (null != this.playWindow.getListener()) {
			this.playWindow.getListener().onWindowSelected(index);
		}
	}

	@Override
	public void onWindowUnSelected(int index) {
		if (null != this.playWindow.getListener()) {
			this.playWindow.getListener().onWindowUnSelected(index);
		}
	}

	@Override
	public void onCurrentSelecteChange(int unSelectedIndex, int selectedIndex) {
		if (null != this.playWindow.getListener()) {
			// The old window is reported as unselected before the new one is reported as selected.
			this.playWindow.getListener().onWindowUnSelected(unSelectedIndex);
			this.playWindow.getListener().onWindowSelected(selectedIndex);
		}
	}

    @Override
    public void onControlClick(CellWindow cell, IWindowListener.ControlType type) {
        LogHelperEx.d("apptest","onControlClick");
        if (null != this.playWindow.getListener()) {
            // The listener receives the window index rather than the cell.
            int winindex = this.playWindow.getPageHandle().getWinIndexByPostion(cell.getPosition());
            this.playWindow.getListener().onControlClick(winindex, type);
        }
    }

	@Override
	public Surface getWinIndexView(int winIndex) {
		// Returns null when no window exists for the index or no surface is recorded for its
		// display view.
		CellWindow cell = (CellWindow)playWindow.getWindow(winIndex);
		if (null == cell) {
			return null;
		}
		return surfaceMap.get(cell.getDispalyView());
	}

	public void releaseWinIndexView(int winIndex) {
		if (playWindow == null || playWindow.getWindow(winIndex) == null) {
			return;
		}
		SurfaceView view = playWindow.getWindow(winIndex).getDispalyView();
		if (!surfaceMap.containsKey(view)) {
			return;
		}
	}

	public void setToolbarBtnStategy(int ToolBarBtnType, ControlImageStrategy strategy) {
		switch (ToolBarBtnType) {
		case 0:
			break;
		case 1:
			break;
		case 2:
			break;
		default:
			LogHelperEx.d("apptest", "setToolbarBtnStategy index error");
		}
	}

	public void videoStateChange(int winIndex, int state) {
		// Does nothing unless viewStrategyFlag is on. Otherwise the window index is mapped to its
		// position and cell, and the surface strategy and then the control-button strategy are
		// applied with the state.
		if (viewStrategyFlag == false) {
			return;
		}
		int psotion = this.playWindow.getPageHandle().getPositionByWinIndex(winIndex);
		CellWindow cellWindow = (CellWindow) this.playWindow.getPageWin().getWindowByPosition(psotion);
		surfaceStrategy.applyIndex(cellWindow, state);
		controlBtnStrategy.applyIndex(cellWindow, state);
	}

	public void setControlBtnStategy(ControlImageStrategy c) {
		// The new strategy is used from the next videoStateChange call onward.
		this.controlBtnStrategy = c;
	}

	public void setSurfaceStategy(ControlImageStrategy c) {
		this.surfaceStrategy = c;
	}

	public void setViewStrategyFlag(boolean refreshflag) {
		// While this is false, videoStateChange applies no strategy.
		this.viewStrategyFlag = refreshflag;
	}

	public void onRecordState(int index, boolean state) {
	}

	@Override
	public void onFlinging(CellWindow cell, IWindowListener.Direction direction) {
	}
}
