package com.mm.Api;

/**
 * Calls from PlayWindowManager and the players' listeners back into the window layer. Positions
 * are logical cell positions; indexes are window indexes.
 */
public interface IWindowCall {

    boolean doSetToolbarText(int position, String strInfo);

    boolean doShowFocusCell(int position);

    boolean doHideFocusCell(int position);

    boolean doShowPTZPic(int position, int ptzType);

    boolean doResumeCell(int position);

    boolean doMaxCell(int position);

    /**
     * Both ends are cell positions, not window indexes.
     */
    boolean doResetCellPosition(int startPosition, int endPosition);

    /** pageChangeType 1 is a maximise, 2 a restore, anything else a plain page change. */
    boolean doPageChange(int newPage, int oldPage, int winIndex, int pageChangeType);

    /**
     * notifyPlay and notifyStop take cell positions; the player callbacks below take window
     * indexes.
     */
    void notifyPlay(int position);

    void notifyStop(int position);

    boolean onSplitNumber(int curCellNumber, int curPage, int preCellNumber, int prePage);

    /** Returning true means the gesture was consumed and no local drag follows. */
    boolean onLongClickMoveBegin(int winIndex, float x, float y);

    boolean onLongClickMoving(int winIndex, float x, float y);

    boolean onLongClickMoveEnd(int winIndex, float x, float y);

    /**
     * firstPage tells whether the paging ran out at the first page or at the last.
     */
    boolean onNomorePage(boolean firstPage);

    boolean onSelectWinIndexChange(int newIndex, int oldIndex);

    void onStreamStartRequest(int index);

    void onStreamPlayed(int index);

    void onPlayFinished(int index);

    /**
     * time is a raw long here; BaseWindowListener receives the player time as a Time.
     */
    void onPlayerTime(int index, long time, int stamp);

    void onPlayerResult(int index, int errorId, int errorSubId);

    /**
     * This overload carries only a byte count; the next one carries the bytes themselves.
     */
    void onReceiveData(int index, int codeStream);

    void onReceiveData(int index, byte[] data, int length);

    void onRecordStop(int index, int result);

    void onFileTime(int index, long beginTime, long endTime);

    void onPlayerTimeAndStamp(int index, String dateTime, long beginTime, long endTime);

    void onBadFile(int index);

    void onIVSInfo(int index, String info, long begin, long end, long listID);

    void onFrameLost(int index);

    void onNetworkDisconnected(int index);

    void onResolutionChanged(int index, int width, int height);
}
