/*
 * A RelativeLayout that shows video cells split across pages and sends each call to one of two
 * APIs built over one shared PlayWindowManager: playback and camera calls go to
 * PlayerComponentApi, and page, split, selection and toolbar state go to WindowControlApi. A
 * PageWindow child holds the cell views, and cells are found by mapping a window index to a
 * position through windowControl and then asking pageWindow. Construction builds the resource from
 * the XML attributes, then the policy, event manager, manager and APIs, and finally a 16-window,
 * 4-split layout. Many methods return early or give a default (-1, 0, false or null) when an API
 * field is null, which happens to windowControl after uninit.
 */
package com.mm.uc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.velvara.logmodule.LogHelperEx;
import com.mm.Api.Camera;
import com.mm.Api.PlayWindowManager;
import com.mm.Api.PlayerComponentApi;
import com.mm.Api.Time;
import com.mm.Api.WindowControlApi;
import com.mm.audiotalk.GsonSingle;

import java.util.HashMap;
import java.util.Map;

/**
 * Suppresses the lint hint to use SparseArray instead of the Integer-keyed HashMap in flagMap.
 */
@SuppressLint({ "UseSparseArrays" })
public class PlayWindow extends RelativeLayout implements IWindowComponent{
	// Holds page, split, selection and toolbar-text state; uninit sets it to null, after which the
	// guarded methods stop forwarding.
	public WindowControlApi windowControl;
	// Built over the same windowManager as windowControl, so both APIs act on the same cells.
	public PlayerComponentApi playerComponent;
	public PlayWindowResource resource;
	public PageWindow pageWindow;
	public IWindowPolicy policy;
	public PlayWindowManager windowManager;
	public EventManager eventManager;
	public IWindowListener listener;
	// Per window index, a key/value map; addFlag creates the inner map on first use and getFlag
	// returns null for unknown indexes.
	public Map<Integer, Map<Object, Object>> flagMap = new HashMap<Integer, Map<Object, Object>>();
	
	// Each constructor runs setAttribute before initVideoWindow, because initVideoWindow applies
	// the background from resource.
	public PlayWindow(Context context){
		super(context, null, 0);
		setAttribute(context, null);
		initVideoWindow(context);
		
	}
	
	public PlayWindow(Context context, AttributeSet attrs){
		super(context, attrs, 0);
		setAttribute(context, attrs);
		initVideoWindow(context);
	}

	public PlayWindow(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		setAttribute(context, attrs);
		initVideoWindow(context);
	}
	
	// The new page is bound to this PlayWindow as its parent, at the given page index and split.
	private PageWindow createNewPageWindowWithData(int pageIndex, int splitNumber){
		PageWindow pageWin = new PageWindow(this.getContext());
		pageWin.initPageWindow(this, pageIndex, splitNumber);
		return pageWin;
	}
	
	// windowControl must exist before setSplitMode runs, since setSplitMode only creates
	// pageWindow when windowControl is non-null; called earlier, the first refreshAllCells would
	// find no page window.
	private void initVideoWindow(Context context){
		policy = new WindowPolicy();
		policy.initWindowPolicy(this);
		resource.setPlayWinBackground(this);
		eventManager = new EventManager(this);
		windowManager = new PlayWindowManager();
		windowControl = new WindowControlApi(windowManager);
		playerComponent = new PlayerComponentApi(windowManager);
		// Registers eventManager with the player so that player callbacks reach it.
		playerComponent.setWindowListener(eventManager);
		
		// Default layout: 16 windows with a split of 4, with pre- and post-checks run by
		// windowControl.
		setSplitMode(16, 4);
	}
	
	private void setAttribute(Context context, AttributeSet attrs){
		resource = new PlayWindowResource(context, attrs);
	}
	
    public PageWindow findPageWindow(boolean bSub)
    {
        // Returns null for either value of bSub.
        return null;
    }
    
    // Places the page by margins and sizes it to rect; the -2500 right and bottom margins enlarge
    // the space RelativeLayout grants the child, so a page whose width or height reaches past the
    // parent is not shrunk. Example: rect (100, 50, 500, 350) gives margins 100 and 50 and a 400
    // by 300 page.
    private void setPageRelativeParam(PageWindow pageWin, Rect rect){
    	LayoutParams windowParam = (RelativeLayout.LayoutParams)pageWin.getLayoutParams();
        if (windowParam == null)
        	windowParam = new LayoutParams(0, 0);
        windowParam.leftMargin = rect.left;
        windowParam.topMargin = rect.top;
        windowParam.rightMargin = -2500;
        windowParam.bottomMargin = -2500;
        windowParam.width = rect.width();
        windowParam.height = rect.height();
        
        pageWin.setLayoutParams(windowParam);
        pageWin.requestLayout();
    }
    
    // Same as setPageRelativeParam, but sizes the page to this view's current width and height,
    // ignoring rect's size; before the first layout both are 0.
    private void setRelativeParam(PageWindow pageWin, Rect rect){
    	LayoutParams windowParam = (RelativeLayout.LayoutParams)pageWin.getLayoutParams();
        if (windowParam == null)
        	windowParam = new LayoutParams(0, 0);
        windowParam.leftMargin = rect.left;
        windowParam.topMargin = rect.top;
        windowParam.rightMargin = -2500;
        windowParam.bottomMargin = -2500;
        windowParam.width = this.getWidth();
        windowParam.height = this.getHeight();
        
        pageWin.setLayoutParams(windowParam);
        pageWin.requestLayout();
    }
    
    public void setPageSelectedIndex(int winIndex){
        // pageWindow is null until setSplitMode has created it.
        pageWindow.selectWindowByIndex(winIndex);
    }
    
	@Override
	public void addCamera(int position, Camera info) {
		if(playerComponent == null || windowControl == null)
		{
			return;
		}
		playerComponent.addCamera(position, GsonSingle.getGsonInstance().toJson(info));
		insertCellWindow(position);
	}

	@Override
	public boolean addFlag(int index, Object key, Object value) {
		if(this.flagMap.containsKey(index)){
			this.flagMap.get(index).put(key, value);
		}else{
			Map<Object, Object> indexMap = new HashMap<Object, Object>();
			indexMap.put(key, value);
			this.flagMap.put(index, indexMap);
		}
		return true;
	}

	// Uses measured sizes, so before the first measure pass the borders are laid out for 0 by 0.
	public void layoutCellBorder(){
        int width = this.getMeasuredWidth();
        int height = this.getMeasuredHeight();
        
        pageWindow.layoutCellBorderWindow(width, height);
	}
	
	@Override
	public void cleanToolbarText(int position) {
		if(windowControl == null)
		{
			return;
		}
		// Clears the stored text first, then redraws the cell's toolbar so it shows the empty
		// text.
		this.windowControl.setToolbarText(position, "");
		CellWindow cellWin = (CellWindow)getWindow(position);
		if(cellWin!=null)
		{
			// Assumes the toolbar of a CellWindow is a CellWindowBar.
			CellWindowBar cellWinBars = (CellWindowBar)cellWin.getToolBar();
			cellWinBars.refreshToolbar();
		}
	}

	@Override
	public void clearCameras() {
		if(playerComponent == null || windowControl == null)
		{
			return;
		}
		// Player cameras are cleared before the cell views are reset.
		playerComponent.clearCameras();
		clearCellWindow();
	}

	@Override
	public void clearCellWindow() {
		pageWindow.clearCellWindow();
	}

	@Override
	public void closeAllAudio() {
		if(playerComponent != null){
			playerComponent.closeAllAudio();
		}
	}

	@Override
	public void disableEZoom(int position) {
		if(windowControl != null){
			this.windowControl.setEPTZMode(position, false);
		}
	}

	@Override
	public void disablePTZ(int position) {
		if(windowControl != null){
			this.windowControl.setPTZMode(position, false);
		}
	}

	@Override
	public void enableEZoom(int position) {
		if(windowControl != null){
			this.windowControl.setEPTZMode(position, true);
		}
	}

	@Override
	public void enablePTZ(int position) {
		// Electronic zoom is turned off before PTZ is turned on, so the two modes are not both
		// active for the position.
		disableEZoom(position);
		if(windowControl != null){
			this.windowControl.setPTZMode(position, true);
		}
	}

	public void forceLayout(int width, int height){
		pageWindow.forceLayout(width, height);
	}
	
	@Override
	public long getCurTime(int position) {
		return playerComponent != null ? playerComponent.getCurTime(position) : 0;
	}

	@Override
	public int getCurrentPage() {
		// -1 signals that no page controller exists.
		return this.windowControl != null ? this.windowControl.getCurrentPageIndex() : -1;
	}

	public IResource getCustomResource(){
		return this.resource;
	}
	
	public IMessage getEventHandle(){
		return this.eventManager;
	}
	
	@Override
	public Object getFlag(int index, Object key) {
		if(this.flagMap.containsKey(index)){
			return this.flagMap.get(index).get(key);
		}
		return null;
	}

	public IWindowListener getListener() {
		return listener;
	}

	@Override
	public int getPageCellNumber() {
		// A maximized cell fills the page, so the count is 1; otherwise it is the split number
		// from windowControl.
		if((this.windowControl != null) && (this.windowControl.isMaxingCell())) {
			return 1;
		} else {
			return getSplitNumber();
		}
	}

	@Override
	public int getPageCount() {
		return this.windowControl != null ? this.windowControl.getTotalPageNumber() : 0;
	}
	
	public WindowControlApi getPageHandle(){
		return this.windowControl;
	}
	
	public PageWindow getPageWin(){
		return this.pageWindow;
	}
	
	@Override
	public float getPlaySpeed(int position) {
		return playerComponent != null ? playerComponent.getPlaySpeed(position) : 0;
	}

	public PlayerComponentApi getPlayerComponent(){
		return this.playerComponent;
	}
	
	public IWindowPolicy getPolicy(){
		return this.policy;
	}
	
	@Override
	public float getScale(int position) {
		return playerComponent != null ? playerComponent.getScale(position) : 0;

	}

	@Override
	public int getSelectedWindowIndex() {
		return this.pageWindow.getSelectedWindowIndex();
	}

	@Override
	public int getSplitNumber() {
		return this.windowControl == null ? 0 : this.windowControl.getSplitNumber();
	}

	@Override
	public float getTranslateX(int position) {
		return playerComponent != null ? playerComponent.getTranslateX(position) : 0;

	}

	@Override
	public float getTranslateY(int position) {
		return playerComponent != null ? playerComponent.getTranslateY(position) : 0;

	}

	@Override
	public int getUIControlMode(int key) {
		return this.windowControl == null ? 0 : this.windowControl.getUIControlMode(key);
	}

	@Override
	public int getWinIndex(int position) {
		if(this.windowControl != null){
			return this.windowControl.getWinIndexByPostion(position);
		}
		return -1;
	}

	@Override
	public int getWinPosition(int winIndex) {
		if(this.windowControl != null){
			return this.windowControl.getPositionByWinIndex(winIndex);
		}
		return -1;
	}

	@Override
	public IWindow getWindow(int winIndex) {
		if(this.windowControl == null){
			return null;
		}
		int winPos = this.windowControl.getPositionByWinIndex(winIndex);
		return this.pageWindow.getWindowByPosition(winPos);
	}

	@Override
	public void hidePlayRander(int position) {
		if(getWindow(position)!= null){
			CellWindow window = (CellWindow)getWindow(position);
			window.hidePlayRander();
		}else{
			return;
		}
	}

	@Override
	public void init(int windows, int split, int reserve) {
		this.setSplitMode(windows, split);
	}
	
	@Override
	public void insertCellWindow(int winIndex) {
		if(this.windowControl == null){
			return;
		}
		this.windowControl.addCamera(winIndex);
	}

	public boolean isCameraExist(int position){
		if(playerComponent != null){
			return playerComponent.isCameraExist(position);
		}else{
			return false;
		}
	}
	
	@Override
	public boolean isRecording(int position) {
		return playerComponent != null ? playerComponent.isRecording(position) : false;
	}

	@Override
	public boolean isStreamPlayed(int position) {
		return playerComponent != null ? playerComponent.isStreamPlayed(position) : false;
	}

	@Override
	public boolean isWindowMaximized() {
		return this.windowControl == null ? false : this.windowControl.isMaxingCell();
	}

	public void maxCellWin(CellWindow win){
		this.pageWindow.maximizeCell(win);
	}
	
	@Override
	public void maximizeWindow(int position) {
		// The same eventManager call is used by resumeWindow; the isMaxingCell guard here and the
		// inverse guard there choose the direction.
		CellWindow win = (CellWindow)getWindow(position);
		
		if((this.windowControl != null) && (this.windowControl.isMaxingCell())) {
			return;
		}
		
		if(win!= null){
			this.eventManager.doMaxResumeCellWin(win);
		}
	}

	@Override
	public void notifyPTZEvent(int position, IWindowListener.Direction direct) {
		CellWindow win = (CellWindow) getWindow(position);
		if (win != null) {
			win.dispatchFling(direct);
		}
	}

	@Override
	public void onWindowUserClick(int windowIndex) {
		if(this.pageWindow != null){
			// The previously selected index is read before selecting, then passed to selectCell
			// together with the new cell.
			int lastIndex = this.pageWindow.getSelectedWindowIndex();
			CellWindow win = (CellWindow)getWindow(windowIndex);
			if(win != null){
				this.pageWindow.selectCell(win, lastIndex, true);
			}
		}
	}

	@Override
	public void pause(int position) {
		if(playerComponent == null || windowControl == null){
			return;
		}else{
			// The playing flag is cleared before the player call, so the page state marks the cell
			// as not playing even if the call then fails.
			getPageHandle().setPlayingFlag(position, false);
			playerComponent.pause(position);
		}
	}

	@Override
	public void pauseAsync(int position) {
		if(playerComponent == null || windowControl == null){
			return;
		}else{
			getPageHandle().setPlayingFlag(position, false);
			playerComponent.pauseAsync(position);
		}
	}

	@Override
	public void pauseCurPageAsync() {
		if(playerComponent != null){
			playerComponent.pauseCurPageAsync();
		}else{
			return;
		}
	}

	@Override
	public int play(int position) {
		if(playerComponent == null || windowControl == null){
			return -1;
		}else{
			// The flag is set and the renderer shown before playing; the result is the player's
			// return code, or -1 when either API is null.
			getPageHandle().setPlayingFlag(position, true);
			showPlayRander(position);
			return playerComponent.play(position);
		}
	}

	@Override
	public void playAsync(int position) {
		if(playerComponent == null || windowControl == null){
			return;
		}else{
			getPageHandle().setPlayingFlag(position, true);
			showPlayRander(position);
			playerComponent.playAsync(position);
		}
	}

	@Override
	public int playAudio(int position) {
		return playerComponent != null ? playerComponent.playAudio(position) : -1;
	}

	public int playContinuousFrame(int position){
		return playerComponent != null ? playerComponent.playContinuousFrame(position) : -1;
	}
	
	@Override
	public void playCurPageAsync() {
		if(playerComponent != null){
			playerComponent.playCurPageAsync();
		}else{
			return;
		}
	}

	public int playNextFrame(int position){
		return playerComponent != null ? playerComponent.playNextFrame(position) : -1;
	}
	
	@Override
	public void removeCamera(int position) {
		if(playerComponent == null || windowControl == null){
			return;
		}
		// The player drops the camera first, then the cell is reset to its default view and
		// removed from windowControl.
		playerComponent.removeCamera(position);
		removeCellWindow(position);
	}

	@Override
	public void removeCellWindow(int position) {
		if(windowControl != null){
			CellWindow win = (CellWindow) getWindow(position);
			if(win!= null){
				// The view is reset before windowControl.removeCamera, while getWindow can still
				// map the position through windowControl.
				win.showDefaultView();
				win.refreshCellWindow();
			}
			windowControl.removeCamera(position);
		}else{
			return;
		}
	}

	@Override
	public int resume(int position) {
		if(playerComponent == null || windowControl == null){
			return -1;
		}else{
			// Unlike play, the renderer is shown only after the player's resume call returns.
			getPageHandle().setPlayingFlag(position, true);
			int result = playerComponent.resume(position);
			showPlayRander(position);
			return result;
		}
	}

	@Override
	public void resumeAsync(int position) {
		if(playerComponent == null || windowControl == null){
			return;
		}else{
			getPageHandle().setPlayingFlag(position, true);
			playerComponent.resumeAsync(position);
			showPlayRander(position);
		}
	}

	public void resumeCellWin(CellWindow win){
		this.pageWindow.restoreCell(win);
	}
	
	@Override
	public void resumeCurPageAsync() {
		if(playerComponent != null){
			playerComponent.resumeCurPageAsync();
		}else{
			return;
		}
	}

	@Override
	public void resumeWindow(int position) {
		// Returns without change unless a cell is currently maximized.
		CellWindow win = (CellWindow)getWindow(position);
		
		if((this.windowControl != null) && (!this.windowControl.isMaxingCell())) {
			return;
		}
		
		if(win == null){
			return;
		}else{
			this.eventManager.doMaxResumeCellWin(win);
		}
	}

	@Override
	public void scale(int position, int level) {
		if(playerComponent != null){
			playerComponent.scale(position, level);
		}else{
			return;
		}
	}

	@Override
	public int seek(int position, Time time) {
		// The Time is passed to the player as seconds via toSeconds; -1 when there is no player.
		return playerComponent != null ? playerComponent.seek(position, time.toSeconds()) : -1;
	}

	@Override
	public void seekAsync(int position, Time time) {
		if(playerComponent != null){
			playerComponent.seekAsync(position, time.toSeconds());
		}else{
			return;
		}
	}

	public void setCellMoveFlag(boolean flag){
		if(windowControl == null){
			return;
		}else{
			windowControl.setMoveMode(flag);
		}
	}
	
	@Override
	public boolean setCellSelected(int position) {
		// Focuses with true; the CellWindow overload at the end of the class passes false.
		CellWindow win = (CellWindow)getWindow(position);
		if(win == null){
			return false;
		}else{
			pageWindow.focusCell(win, true);
			return true;
		}
	}

	public void setControlBtnStrategy(ControlImageStrategy stategy){
		// Only a strategy of mode 0 is accepted; setSurfaceStrategy takes mode 1 and
		// setToolbarBtnStrategy mode 2, and a wrong mode is logged and ignored.
		if (stategy.getMode() != 0){
			LogHelperEx.d("apptest", "setControlBtnStategy stategy fail");
			return;
		}
		
		this.eventManager.setControlBtnStategy(stategy);
	}
	
	@Override
	public void setFreezeMode(boolean flag) {
		if(windowControl == null){
			return;
		}
		windowControl.setFreezeMode(flag);
	}

	@Override
	public void setIdentity(int position) {
		if(playerComponent != null){
			playerComponent.setIdentity(position);
		}else{
			return;
		}
	}

	@Override
	public void setLongClickEnable(boolean flag) {
		if(windowControl == null){
			return;
		}else{
			windowControl.setLongClickEnable(flag);
		}
	}

	@Override
	public void setNetworkParameter(int packetLenth) {
		if(playerComponent != null){
			playerComponent.setNetworkParameter(packetLenth);
		}else{
			return;
		}
	}

	@Override
	public void setPlaySpeed(int position, float value) {
		if(playerComponent != null){
			playerComponent.setPlaySpeed(position, value);
		}else{
			return;
		}
	}

	@Override
	public boolean setSplitMode(int windows, int split) {
		// A failed pre-check returns false before anything has changed.
		if(this.windowControl != null && !this.windowControl.onPreSetSpllitWindow(windows, split)){
			LogHelperEx.d("apptest", "onPreSetSpllitWindow fail");
			return false;
		}
		
		//将Page层与WindowsManager挂钩
		if (this.windowControl != null) 
		{   if (this.pageWindow == null) {
				// The first call creates the page at the current page index; later calls reset the
				// existing page to the new split.
				this.pageWindow = createNewPageWindowWithData(this.windowControl.getCurrentPageIndex(), split);
			} else {
				this.pageWindow.resetSplitMode(split, this.windowControl.getCurrentPageIndex());
			}
		}
		
		// A failed post-check returns false after pageWindow has already been reset, and skips
		// refreshAllCells.
		if (this.windowControl != null && !this.windowControl.onAfterSetSpllitWindow(split)) {
			LogHelperEx.d("apptest", "onAfterSetSpllitWindow fail");
			return false;
		}
		
		// When windowControl is null the checks and the page setup are skipped, and only the
		// existing pageWindow is refreshed.
		this.pageWindow.refreshAllCells();
		
		return true;
	}

	public void setSurfaceStrategy(ControlImageStrategy stategy){
		if (stategy.getMode() != 1){
			LogHelperEx.d("apptest", "setSurfaceStategy stategy fail");
			return;
		}
		
		this.eventManager.setSurfaceStategy(stategy);
	}
	
	public void setToolbarBtnStrategy(int postion, ControlImageStrategy stategy){
		if (stategy.getMode() != 2){
			LogHelperEx.d("apptest", "setToolbarBtnStategy stategy fail");
			return;
		}
		
		this.eventManager.setToolbarBtnStategy(postion, stategy);
	}
	
	public void setToolbarHeight(int height){
		// All cells are refreshed so they pick up the new toolbar height.
		resource.setToolbarHeight(height);
		pageWindow.refreshAllCells();
	}
	
	@Override
	public void setToolbarImage(String name, int index) {
		resource.setToolbarImage(name, index);
	}

	@Override
	public void setToolbarImageVisible(int position, int index, int visible) {
		CellWindow win = (CellWindow)getWindow(position);
		if(win != null){
			win.setToolbarImageVisible(index, visible);
		}
	}

	@Override
	public void setToolbarText(int position, String str) {
		if(windowControl == null)
		{
			return;
		}
		this.windowControl.setToolbarText(position, str);
		CellWindow cellWin = (CellWindow)getWindow(position);
		if(cellWin!=null)
		{
			CellWindowBar cellWinBars = (CellWindowBar)cellWin.getToolBar();
			cellWinBars.refreshToolbar();
		}
	}

	@Override
	public void setUIControlMode(int key, int mode) {
		if(windowControl == null){
			return;
		}
		windowControl.setUIControlMode(key, mode);
	}
	
	public void setViewStrategyFlag(boolean flag){
		this.eventManager.setViewStrategyFlag(flag);
	}
	
	@Override
	public void setWindowListener(IWindowListener listener) {
		this.listener = listener;
	}

	public void setWindowPolicy(IWindowPolicy policy){
		// A null policy falls back to a new default WindowPolicy.
		if(policy == null){
			this.policy = new WindowPolicy();
		}else{
			this.policy = policy;
		}
		
		this.policy.initWindowPolicy(this);
		// eventManager re-reads the move policy only after the new policy has been initialized
		// with this window.
		this.eventManager.refreshMovePolicy();
	}
	
	public void setWindowRelative(CellWindow win){
		this.pageWindow.setWindowRelative(win);
	}
	
	@Override
	public void showPlayRander(int position) {
		if(getWindow(position)!= null){
			CellWindow window = (CellWindow)getWindow(position);
			window.showPlayRander();
		}else{
			return;
		}
	}

	@Override
	public void showToolbarImage(int position, int index, String image) {
		CellWindow cellWindow = (CellWindow)getWindow(position);
		
		if(cellWindow != null){
			cellWindow.setToolbarImage(index, image);
			// The cell is redrawn so that the new toolbar image shows.
			cellWindow.refreshCellWindow();;
		}
	}

	@Override
	public int snapShot(int position, String path) {
		return playerComponent != null ? playerComponent.snapShot(position, path) : -1;
	}

	@Override
	public int startRecord(int position, String path, int mode) {
		return playerComponent != null ? playerComponent.startRecord(position, path, mode) : -1;
	}

	@Override
	public boolean startToolbarBtnFlash(int position, int index, FlashMode mode) {
		// Returns false when no cell maps to the position; otherwise returns the toolbar's own
		// result.
		CellWindow cellWindow = (CellWindow)getWindow(position);
		
		if(cellWindow == null){
			return false;
		}else{
			boolean ret = false;
			CellWindowBar toolbar = (CellWindowBar)cellWindow.getToolBar();
			ret = toolbar.startShining(index, mode);
			return ret;
		}
		
	}

	@Override
	public int stop(int position) {
		if(playerComponent == null || windowControl == null){
			return -1;
		}else{
			// The flag is cleared and the renderer hidden before the player stops; the result is
			// the player's code, or -1.
			getPageHandle().setPlayingFlag(position, false);
			hidePlayRander(position);
			return playerComponent.stop(position);
		}
	}

	@Override
	public void stopAsync(int position) {
		if(playerComponent == null || windowControl == null){
			return;
		}else{
			getPageHandle().setPlayingFlag(position, false);
			hidePlayRander(position);
			playerComponent.stopAsync(position);
			LogHelperEx.d("apptest", "VideoWindow stopAsync destroy");
			LogHelperEx.d("apptest", "VideoWindow stopAsync destroy success");
		}
	}

	@Override
	public int stopAudio(int position) {
		return playerComponent != null ? playerComponent.stopAudio(position) : -1;
	}

	@Override
	public void stopCurPageAsync() {
		if(playerComponent != null){
			playerComponent.stopCurPageAsync();
		}else{
			return;
		}
	}

	@Override
	public int stopRecord(int postion) {
		return playerComponent != null ? playerComponent.stopRecord(postion) : -1;
	}

	@Override
	public boolean stopToolbarBtnFlash(int position, int index, FlashMode mode) {
		CellWindow cellWindow = (CellWindow)getWindow(position);
		
		// Unlike startToolbarBtnFlash, a cell without a toolbar also yields false.
		if(cellWindow == null || cellWindow.getToolBar() == null){
			return false;
		}else{
			return ((CellWindowBar)cellWindow.getToolBar()).stopShining(index, mode);
		}
	}

	@Override
	public void switchToPage(int targetCellIndex) {
		if(windowControl == null){
			return;
		}else{
			// The page holding the cell is found and shown first, so the cell selected next is on
			// the visible page.
			int pageIndex = windowControl.getPageIndexByWinIndex(targetCellIndex);
			windowControl.switchPage(pageIndex);
			this.setCellSelected(targetCellIndex);
		}
	}

	@Override
	public void translate(int position, float deltaX, float deltaY) {
		if(playerComponent != null){
			playerComponent.translate(position, deltaX, deltaY);
		}else{
			return;
		}
	}

	public void uninit(){
		// Destroys and drops only windowControl; playerComponent stays, so methods that check only
		// the player still forward.
		if(windowControl != null){
			windowControl.destroy();
			windowControl = null;
		}
	}

	public void layoutAllCells(){
        // Uses measured sizes, which are 0 before the first measure pass.
        int width = this.getMeasuredWidth();
        int height = this.getMeasuredHeight();
 
        pageWindow.layoutAllCell(width, height);

	}
	
	// Same focus as setCellSelected(int) but with false, and without the null check or boolean
	// result.
	public void setCellSelected(CellWindow win){
		pageWindow.focusCell(win, false);
	}
}
