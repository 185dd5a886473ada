package com.mm.Api;

/**
 * UI facade that forwards window, page and gesture calls to PlayWindowManager.
 */
public class WindowControlApi {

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

    public String getToolbarText(int direction) {
        return windowManager.getToolbarText(direction);
    }

    public int getTotalPageNumber() {
        return windowManager.getTotalPageNumber();
    }

    public int getUIControlMode(int roundIndex) {
        return windowManager.getUIControlMode(roundIndex);
    }

    public int getWinIndexByPostion(int position) {
        return windowManager.getWinIndexByPostion(position);
    }

    public boolean isCellEmpty(int winIndex) {
        return windowManager.isCellEmpty(winIndex);
    }

    public boolean isEPTZEnable(int roundIndex) {
        return windowManager.isEPTZEnable(roundIndex);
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

    public boolean isPTZEnable(int roundIndex) {
        return windowManager.isPTZEnable(roundIndex);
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

    public boolean onLongClickBegin(int roundIndex, float x, float y) {
        return windowManager.onLongClickBegin(roundIndex, x, y);
    }

    public boolean onLongClickMoveEnd(int roundIndex, float x, float y) {
        return windowManager.onLongClickMoveEnd(roundIndex, x, y);
    }

    public boolean onLongClickMoving(int roundIndex, float x, float y) {
        return windowManager.onLongClickMoving(roundIndex, x, y);
    }

    public boolean onMaxWindow(int winIndex) {
        return windowManager.onMaxWindow(winIndex);
    }

    public boolean onPreSetSpllitWindow(int spllitNum, int extraParm) {
        return windowManager.onPreSetSpllitWindow(spllitNum, extraParm);
    }

    public boolean onResumeWindow(int winIndex) {
        return windowManager.onResumeWindow(winIndex);
    }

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

    public boolean setPlayingFlag(int winIndex, boolean enable) {
        return windowManager.setPlayingFlag(winIndex, enable);
    }

    public boolean setSelectWinIndex(int winIndex) {
        return windowManager.setSelectWinIndex(winIndex);
    }

    public boolean setToolbarText(int direction, String text) {
        return windowManager.setToolbarText(direction, text);
    }

    public void setUIControlMode(int roundIndex, int mode) {
        windowManager.setUIControlMode(roundIndex, mode);
    }

    public boolean switchPage(int num) {
        return windowManager.switchPage(num);
    }

    public boolean doSwapCell(int srcIndex, int destIndex) {
        return windowManager.doSwapCell(srcIndex, destIndex);
    }

    /**
     * addCamera, removeCamera and clearCamera do nothing here; players are managed through
     * PlayerComponentApi.
     */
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
        windowManager.unitAllPlayers();
    }


}
