/*
 * Keeps the state of a paged grid of video cells and drives one PlayManager per cell, reporting to
 * an IWindowCall listener. Each cell is stored in mCellWinMap under a fixed window index and also
 * carries a position, its grid slot, which doSwapCell exchanges; each page lists mWinCountPerPage
 * window indexes. onPreSetSpllitWindow and destroyAllPlayer build the cells, createPlayer fills
 * them and appends a page once the last one is full, and clearEmptyPage trims pages from the end.
 * In maximized mode every cell counts as its own page, so the page getters and switchToPage then
 * work in positions. setListener must be called before paging, selecting or maximizing, since
 * those paths call mListener without a null check.
 */
package com.mm.Api;

import com.velvara.logmodule.LogHelperEx;
import com.lorreno.common.log.Logger;
import com.lorreno.common.play.IPlayListener;
import com.lorreno.common.play.PlayManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;

public class PlayWindowManager
{
    /**
     * Keys for setUIControlMode and getUIControlMode; each maps to one flag below, and the ban
     * keys read as 1 while their feature is turned off.
     */
    public static final int Key_Freeze = 0;
    public static final int Key_BanMoving = 1;
    public static final int Key_BanDragging = 2;
    public static final int Key_BanPageChange = 3;

   
    /**
     * Seconds that createPlayer passes to setNetWaitTime on each new player; -1 means none is set,
     * and a later change does not reach players already created.
     */
    public int mWaitSeconds = -1;
    public PlayWindowManager()
    {
        Logger.setLogLevel(1, "");
    }

    /**
     * Per-cell record: windowIndex is its fixed key in mCellWinMap, while position is the grid
     * slot it currently occupies; the private constructor leaves creation to the manager.
     */
    public class CellWindowInfo
    {
        public PlayManager player;
        public int windowIndex; 
        public int position;
        public boolean ptzEnabled = false;
        public boolean eptzEnabled = false;
        /**
         * Stays true until createPlayer attaches a player or setPlayingFlag reports playing;
         * clearPlayer, destroyPlayer and the bulk teardowns set it back.
         */
        public boolean empty = true;
        public boolean playing = false;
        public String toolbarText = ""; 
        public IPlayListener playListener;

        private CellWindowInfo()
        {
        }
    }

    /**
     * One page's window indexes; as an inner class it looks its cells up through the manager's
     * map.
     */
    public class PageInfo
    {
        public List<Integer> windowIndexes = new ArrayList<Integer>();
        public int pageIndex;

        private PageInfo()
        {
        }

        /**
         * Missing indexes are skipped, so only an existing non-empty cell makes the page
         * non-empty; a page with no indexes is empty.
         */
        public boolean isDataEmpty()
        {
            for(Integer one : windowIndexes)
            {
                CellWindowInfo info = getCellInfo(one);
                if(info != null && !info.empty)
                {
                    return false;
                }
            }
            return true;
        }

        /**
         * A missing index makes the page not full, while a page with no indexes counts as full.
         */
        public boolean isDataFull()
        {
            for(Integer one : windowIndexes)
            {
                CellWindowInfo info = getCellInfo(one);
                if((info  == null) ||info.empty)
                {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * A concurrent map, so its entries can be iterated while others are put or removed without a
     * ConcurrentModificationException.
     */
    public Map<Integer, CellWindowInfo> mCellWinMap = new ConcurrentHashMap<Integer, CellWindowInfo>();
    /**
     * Each page carries its own pageIndex, and getPageInfo searches by that tag rather than by
     * list slot.
     */
    public List<PageInfo> mPageList = new LinkedList<PageInfo>();  
    public int mSelectWinIndex = 0;        // current select window index
    public int mMaxCellIndex  = 0;           // max cell window,  happen when ismaxcell=true
    public boolean mIsMaxCell    = false;   // whether is max cell
    public boolean mFreezeMode      = false;  // freeze mode
    public boolean mIsMoveMode = true;   // default can move, can not move after when set false
    public boolean mIsDragMode = false;    // a drag is in progress
    public boolean mIsDragEnable = true;   // default can drag, can not drag after Key_BanDragging mode 1
    public boolean mIsPageChage    = true; // page change flag, default is true
    public boolean mIsLongClickEnable = false;//whether is long click enable
    /**
     * Also the divisor in all page arithmetic; it stays 0 until the first onPreSetSpllitWindow.
     */
    public int mWinCountPerPage  = 0;// window count per page
    public int mPreWinCountPerPage= 0;//pre window count per page
    public int mPrePageIndex         = 0;    //pre page index
    public int mCurPageIndex         = 0;    //cur page index
    public int mTotalPageNumber  = 1;    //the total number of pages   ,default at least one page 
    /**
     * Cells across all pages, kept at mTotalPageNumber times mWinCountPerPage by every method that
     * changes either.
     */
    public int mTotalCellNumber   = 0; 
    /**
     * createPlayer appends a page only while mTotalCellNumber is below this; onPreSetSpllitWindow
     * overwrites it with its maxSplitNumber.
     */
    public int mMaxCellNumber       = 16;
    

    /**
     * Receives page, focus, selection, maximize and long-click events; its answers decide
     * doMaxCell's result and can claim long clicks.
     */
    public IWindowCall      mListener; 

    
    public void setListener(IWindowCall listener)
    {
        this.mListener = listener;
    }
    
    /**
     * Releases one cell's player and marks the cell empty, leaving pages untouched, so
     * createPlayer can replace a player without the page trimming destroyPlayer does.
     */
    private void clearPlayer(int index)
    {   
        if(mCellWinMap.containsKey(index) && mCellWinMap.get(index).player!=null)
        {
            mCellWinMap.get(index).empty = true;
            mCellWinMap.get(index).playListener = null;
            // Stop, then destroyObject, then drop the reference, so getPlayer returns null
            // afterwards.
            mCellWinMap.get(index).player.stop();
            mCellWinMap.get(index).player.destroyObject();
            mCellWinMap.get(index).player=null;
        }
    }

    /**
     * Removes trailing pages while the last page is empty and the page before it is not full,
     * deleting the removed page's cells from the map; with checkAllEmpty, nothing happens if any
     * cell is non-empty. Example with four cells per page and three pages: page 2 is empty and
     * page 1 holds three players, so page 2 goes, then page 1 is checked against page 0. With
     * onlyOneTime it stops after one removal and skips the final current-page check.
     */
    private void clearEmptyPage(boolean checkAllEmpty , boolean onlyOneTime)
    {
        if(checkAllEmpty)
        {
            for(Entry<Integer, CellWindowInfo>  entry : mCellWinMap.entrySet())
            {
                if(!entry.getValue().empty)
                {
                    return;
                }
            }
        }
        while(mTotalPageNumber>1)
        {
            PageInfo curPageInfo= getPageInfo(mTotalPageNumber-1);
            PageInfo prePageInfo= getPageInfo(mTotalPageNumber-2);
            // An empty last page after a full one is kept, matching createPlayer, which appends a
            // page whenever the last one fills.
            if(!(curPageInfo.isDataEmpty() && !prePageInfo.isDataFull()))
            {
                break;
            }
            mTotalPageNumber --;
            // Recomputed from the page count, e.g. two pages of four leave eight cells.
            mTotalCellNumber = mTotalPageNumber*mWinCountPerPage;
            
            for(Integer curIndex : curPageInfo.windowIndexes)
            {
                mCellWinMap.remove(curIndex);
            }
            mPageList.remove(curPageInfo);
            if(onlyOneTime)
            {
                return;
            }
        }
        // If the shown page was removed, the view falls back to page 0 and the selection moves
        // onto it.
        if(mCurPageIndex>=mTotalPageNumber)
        {
            switchToPage(0 , true);
        }
    }

    /**
     * Stops and destroys every player, then rebuilds one page of mWinCountPerPage empty cells
     * numbered from 0, so positions again equal window indexes.
     */
    public void destroyAllPlayer()
    {
        for(Entry<Integer, CellWindowInfo>  one : mCellWinMap.entrySet())
        {
            if(one.getValue().player != null)
            {
                one.getValue().playListener = null;
                one.getValue().player.stop();
                one.getValue().player.destroyObject();
                one.getValue().empty = true;
                one.getValue().player =null;
            }
        }
        
        // The old page is kept as the previous page before the reset.
        mPrePageIndex  = mCurPageIndex;
        mCurPageIndex = 0;
        mTotalPageNumber = 1;
        mTotalCellNumber = mWinCountPerPage;
        mCellWinMap.clear();
        mPageList.clear();
        for(int index =0 ;index < mTotalCellNumber ; index ++ )
        {
            int pageIndex = index/mWinCountPerPage;
            if(pageIndex>=mPageList.size())
            {
                PageInfo new_page = new PageInfo();
                new_page.pageIndex = pageIndex;
                mPageList.add(new_page);
            }
            mPageList.get(pageIndex).windowIndexes.add(index);
            if(!mCellWinMap.containsKey(index))
            {
                  CellWindowInfo info = new CellWindowInfo();
                  info.windowIndex = index;
                  info.position = index;
                  info.player = null;
                  info.empty  = true;
                  mCellWinMap.put(index, info);
            }
        }
        // A maximized cell is toggled back to the grid through doMaxCell, which is refused while
        // frozen.
        if(isMaxingCell())
        {
            doMaxCell(getSelectWinIndex());
        }
        // A selection beyond the one remaining page is moved to position 0.
        if(getSelectWinIndex()>= mWinCountPerPage)
        {
            setSelectPosition(0 ,  true);
        }
    }

    /*
    * UI control mode by key.
    * Key_Freeze: mode 1 freezes.
    * Key_BanMoving / Key_BanDragging / Key_BanPageChange: mode 0 enables the feature.
    */

    public void setUIControlMode (int key, int mode)
    {
        int uiControlMode = mode;
        // For Key_Freeze any mode other than 1 unfreezes; for the ban keys any mode other than 0
        // bans; unknown keys change nothing.
        switch (key)
        {
          case Key_Freeze: {                        // 0
            mFreezeMode       = uiControlMode == 1 ? true :false;
            break;
        }
        case Key_BanMoving: { //1
            mIsMoveMode     = uiControlMode == 0 ? true :false;
            break;
        }
        case Key_BanDragging: {//2
            mIsDragEnable = uiControlMode == 0? true: false;     
            break;
        }   
        
        case Key_BanPageChange: {//3
            mIsPageChage    = uiControlMode == 0? true:false;
            break;
        }
        default:
            break;
        }
    }

    public boolean setLongClickEnable(boolean abled)
    {
        mIsLongClickEnable = abled;
        return true;
    }

    /**
     * Inverse of setUIControlMode: 1 means frozen or banned, 0 means not, and unknown keys give 0.
     */
    public int getUIControlMode (int key)
    {
        boolean uiControlMode = false;
        switch (key)
        {
        case Key_Freeze:
            uiControlMode =mFreezeMode;
            break;

        case Key_BanMoving:
            uiControlMode = !mIsMoveMode;
            break;

        case Key_BanDragging:
            uiControlMode = !mIsDragEnable;
            break;      

        case Key_BanPageChange:
            uiControlMode = !mIsPageChage;
            break;

        default:
            break;
        }

        return uiControlMode?1:0;
    }

    /**
     * Toggles between the grid and one maximized cell at the given position, refused while frozen
     * or when no cell has that position. The cell's window is selected first; the flag flips
     * before doPageChange, so getCurrentPageIndex already reports the new mode: the selected
     * position when maximizing, the grid page when restoring. Tag 1 marks maximize and tag 2
     * restore, both of which onChangePage ignores. The result is the listener's doMaxCell or
     * doResumeCell answer.
     */
    private boolean doMaxCell(int position)
    {
        if(mFreezeMode)
        {
            return false;
        }
        // Read from the field, so it is the grid page even though getCurrentPageIndex reports a
        // position in maximized mode.
        int prePageIndex = mCurPageIndex;
        CellWindowInfo cell = getCellInfoByPos(position);
        if(cell == null)
        {
            return false;
        }
        setSelectWinIndex(cell.windowIndex);
        if(mIsMaxCell)
        {
            mIsMaxCell = false;
            mListener.doPageChange(getCurrentPageIndex(), prePageIndex, mSelectWinIndex , 2);
           return  mListener.doResumeCell(position);
        }
        else
        {
            mMaxCellIndex = cell.windowIndex;
            mIsMaxCell = true;
            mListener.doPageChange(getCurrentPageIndex(), prePageIndex, mSelectWinIndex , 1);
            return  mListener.doMaxCell(position);
        }
    }
    
    /**
     * 
     * 根据窗口索引，获取窗口信息    
     * @param index  窗口索引    
     * @return
     */
    private CellWindowInfo getCellInfo(int index)
    {
        // Logs and returns null for an unknown window index; callers treat null as no such cell.
        if(!mCellWinMap.containsKey(index))
        {
            LogHelperEx.e("PlayWindowManager", "index= "+index+" is not exist");
            return null;
        }
        return mCellWinMap.get(index);
    }
    
    /**
     * Linear scan over all cells; null when no cell has that position.
     */
    private CellWindowInfo getCellInfoByPos(int pos)
    {
        for(Entry<Integer, CellWindowInfo> one : mCellWinMap.entrySet())
        {
            if(one.getValue().position == pos)
            {
                return one.getValue();
            }
        }
        return null;
    }

    private PageInfo getPageInfo(int pageIndex)
    {
        for(PageInfo one : mPageList)
        {
            if(one.pageIndex == pageIndex)
            {
                return one;
            }
        }
        return null;
    }

    /**
     * While maximized every cell is its own page, so the selected position is returned: position 6
     * reads as page 6, against grid page 1 with four cells per page.
     */
    public int getCurrentPageIndex()
    {
        return isMaxingCell()?getSelectPosition():mCurPageIndex;
    }

    private int getSelectPosition()
    {
        return getPositionByWinIndex(getSelectWinIndex());
    }

    /**
     * Uses getTotalPageNumber, so in maximized mode it asks whether another cell position follows.
     */
    private boolean isNextPageExist()
    {
        return getTotalPageNumber() > (getCurrentPageIndex() +1);
    }

    private boolean isPrePageExist()
    {
        return getCurrentPageIndex() != 0;
    }

    

    
    /**
     * 获取窗口索引
     * @return    窗口索引
     */
    public int getSelectWinIndex()
    {
        return mSelectWinIndex;
    }
    
    /**
     * 获取最大化窗口索引
     * @return   最大化窗口索引
     */
    public int getMaxingCellWinIndex()
    {
        // -1 when no cell is maximized.
        return isMaxingCell()?mMaxCellIndex:-1;
    }
    
    /**
     * 窗口是否最大化
     * @return   窗口是否最大化
     */
    public boolean isMaxingCell()
    {
        return mIsMaxCell;
    }
    
    /**
     * Shows the grid page of that index, as the page tasks do: refused while frozen or while page
     * changes are banned; the current page is left as it is.
     */
    public boolean switchPage(int page)
    {
        if(isFreezeMode() || !mIsPageChage)
        {
            return false;
        }
        // While maximized, page is a cell position, matching what getCurrentPageIndex returns.
        if(page != getCurrentPageIndex())
        {
            switchToPage(page, true);
        }
        return true;
    }

    /**
     * 设置锁定模式
     * @param isFreeze 是否锁定
     * @return
     */
    public boolean setFreezeMode(boolean isFreeze)
    {
        // Freeze refuses doMaxCell, page changes, split changes and the start of a drag.
        mFreezeMode = isFreeze;
        return true;
    }
    
    /**
     * 是否锁定，锁定的情况下，不能打开其他窗口，不能切割窗口数
     * @return
     */
    public boolean isFreezeMode()
    {
        return mFreezeMode;
    }
    
    /**
     * 创建播放器句柄，里面自带了清除操作（即当窗口索引已经存在的情况下，序会默认对句柄操作做一次清除）
     * @param index：窗口索引
     * @param cameraJson ： 播放数据
     * @return 创建成功（需检测false），里面自带了清除操作
     */
    public boolean createPlayer(int index, String cameraJson)
    {
        // An occupied cell is released first, without trimming pages.
        if(mCellWinMap.containsKey(index) && !mCellWinMap.get(index).empty)
        {
            clearPlayer(index);
        }
        PlayManager player = new PlayManager();
        // The cell must already exist for this index, made by a split layout or an appended page.
        CellWindowInfo info = mCellWinMap.get(index);
        info.player = player;
        info.empty          = false;
        // Listener built from the index and this manager; clearPlayer and destroyPlayer drop it
        // again.
        info.playListener = new PlayerWindowListener(index, this);
        mCellWinMap.put(index, info);
        player.setPlayerListener(info.playListener);
        player.createPlayer(cameraJson);
        // -1 leaves the player's own wait time in place.
        if(mWaitSeconds!=-1)
        {
            player.setNetWaitTime(mWaitSeconds);
        }
        // When the last page fills and the cell count is still below mMaxCellNumber, an empty page
        // is appended. Example: four per page, pages 0 and 1 full, eight cells below sixteen, so
        // page 2 gets window indexes 8 to 11.
        if(mPageList.get(mTotalPageNumber-1).isDataFull() && mTotalCellNumber<mMaxCellNumber)
        {
            mTotalPageNumber ++;
            mTotalCellNumber += mWinCountPerPage;
            PageInfo newPage = new PageInfo();
            // Tagged with the list size, which equals the previous page count while the list and
            // mTotalPageNumber agree.
            newPage.pageIndex = mPageList.size();
            mPageList.add(newPage);
            if(mWinCountPerPage>0)
            {
                int curIndex = mWinCountPerPage*(mTotalPageNumber-1);
                for(int cellCount=0 ;cellCount<mWinCountPerPage ; cellCount ++ )
                {
                    CellWindowInfo newInfo = new CellWindowInfo();
                    newInfo.windowIndex  =  curIndex;
                    newInfo.position       =   curIndex;
                    newInfo.player = null;
                    newInfo.empty  = true;
                    mCellWinMap.put(curIndex, newInfo);
                    newPage.windowIndexes.add(curIndex);
                    curIndex ++;         
                }
            }
        }
        
        return true;
    }

    /**
     * 信息位移
     * @param leftPos  左窗口位置
     * @param rightPos 右窗口位置
     * @return 位移是否成功
     */
    public boolean doSwapCell(int leftPos,int rightPos)
    {
        // Only positions change; window index, player and page membership stay with each cell, so
        // a page's window indexes may then sit at positions of another page.
        CellWindowInfo leftInfo = getCellInfoByPos(leftPos);
        CellWindowInfo rightInfo = getCellInfoByPos(rightPos);
        if(leftInfo == null || rightInfo ==null)
        {
            return false;
        }
        int temp  = leftInfo.position;
        leftInfo.position = rightInfo.position;
        rightInfo.position = temp;
        return true;
    }
    
    /**
     * 设置选择的窗口,
     * @param position    被设置的窗口位置
     * @return  返回是否设置成功
     */
    private boolean setSelectPosition(int position,boolean changePageIfNeed)
    {
        // Positions past the last cell are refused, e.g. position 8 with eight cells.
        if(position >= mTotalCellNumber)
        {
            return false;
        }
        int preSelectPos           = getSelectPosition(); 
        // Pages of the new position and of the old selection, e.g. positions 5 and 2 with four per
        // page give pages 1 and 0.
        int curPage       = position/mWinCountPerPage;
        int pagePos       = preSelectPos/mWinCountPerPage;
        // The selection changes before the focus and page calls, so the listener already sees the
        // new window index.
        setSelectWinIndex(getWinIndexByPostion(position));
        mListener.doShowFocusCell(position);
        if(curPage != pagePos && changePageIfNeed)
        {
            // bCreate is false because the selection has already been set here.
            switchToPage(curPage, false);
        }
        // Focus is hidden on the current page's other cells, except while maximized or with one
        // cell per page.
        if(! isMaxingCell() && mWinCountPerPage != 1)
        {
            PageInfo newPage = getPageInfo(mCurPageIndex);
            if(newPage!= null)
            {
                for(Integer curIndex : newPage.windowIndexes)
                {
                    CellWindowInfo cellInfo = getCellInfo(curIndex);
                    if(cellInfo != null)
                    {
                        if(cellInfo.position != position)
                        {
                            mListener.doHideFocusCell(cellInfo.position);
                        }
                    }
                }
            }
            
        }
        return true;
    }

    /**
     * 设置选择的窗口索引,
     * @param winIndex    被设置的窗口索引
     * @return  返回是否设置成功
     */
    public boolean setSelectWinIndex(int winIndex)
    {
        // The previous index is reported with the new one; here a missing listener is tolerated.
        int preIndex =  mSelectWinIndex;
        mSelectWinIndex = winIndex;
        if(mListener != null)
        {
            mListener.onSelectWinIndexChange(mSelectWinIndex  , preIndex);
        }
        return true;
    }
    
    /**
     * 设置窗口是否可以移动
     * @param enable
     * @return
     */
    public boolean setMoveMode(boolean enable)
    {
        mIsMoveMode = enable;
        return true;
    }
    
    
    /**
     * 设置toolbar 显示文本
     * @param windowIndex  窗口索引
     * @param text        文本
     * @return  返回设置结果
     */
    public boolean setToolbarText(int windowIndex, String text)
    {
        CellWindowInfo info = getCellInfo(windowIndex);
        if(info != null)
        {
            info.toolbarText = text;
            return true;
        }
        return false;
    }
    
    /**
     * 获取 toolbar 显示文本
     * @param windowIndex  窗口索引
     * @return  返回toolbar显示文本
     */
    public String getToolbarText(int windowIndex)
    {
        CellWindowInfo info = getCellInfo(windowIndex);
        if(info != null)
        {
            return  info.toolbarText;
        }
        return "";
    }
    
    /**
     * 最大单个窗口，其他窗口做断流
     * @param windowIndex
     */
    public void onMaxWindow(int windowIndex  ,  int pageIndex , int windowPerPage) 
    {
        // Covers the given page's positions, e.g. page 1 with four per page spans 4 to 7; every
        // player there except windowIndex is stopped, ending any recording first.
        int start = pageIndex*windowPerPage;
        int end = start + windowPerPage ;
        for(int curIndex = start ; curIndex<end ; curIndex++)
        {
            // A position without a cell resolves to window index 0.
            int curWinIndex = getWinIndexByPostion(curIndex);
            if(curWinIndex != windowIndex)
            {
                CellWindowInfo  info = getCellInfo(curWinIndex);
                if(info != null && info.player != null)
                {
                    if(info.player.isRecording())
                    {
                        info.player.stopRecord();
                    }
                    info.player.stop();
                }
            }
        }
        
    }
    
    /**
     * Returns 0 when no cell has the position, the same value as window index 0.
     */
    public int getWinIndexByPostion(int position)
    {
        CellWindowInfo info = getCellInfoByPos(position);
        if(info != null)
        {
            return info.windowIndex;
        }
        return 0;
    }
    /**
     * Likewise 0 for an unknown window index, after getCellInfo logs it.
     */
    public int getPositionByWinIndex(int winIndex)
    {
        CellWindowInfo info = getCellInfo(winIndex);
        if(info != null)
        {
            return info.position;
        }
        return 0;
    }
    
    public int getSplitNumber()
    {
        return mWinCountPerPage;
    }
    
    /**
     * Like clearPlayer, then trims empty trailing pages, which may move the view to page 0.
     */
    public void destroyPlayer(int index)
    {
        if(mCellWinMap.containsKey(index) && mCellWinMap.get(index).player != null)
        {
            mCellWinMap.get(index).empty = true;
            mCellWinMap.get(index).playListener = null;
            mCellWinMap.get(index).player.stop();
            mCellWinMap.get(index).player.destroyObject();
            mCellWinMap.get(index).player = null;
            clearEmptyPage(false, false);
        }
    }
    
    /**
     * Looked up by grid position, while setPTZMode takes a window index.
     */
    public boolean isPTZEnable(int position)
    {
        CellWindowInfo info = getCellInfoByPos(position);
        if(info != null)
        {
            return  info.ptzEnabled;
        }
        return false;
    }
    
    public boolean setPTZMode(int windowIndex, boolean mode)
    {
        CellWindowInfo info = getCellInfo(windowIndex);
        if(info != null)
        {
            info.ptzEnabled = mode;
            return true;
        }
        return false;
    }
    
    /**
     * Swaps streams on a page change: tags 1 and 2 are the ones doMaxCell sends with doPageChange
     * and are ignored, tag 0 comes from switchToPage. Players in the old page's positions stop
     * asynchronously, ending recordings first, and players in the new page start with a
     * stream-start notice. While maximized a page is one position, so page 5 covers only position
     * 5; otherwise page 1 with four per page covers positions 4 to 7.
     */
    public void onChangePage(int pageIndex, int prePageIndex , int tag)
    {
        if(tag==1 || tag ==2)
        {
            return;
        }
        int preWinStart = (mIsMaxCell?1:mWinCountPerPage)*(prePageIndex); 
        int preWinEnd     = (mIsMaxCell?1:mWinCountPerPage)*(prePageIndex+1);
        for(int index=preWinStart ; index<preWinEnd ; index ++)
        {
            CellWindowInfo preCellInfo = getCellInfo(getWinIndexByPostion(index));
            if(preCellInfo != null && preCellInfo.player != null)
            {
                if(preCellInfo.player.isRecording())
                {
                    preCellInfo.player.stopRecord();
                }
                preCellInfo.player.stopAsync();
            }
        }
        
        int curWinStart = (mIsMaxCell?1:mWinCountPerPage)*(pageIndex); 
        int curWinEnd     = (mIsMaxCell?1:mWinCountPerPage)*(pageIndex+1);
        for(int index=curWinStart ; index<curWinEnd ; index ++)
        {
            int winIndex = getWinIndexByPostion(index);
            CellWindowInfo curCellInfo = getCellInfo(winIndex);
            if(curCellInfo != null && curCellInfo.player != null)
            {
                curCellInfo.player.playAsync();
                if(mListener!=null)
                {
                    mListener.onStreamStartRequest(winIndex);
                }
            }
        }
    }
    
    /**
     * 最大单个窗口，其他窗口做恢复流操作
     * @param windowIndex
     */
    public void onResumeWindow(int windowIndex, int pageIndex , int windowPerPage)
    {
        // Counterpart of the three-argument onMaxWindow: restarts every other player in the page's
        // positions and reports each start to the listener.
        int start = pageIndex*windowPerPage;
        int end = start + windowPerPage ;
        for(int curIndex = start ; curIndex<end ; curIndex++)
        {
            int curWinIndex = getWinIndexByPostion(curIndex);
            if(curWinIndex != windowIndex)
            {
                CellWindowInfo  info = getCellInfo(curWinIndex);
                if(info != null && info.player != null)
                {
                    info.player.playAsync();
                    if(mListener!=null)
                    {
                        mListener.onStreamStartRequest(curWinIndex);
                    }
                }
            }
        }
    }
    
    /**
     * Applies a new cells-per-page count before the listener is told, refused while frozen and
     * returning false when the count is unchanged. It first restores a maximized cell, keeps the
     * page of the selected position, rounds the cell count up to whole pages and rebuilds the page
     * lists. Only missing indexes get new cells, so existing players keep their window index.
     */
    public boolean onPreSetSpllitWindow(int maxSplitNumber , int splitNumber)
    {
        if(isFreezeMode())
        {
             return false;
        }
        mMaxCellNumber = maxSplitNumber;
        // Taken before any restore, because the new page is computed from it.
        int curPos     = getSelectPosition();
        if(isMaxingCell())// 最大化状态下先恢复
        {
            doMaxCell(curPos);
        }
        
        // Checked after the restore, so an unchanged count still leaves the maximized cell
        // restored.
        if(mWinCountPerPage==splitNumber)
        {
            return false;
        }
        mPreWinCountPerPage = mWinCountPerPage;
        mPrePageIndex = mCurPageIndex;
        mWinCountPerPage = splitNumber;
        // Example: position 5 with a new count of four gives page 1; the first layout, with no
        // previous count, starts at page 0.
        mCurPageIndex       = mPreWinCountPerPage==0?0:curPos/mWinCountPerPage;//重置索引到from页
        // Rounds up: nine cells at four per page give three pages and twelve cells; zero cells
        // still make one page.
        mTotalPageNumber       = (mTotalCellNumber+mWinCountPerPage-1)/mWinCountPerPage;
        mTotalPageNumber       = mTotalPageNumber==0 ? 1 : mTotalPageNumber;
        mTotalCellNumber      = mTotalPageNumber*mWinCountPerPage;
        
        // Cells stay; only the page lists are rebuilt, with index n placed on page n divided by
        // the count.
        mPageList.clear();
        for(int index =0 ; index<mTotalCellNumber ; index ++ )
        {
            int pageIndex = (index/mWinCountPerPage);
            if(pageIndex >= mPageList.size())
            {
                PageInfo pageInfo = new PageInfo();
                pageInfo.pageIndex = pageIndex;
                mPageList.add(pageInfo);
            }
            mPageList.get(pageIndex).windowIndexes.add(index);
            if(!mCellWinMap.containsKey(index))
            {
                CellWindowInfo newInfo = new CellWindowInfo();
                newInfo.windowIndex = index;
                newInfo.position = index;
                newInfo.player = null;
                newInfo.empty = true;
                mCellWinMap.put(index, newInfo);
            }
        }
        // A trailing empty page left by the rounding may be trimmed again here.
        clearEmptyPage(false, false);
        return true;
    }
    
    /**
     * Reports the new and previous layout stored by onPreSetSpllitWindow, in the same order
     * onChangeSplit takes them.
     */
    public boolean onAfterSetSpllitWindow(int splitNum)
    {
        if(mListener!=null)
        {
            mListener.onSplitNumber(mWinCountPerPage, getCurrentPageIndex(), mPreWinCountPerPage, mPrePageIndex);
        }
        return true;
    }
    
    /**
     * Moves to a page in either mode and reports it with tag 0. In the grid the selection keeps
     * its offset within the page: selected position 6, four per page, going to page 0 gives
     * position 2. While maximized, page is a cell position: page 5 with four per page sets grid
     * page 1 and makes cell 5 the maximized one. bCreate decides whether the selection follows.
     */
    private void switchToPage(int page, boolean bCreate)
    {
        if(! isMaxingCell())
        {
            int pos = getSelectPosition() == -1 ?0:getSelectPosition();
            pos = mWinCountPerPage*page+pos%(mWinCountPerPage);
            mPrePageIndex = mCurPageIndex;
            mCurPageIndex = page;
            if(bCreate)
            {
                // Passes false so setSelectPosition does not switch pages again.
                setSelectPosition(pos, false);
            }
            mListener.doPageChange(getCurrentPageIndex(), mPrePageIndex, getWinIndexByPostion(pos), 0);
        }
        else
        {
            int old  = getSelectPosition();
            mPrePageIndex = mCurPageIndex;
            mCurPageIndex = page/mWinCountPerPage;
            if(bCreate)
            {
                setSelectPosition(page ,false);
            }
            mMaxCellIndex =  getWinIndexByPostion(page);
            // Here the previous value given to the listener is the old selected position, not a
            // grid page.
            mListener.doPageChange(page, old, getWinIndexByPostion(page) , 0);
        }
    }
    
    /**
     * The listener may claim the long click by returning true, in which case no drag starts and
     * false is returned.
     */
    public boolean onLongClickBegin(int position , float x , float y)
    {
        if(mListener.onLongClickMoveBegin(getWinIndexByPostion(position), x, y))
        {
            return false;
        }
        // Dragging starts only when the grid is not frozen, moving and dragging are allowed, and
        // no drag is already in progress.
        if(!isFreezeMode() && mIsMoveMode && mIsDragEnable && !mIsDragMode)
        {
            mIsDragMode = true;
            setSelectWinIndex(getWinIndexByPostion(position));
            return true;
        }
        return false;
    }
    
    /**
     * Inverts the listener's answer: true when the listener did not claim the move.
     */
    public boolean onLongClickMoving(int position , float x , float y)
    {
        return !mListener.onLongClickMoving(getWinIndexByPostion(position), x, y);
    }
    
    /**
     * The listener can claim the end first; otherwise a drag ends only if one is in progress and
     * moving is still allowed.
     */
    public boolean onLongClickMoveEnd(int position , float x , float y)
    {
        if(mListener.onLongClickMoveEnd(getWinIndexByPostion(position), x, y))
        {
            return false;
        }
        if(!isFreezeMode() && mIsMoveMode && mIsDragMode)
        {
            mIsDragMode = false;
            return true;
        }
        return false;
    }
    
    /**
     * Double click, maximize and restore all call the same toggle, so onMaxWindow on a maximized
     * cell restores it.
     */
    public boolean onDBClick(int position)
    {
        return doMaxCell(position);
    }
    
    public boolean onMaxWindow(int position)
    {
        return doMaxCell(position);
    }
    
    public boolean onResumeWindow(int position)
    {
        return doMaxCell(position);
    }
    
    /**
     * True also marks the cell non-empty, while false leaves the empty flag unchanged.
     */
    public boolean setPlayingFlag(int windowIndex, boolean playflag)
    {
        CellWindowInfo info = getCellInfo(windowIndex);
        if(info != null)
        {
            info.playing = playflag;
            if(playflag)
            {
                info.empty         = false;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Reads the empty flag, so a cell marked playing counts even without a player object.
     */
    public boolean isPlayerExist(int windowIndex)
    {

        CellWindowInfo info = getCellInfo(windowIndex);
        if(info != null)
        {
            return  ! info.empty;
        }
        return false;
    }
    
    public boolean isWinIndexPlaying(int windowIndex)
    {
        CellWindowInfo info = getCellInfo(windowIndex);
        if(info != null)
        {
            return  info.playing;
        }
        return false;
    }

    public boolean isLongClickEnable()
    {
        return mIsLongClickEnable;
    }

    /**
     * Null both for unknown indexes, which are logged, and for cells without a player.
     */
    public PlayManager getPlayer(int index)
    {
        if(!mCellWinMap.containsKey(index))
        {
            LogHelperEx.e("PlayWindowManager", "index= "+index+" is not exist");
            return null;
        }
        return mCellWinMap.get(index).player;
    }

    
    /**
     * Unknown positions count as empty.
     */
    public boolean isCellEmpty(int position)
    {
        CellWindowInfo info = getCellInfoByPos(position);
        if(info != null)
        {
            return info.empty;
        }
        return true;
    }

    
    /**
     * 设置网络等待时间
     * @param timeSeconds
     */
    public void setNetWaitTime (int timeSeconds)
    {
        mWaitSeconds = timeSeconds;
    }

    /**
     * Looked up by grid position, while setEPTZMode takes a window index.
     */
    public boolean isEPTZEnable(int position)
    {
        CellWindowInfo info = getCellInfoByPos(position);
        if(info != null)
        {
            return info.eptzEnabled;
        }
        return false;
    }

    /**
     * Besides the flag, it passes the reciprocal of the player's current scale to doEZooming: a
     * scale of 2.0 gives 0.5.
     */
    public boolean setEPTZMode(int windowIndex, boolean mode)
    {
        CellWindowInfo info = getCellInfo(windowIndex);
        if(info != null)
        {
            info.eptzEnabled = mode;
            if(info.player != null)
            {   
                float scale= info.player.getScale();
                info.player.doEZooming(1.0f/scale);
            }
            return true;
        }
        return false;
    }

    /**
     * 根据窗口索引获取窗口关联的页的索引
     * @param winIndex 窗口索引
     * @return  关联的页的索引
     */
    public int getPageIndexByWinIndex(int winIndex)
    {
         // The first page listing the window index wins; unknown indexes give 0, the same as the
         // first page.
         for(PageInfo pageInfo : mPageList)
         {
             for(Integer win : pageInfo.windowIndexes)
             {
                 if(win == winIndex)
                 {
                     return pageInfo.pageIndex;
                 }
             }
         }
         
        return 0;
    }

    /**
     * In maximized mode every cell counts as a page, e.g. twelve cells give twelve.
     */
    public int getTotalPageNumber()
    {
        return isMaxingCell() ? mTotalCellNumber : mTotalPageNumber;
    }

    public void playCurPageAsync()
    {
        // Walks the window indexes stored for the current grid page, not the positions that
        // onChangePage walks.
        List<Integer> winIndexes= getPageInfo(mCurPageIndex).windowIndexes;
        for(Integer windowIndex : winIndexes)
        {
            PlayManager player = getPlayer(windowIndex);
            if(player != null)
            {
                player.playAsync();
                if(mListener!=null)
                {
                    mListener.onStreamStartRequest(windowIndex);
                }
            }
        }
    }

    public void stopCurPageAsync()
    {
        List<Integer> winIndexes= getPageInfo(mCurPageIndex).windowIndexes;
        for(Integer windowIndex : winIndexes)
        {
            PlayManager player = getPlayer(windowIndex);
            if(player != null)
            {
                player.stopAsync();
            }
        }
        
    }

    /**
     * Does nothing while frozen or with page changes banned; past the last page it calls
     * onNomorePage(false), and doPrePageTask calls it with true before the first.
     */
    public void doNextPageTask()
    {
        if( !isFreezeMode() && this.mIsPageChage )
        {
            if(! isNextPageExist())
            {
                mListener.onNomorePage(false);
                return;
            }
            switchToPage(getCurrentPageIndex()+1, true);
        }
    }
    
    public void doPrePageTask()
    {
        if(!isFreezeMode() && mIsPageChage)
        {
            if(! isPrePageExist())
            {
                mListener.onNomorePage(true);
                return;
            }
            // Trims at most one empty trailing page before stepping back.
            clearEmptyPage(false, true);
            switchToPage(getCurrentPageIndex()-1, true);
        }
    }

    public void pauseCurPageAsync()
    {
            // Pauses each player of the current grid page; resumeCurPageAsync resumes the same
            // set.
            List<Integer> winIndexes= getPageInfo(mCurPageIndex).windowIndexes;
            for(Integer windowIndex : winIndexes)
            {
                PlayManager player = getPlayer(windowIndex);
                if(player != null)
                {
                    player.pause();
                }
            }
    }

    public void resumeCurPageAsync()
    {
            List<Integer> winIndexes= getPageInfo(mCurPageIndex).windowIndexes;
            for(Integer windowIndex : winIndexes)
            {
                PlayManager player = getPlayer(windowIndex);
                if(player != null)
                {
                    player.resume();
                }
            }
    }

    public void closeAllAudio()
    {
            // Calls stopAudio on every player across all pages.
            for(Entry<Integer, CellWindowInfo>  entry : mCellWinMap.entrySet())
            {
                if(entry.getValue().player != null)
                {
                    entry.getValue().player.stopAudio();
                }
            }
    }

    public void unitAllPlayers()
    {
        // Same teardown as destroyAllPlayer, but pages, counters and cells stay in place, now
        // empty.
        for(Entry<Integer, CellWindowInfo>  one : mCellWinMap.entrySet())
        {
            if(one.getValue().player != null)
            {
                one.getValue().playListener = null;
                one.getValue().player.stop();
                one.getValue().player.destroyObject();
                one.getValue().empty = true;
                one.getValue().player =null;
            }
        }
    }

    public IWindowCall getListener()
    {
        return mListener;
    }

    /**
     * Same range logic as onChangePage, but the previous page's range uses the previous count per
     * page, the old streams are stopped synchronously and this call does not check a tag.
     */
    public void onChangeSplit(int splitNumber, int pageIndex,
            int preWinCountPerPage, int prePageIndex)
    {
            // Example: going from four per page on page 1 to nine per page on page 0 stops
            // positions 4 to 7 and starts positions 0 to 8.
            int preWinStart = (mIsMaxCell?1:preWinCountPerPage)*(prePageIndex); 
            int preWinEnd     = (mIsMaxCell?1:preWinCountPerPage)*(prePageIndex+1);
            for(int index=preWinStart ; index<preWinEnd ; index ++)
            {
                CellWindowInfo preCellInfo = getCellInfo(getWinIndexByPostion(index));
                if(preCellInfo != null && preCellInfo.player != null)
                {
                    if(preCellInfo.player.isRecording())
                    {
                        preCellInfo.player.stopRecord();
                    }
                    preCellInfo.player.stop();
                }
            }
            
            int curWinStart = (mIsMaxCell?1:mWinCountPerPage)*(pageIndex); 
            int curWinEnd     = (mIsMaxCell?1:mWinCountPerPage)*(pageIndex+1);
            for(int index=curWinStart ; index<curWinEnd ; index ++)
            {
                int winIndex = getWinIndexByPostion(index);
                CellWindowInfo curCellInfo = getCellInfo(winIndex);
                if(curCellInfo != null && curCellInfo.player != null)
                {
                    curCellInfo.player.playAsync();
                    if(mListener!=null)
                    {
                        mListener.onStreamStartRequest(winIndex);
                    }
                }
            }
        
    }
}
