/*
 * Forwards window-grid UI calls to the PlayWindowManager it is given: paging, split count,
 * selection, maximizing, long-click drag, PTZ/EPTZ, freeze and move modes, toolbar text and cell
 * swapping. Arguments go through unchanged and the manager's result is returned as is. All layout
 * state lives in the manager, and this class holds only the reference to it.
 */
package com.mm.Api;

public class WindowControlApi {

    /**
     * May be shared with a PlayerComponentApi built on the same manager, in which case both see
     * the same state.
     */
    public PlayWindowManager windowManager;

    public WindowControlApi(PlayWindowManager windowManager) {
        this.windowManager = windowManager;
    }

    /********************************************************************
     *UI
     */
    public void doNextPageTask() {
        windowManager.doNextPageTask();
    }

    public void doPrePageTask() {
        windowManager.doPrePageTask();
    }

    public int getCurrentPageIndex() {
        return windowManager.getCurrentPageIndex();
    }

    public int getMaxingCellWinIndex() {
        return windowManager.getMaxingCellWinIndex();
    }

    /**
     * Some calls take a position and others a winIndex; getWinIndexByPostion and
     * getPositionByWinIndex convert between the two. Passing one where the other is expected
     * addresses a different cell.
     */
    public int getPageIndexByWinIndex(int winIndex) {
        return windowManager.getPageIndexByWinIndex(winIndex);
    }

    public int getPositionByWinIndex(int winIndex) {
        return windowManager.getPositionByWinIndex(winIndex);
    }

    public int getSelectWinIndex() {
        return windowManager.getSelectWinIndex();
    }

    public int getSplitNumber() {
        return windowManager.getSplitNumber();
    }

    public String getToolbarText(int winIndex) {
        return windowManager.getToolbarText(winIndex);
    }

    public int getTotalPageNumber() {
        return windowManager.getTotalPageNumber();
    }

    /**
     * The key chooses which control mode is read, and setUIControlMode writes the mode for the
     * same key.
     */
    public int getUIControlMode(int key) {
        return windowManager.getUIControlMode(key);
    }

    public int getWinIndexByPostion(int position) {
        return windowManager.getWinIndexByPostion(position);
    }

    public boolean isCellEmpty(int position) {
        return windowManager.isCellEmpty(position);
    }

    public boolean isEPTZEnable(int position) {
        return windowManager.isEPTZEnable(position);
    }

    public boolean isFreezeMode() {
        return windowManager.isFreezeMode();
    }

    public boolean isLongClickEnable() {
        return windowManager.isLongClickEnable();
    }

    public boolean isMaxingCell() {
        return windowManager.isMaxingCell();
    }

    public boolean isPTZEnable(int position) {
        return windowManager.isPTZEnable(position);
    }

    public boolean isWinIndexPlaying(int winIndex) {
        return windowManager.isWinIndexPlaying(winIndex);
    }

    public boolean onAfterSetSpllitWindow(int splitNumber) {
        return windowManager.onAfterSetSpllitWindow(splitNumber);
    }

    public boolean onDBClick(int type) {
        return windowManager.onDBClick(type);
    }

    /**
     * The three long-click calls each pass a position and an x,y pair unchanged. The manager sees
     * them in whatever order the caller issues them: begin, then moving, then move end.
     */
    public boolean onLongClickBegin(int position, float x, float y) {
        return windowManager.onLongClickBegin(position, x, y);
    }

    public boolean onLongClickMoveEnd(int position, float x, float y) {
        return windowManager.onLongClickMoveEnd(position, x, y);
    }

    public boolean onLongClickMoving(int position, float x, float y) {
        return windowManager.onLongClickMoving(position, x, y);
    }

    public boolean onMaxWindow(int winIndex) {
        return windowManager.onMaxWindow(winIndex);
    }

    /**
     * The split change is split into a pre call, which takes the maximum and the requested split,
     * and onAfterSetSpllitWindow, which takes the new split.
     */
    public boolean onPreSetSpllitWindow(int maxSplitNumber, int splitNumber) {
        return windowManager.onPreSetSpllitWindow(maxSplitNumber, splitNumber);
    }

    public boolean onResumeWindow(int winIndex) {
        return windowManager.onResumeWindow(winIndex);
    }

    /**
     * PTZ and EPTZ are set per winIndex but queried per position through isPTZEnable and
     * isEPTZEnable.
     */
    public boolean setEPTZMode(int winIndex, boolean enable) {
        return windowManager.setEPTZMode(winIndex, enable);
    }

    public boolean setFreezeMode(boolean enable) {
        return windowManager.setFreezeMode(enable);
    }

    public boolean setLongClickEnable(boolean enable) {
        return windowManager.setLongClickEnable(enable);
    }

    public boolean setMoveMode(boolean enable) {
        return windowManager.setMoveMode(enable);
    }

    public boolean setPTZMode(int winIndex, boolean enable) {
        return windowManager.setPTZMode(winIndex, enable);
    }

    /**
     * Sets the playing flag that isWinIndexPlaying reads back for the same winIndex.
     */
    public boolean setPlayingFlag(int winIndex, boolean enable) {
        return windowManager.setPlayingFlag(winIndex, enable);
    }

    public boolean setSelectWinIndex(int winIndex) {
        return windowManager.setSelectWinIndex(winIndex);
    }

    public boolean setToolbarText(int winIndex, String text) {
        return windowManager.setToolbarText(winIndex, text);
    }

    public void setUIControlMode(int key, int mode) {
        windowManager.setUIControlMode(key, mode);
    }

    /**
     * The boolean result reports whatever the manager returns for the page switch.
     */
    public boolean switchPage(int num) {
        return windowManager.switchPage(num);
    }

    /**
     * Both arguments are passed in the same index space the manager uses for swapping cells.
     */
    public boolean doSwapCell(int srcIndex, int destIndex) {
        return windowManager.doSwapCell(srcIndex, destIndex);
    }

    public void addCamera(int pos) {
    }

    public void removeCamera(int pos) {
    }

    public void clearCamera() {
    }
    /*************************************************************************************
     *UI
     */

    public void destroy() {
        // Releases every player through the manager; the manager reference itself is kept.
        windowManager.unitAllPlayers();
    }


}
