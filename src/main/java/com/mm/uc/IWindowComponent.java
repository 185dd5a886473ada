/*
 * Declares the operations an app uses to drive a grid of play windows. Most take a position and
 * act on the player in that slot; getWinIndex and getWinPosition convert between positions and
 * window indexes. Playback calls come as a synchronous form that returns an int and an Async form
 * that returns nothing (play, pause, resume, seek, stop), and several also act on the whole
 * current page. Layout calls set the split and pages, maximise and restore a window, and select
 * cells; toolbar calls set text, images and button flashing.
 */
package com.mm.uc;

import com.mm.Api.Camera;
import com.mm.Api.Time;

/**
 * The grid of play windows as the app drives it: cameras in windows, playback control, capture,
 * zoom and PTZ, and the window layout (split, pages, maximise, selection, toolbar).
 */
public interface IWindowComponent {

    /** How a toolbar button flashes. */
    enum FlashMode {
        Normal
    }

    void addCamera(int position, Camera info);

    /**
     * Stores a value under a key for a window index; getFlag reads it back.
     */
    boolean addFlag(int index, Object key, Object value);

    void cleanToolbarText(int position);

    void clearCameras();

    void clearCellWindow();

    void closeAllAudio();

    void disableEZoom(int position);

    void disablePTZ(int position);

    void enableEZoom(int position);

    void enablePTZ(int position);

    long getCurTime(int position);

    int getCurrentPage();

    Object getFlag(int index, Object key);

    int getPageCellNumber();

    int getPageCount();

    float getPlaySpeed(int position);

    float getScale(int position);

    int getSelectedWindowIndex();

    int getSplitNumber();

    float getTranslateX(int position);

    float getTranslateY(int position);

    int getUIControlMode(int key);

    /**
     * Position to window index; getWinPosition does the reverse.
     */
    int getWinIndex(int position);

    int getWinPosition(int winIndex);

    IWindow getWindow(int winIndex);

    void hidePlayRander(int position);

    /**
     * Sets the window count and split number.
     */
    void init(int windows, int split, int reserve);

    void insertCellWindow(int winIndex);

    boolean isRecording(int position);

    boolean isStreamPlayed(int position);

    boolean isWindowMaximized();

    void maximizeWindow(int position);

    void notifyPTZEvent(int position, IWindowListener.Direction direct);

    void onWindowUserClick(int windowIndex);

    void pause(int position);

    void pauseAsync(int position);

    void pauseCurPageAsync();

    /**
     * Only the synchronous form returns a result code; playAsync returns nothing.
     */
    int play(int position);

    void playAsync(int position);

    int playAudio(int position);

    void playCurPageAsync();

    void removeCamera(int position);

    void removeCellWindow(int position);

    int resume(int position);

    void resumeAsync(int position);

    void resumeCurPageAsync();

    void resumeWindow(int position);

    void scale(int position, int level);

    int seek(int position, Time time);

    void seekAsync(int position, Time time);

    boolean setCellSelected(int position);

    void setFreezeMode(boolean flag);

    void setIdentity(int position);

    void setLongClickEnable(boolean flag);

    void setNetworkParameter(int packetLenth);

    void setPlaySpeed(int position, float value);

    /**
     * Returns whether the new window count and split were applied.
     */
    boolean setSplitMode(int windows, int split);

    /**
     * Takes no position, unlike showToolbarImage.
     */
    void setToolbarImage(String name, int index);

    void setToolbarImageVisible(int position, int index, int visible);

    void setToolbarText(int position, String str);

    void setUIControlMode(int key, int mode);

    void setWindowListener(IWindowListener listener);

    void showPlayRander(int position);

    void showToolbarImage(int position, int index, String image);

    int snapShot(int position, String path);

    int startRecord(int position, String path, int mode);

    /**
     * index names a toolbar button; CellWindowBar.startShining takes the same index and mode,
     * accepts only 0 to 2, and returns false for a button that is not visible.
     */
    boolean startToolbarBtnFlash(int position, int index, FlashMode mode);

    int stop(int position);

    void stopAsync(int position);

    int stopAudio(int position);

    void stopCurPageAsync();

    int stopRecord(int postion);

    /**
     * CellWindowBar.stopShining, which takes the same arguments, returns false when the button was
     * not flashing.
     */
    boolean stopToolbarBtnFlash(int position, int index, FlashMode mode);

    void switchToPage(int targetCellIndex);

    void translate(int position, float deltaX, float deltaY);
}
