/*
 * Forwards per-window playback commands to the PlayWindowManager passed in. Layout events (page,
 * split, maximize) go straight to the manager. Per-stream controls look up the PlayManager for a
 * window index with getPlayer and call it. Most calls assume a player exists at that index; only
 * stop, stopAsync, stopAudio, onSurfaceViewChange and onTranslateBegin check for null first.
 */
package com.mm.Api;

import android.os.Environment;
import android.os.StatFs;

import com.velvara.logmodule.LogHelperEx;
import com.lorreno.common.play.PlayManager;

public class PlayerComponentApi {
    public PlayWindowManager windowManager;

    /**
     * All calls go through this manager, so it must be non-null before any method is used.
     */
    public PlayerComponentApi(PlayWindowManager windowManager) {
        this.windowManager = windowManager;
    }



    /**
     * The camera JSON is not parsed here; the manager builds the player for that window index from
     * it.
     */
    public void addCamera(int index, String cameraJson) {
        windowManager.createPlayer(index, cameraJson);
    }

    public void clearCameras() {
        windowManager.destroyAllPlayer();
    }

    public void destroyObject() {
    }

    /**
     * The previous page index is passed along with the new one, so the manager can tell which page
     * it is leaving.
     */
    public void onChangePage(int pageIndex, int prePageIndex, int tag) {
        windowManager.onChangePage(pageIndex, prePageIndex, tag);
    }

    /**
     * The old per-page window count and old page are passed with the new split, so the manager can
     * map windows across the change.
     */
    public void onChangeSplit(int splitNumber, int pageIndex, int preWinCountPerPage, int prePageIndex) {
        windowManager.onChangeSplit(splitNumber, pageIndex, preWinCountPerPage, prePageIndex);
    }

    public void closeAllAudio() {
        windowManager.closeAllAudio();
    }

    public boolean isStreamPlayed(int index) {
        return false;
    }

    public void onMaxWindow(int winIndex, int pageIndex, int pageSize) {
        windowManager.onMaxWindow(winIndex, pageIndex, pageSize);
    }

    public void onResumeWindow(int winIndex, int pageIndex, int pageSize) {
        windowManager.onResumeWindow(winIndex, pageIndex, pageSize);
    }

    /**
     * The null check makes a surface change for an index with no player a no-op. Width and height
     * are logged nowhere and not passed on.
     */
    public void onSurfaceViewChange(int index, Object surface, int width, int height) {
        LogHelperEx.d("26499", "onSurfaceViewChange index:" + index);
        if (windowManager.getPlayer(index) != null){
            windowManager.getPlayer(index).setSurfaceView(surface);
        }
    }

    /**
     * Unlike onSurfaceViewChange there is no null check, so a player must already exist at index
     * when the surface is created.
     */
    public void onSurfaceViewCreate(int index, Object surface) {
        LogHelperEx.d("26499", "onSurfaceViewCreate index:" + index);
        windowManager.getPlayer(index).setSurfaceView(surface);
    }

    public void pauseCurPageAsync() {
        windowManager.pauseCurPageAsync();
    }

    public void playCurPageAsync() {
        windowManager.playCurPageAsync();
    }

    public void removeCamera(int index) {
        windowManager.destroyPlayer(index);
    }

    public void resumeCurPageAsync() {
        windowManager.resumeCurPageAsync();
    }

    public void setWindowListener(IWindowCall listener) {
        windowManager.setListener(listener);
    }

    public void stopCurPageAsync() {
        windowManager.stopCurPageAsync();
    }

    /*********************************************************************************
     *control play
     */
    public int play(int index) {
        return windowManager.getPlayer(index).play();
    }

    /**
     * Always returns 0, whether or not a player existed, so callers cannot use the result to
     * detect an empty window.
     */
    public int stop(int index) {
        PlayManager playerMgr = windowManager.getPlayer(index);
        if (playerMgr != null) {
            playerMgr.stop();
        }
        return 0;
    }

    public void pause(int index) {
        windowManager.getPlayer(index).pause();
    }

    public int resume(int index) {
        windowManager.getPlayer(index).resume();
        return 0;
    }

    public int seek(int index, long time) {
        windowManager.getPlayer(index).seek(time);
        return 0;
    }

    /**
     * Makes the same resume call as resume(int), just without returning a value.
     */
    public void resumeAsync(int index) {
        windowManager.getPlayer(index).resume();
    }

    /**
     * Starts the player first, then tells the manager's window listener that a start was requested
     * for this index. The listener is the one given through setWindowListener.
     */
    public void playAsync(int index) {
        windowManager.getPlayer(index).playAsync();
        windowManager.getListener().onStreamStartRequest(index);
    }

    public void pauseAsync(int index) {
        windowManager.getPlayer(index).pause();
    }

    public void stopAsync(int index) {
        PlayManager playerMgr = windowManager.getPlayer(index);
        if (playerMgr != null) {
            playerMgr.stopAsync();
        }

    }

    /**
     * Makes the same seek call as seek(int, long), without a return value.
     */
    public void seekAsync(int index, long time) {
        windowManager.getPlayer(index).seek(time);
    }


    /********************************************************
     *control Audio
     */
    public int playAudio(int index) {
        return windowManager.getPlayer(index).playAudio();
    }

    /**
     * Returns the player's own stopAudio result, or -1 when no player is at index.
     */
    public int stopAudio(int index) {
        PlayManager playerMgr = windowManager.getPlayer(index);
        if (playerMgr != null) {
            return playerMgr.stopAudio();
        }
        return -1;
    }




    /********************************************************
     *get info
     */
    public long getCurTime(int index) {
        return 0;
    }


    /*********************************************************************************
     *control scale and translate
     */
    public void onTranslating(int index, float diffx, float diffy) {
        windowManager.getPlayer(index).doTranslating(diffx, diffy);
    }

    /**
     * Returns false for an empty window instead of touching a missing player, so no drag gesture
     * starts there.
     */
    public boolean onTranslateBegin(int index) {
        LogHelperEx.d("26499", "onTranslateBegin index:" + index);
        PlayManager player = windowManager.getPlayer(index);
        if (player == null){
            return false;
        }else {
            return player.doTranslateBegin();
        }
    }

    /**
     * No null check here: a drag can only end on a window whose onTranslateBegin found a player.
     */
    public boolean onTranslateEnd(int index) {
        return windowManager.getPlayer(index).doTranslateEnd();
    }

    public void onEZoomBegin(int index) {
        windowManager.getPlayer(index).doEZoomBegin();
    }

    public void onEZooming(int index, float scale) {
        windowManager.getPlayer(index).doEZooming(scale);
    }

    public void onEZoomEnd(int index) {
        windowManager.getPlayer(index).doEZoomEnd();
    }

    public void translate(int index, float diffx, float diffy) {
        windowManager.getPlayer(index).translate(diffx, diffy);
    }

    public void scale(int index, int flag) {
        windowManager.getPlayer(index).scale(flag);
    }

    public float getScale(int index) {
        return windowManager.getPlayer(index).getScale();
    }

    public float getTranslateX(int index) {
        return windowManager.getPlayer(index).getTranslateX();
    }

    public float getTranslateY(int index) {
        return windowManager.getPlayer(index).getTranslateY();
    }

    /***********************************************************************************************
     * snap shot
     */
    public int snapShot(int index, String fullPath) {
        return windowManager.getPlayer(index).snapPic(fullPath);
    }


    /**
     * Returns a constant 1 whatever the player call does, and the same holds for playNextFrame.
     */
    public int playContinuousFrame(int index) {
        windowManager.getPlayer(index).playContinuousFrame();
        return 1;
    }

    public int playNextFrame(int index) {
        windowManager.getPlayer(index).playNextFrame();
        return 1;
    }

    /*******************************************************************************************
     * local record
     */
    public int startRecord(int index, String fullPath, int recordSource) {
        return windowManager.getPlayer(index).startRecord(fullPath, recordSource, SDCardLeft());
    }

    public int stopRecord(int index) {
        return windowManager.getPlayer(index).stopRecord();
    }

    public boolean isRecording(int index) {
        return windowManager.getPlayer(index).isRecording();
    }


    public boolean isCameraExist(int pos) {
        return windowManager.isPlayerExist(pos);
    }


    /**
     * Free bytes on the external storage root, computed as block size times available blocks in
     * long arithmetic. For example, 4096-byte blocks with 1,000,000 available give 4,096,000,000,
     * which is past the int range.
     */
    public static long SDCardLeft() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return blockSize * availableBlocks;

    }

    /******************************************************************************************
     * others
     */
    public float getPlaySpeed(int index) {
        return windowManager.getPlayer(index).getPlaySpeed();
    }

    public void setPlaySpeed(int index, float level) {
        windowManager.getPlayer(index).setPlaySpeed(level);
    }

    public void setIdentity(int index) {
        windowManager.getPlayer(index).setIdentity();
    }

    /**
     * Applies to the manager as a whole, not to one window.
     */
    public void setNetworkParameter(int waitTime) {
        windowManager.setNetWaitTime(waitTime);
    }

}
