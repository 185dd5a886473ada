/*
 * Bridges the window grid's callbacks into the play manager's own optional listeners: media
 * playback status and time, user operations such as selection, paging, splitting, moving and
 * double clicks, and PTZ zoom and direction control. Most overrides first call the base listener,
 * then update the owning PlayManager's per-window state or display, then forward to whichever
 * listener is set. A Handler enforces a per-window start timeout. A start request posts a message
 * whose what is winIndex + 1, and a played, finished, disconnected or terminal result removes it;
 * if it fires first, eStatusTimeOut is reported. After uninit clears the listeners and the
 * handler, the forwarding and timeout steps are skipped.
 */
package com.android.dahua.playmanager.inner;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;

import com.android.dahua.playmanager.IMediaPlayListener;
import com.android.dahua.playmanager.IOperationListener;
import com.android.dahua.playmanager.IPTZListener;
import com.android.dahua.playmanager.PlayManager;
import com.velvara.logmodule.LogHelperEx;
import com.mm.Api.CloudCamera;
import com.mm.Api.DHHlsCamera;
import com.mm.Api.DPSPBCamera;
import com.mm.Api.DPSRTCamera;
import com.mm.Api.FileCamera;
import com.mm.Api.RTSPCamera;
import com.mm.Api.Time;
import com.mm.uc.BaseWindowListener;
import com.mm.uc.CellWindow;
import com.mm.uc.IWindowListener;

public class PlayWindowListener extends BaseWindowListener implements IWindowListener {
    /**
     * Used as the log tag for every log call here except the two isTsFlow lines in onPlayerTime.
     */
    public static final String CLASS_LABEL = "LiveWindowListener";

    /**
     * Raw data counts and resolution changes are deliberately dropped and not forwarded to any
     * listener.
     */
    @Override
    public void onReceiveData(int winIndex, int datalen) {

    }

    @Override
    public void onResolutionChanged(int winIndex, int nWidth, int nHeight) {

    }

    @Override
   public void onFrameLost(int winIndex){}

    public void onReceiveData(int winIndex, byte[] buffer, int buflen) {
        super.onReceiveData(winIndex, buffer, buflen);
    }

    /**
     * Record stop results are ignored, so no listener learns about them.
     */
    public void onRecordStop(int winIndex, int result){}

    /**
     * Stores the stamp as the window's progress before forwarding. Unlike the stream callbacks,
     * this does not check mOwner for null, so an owner with channel info for winIndex must exist.
     */
    public void onPlayerTimeAndStamp(int winIndex, String playTime, long playStamp, long endTime) {
        super.onPlayerTimeAndStamp(winIndex, playTime, playStamp, endTime);
        mOwner.getWindowChannelInfo(winIndex).setCurrentProgress(playStamp);
        if (mIMediaPlayListener != null) {
            mIMediaPlayListener.onPlayerTimeAndStamp(winIndex, playStamp);
        }
    }

    @Override
    public void onSelectWinIndexChange(int newIndex, int oldIndex) {
        super.onSelectWinIndexChange(newIndex, oldIndex);
        LogHelperEx.e(CLASS_LABEL, "oldWinIndex:---" + oldIndex + "---newWinIndex:" + newIndex);
        // Forwards only a real change. For example, tapping the already selected window 2 gives
        // newIndex == oldIndex == 2, so the base class and the log still run but the listener is
        // not called.
        if (newIndex != oldIndex && mIOperationListener != null) {
            mIOperationListener.onSelectWinIndexChange(newIndex, oldIndex);
        }
    }

    @Override
    public void onPageChange(int nCurPage, int nPrePage, int nPageCount) {
        super.onPageChange(nCurPage, nPrePage, nPageCount);
        LogHelperEx.e(CLASS_LABEL, "onPageChange---prePage:" + nPrePage + "---newPage:" + nCurPage);
        // The owner redraws the new page before the operation listener hears of it, so the
        // listener sees the rendered state.
        mOwner.showRanderCurPage(nCurPage, nPrePage, nPageCount);
        if (mIOperationListener != null) {
            mIOperationListener.onPageChange(nCurPage, nPrePage, nPageCount);
        }
    }

    @Override
    public void onSplitNumber(int nCurCellNumber, int nCurPage, int nPreCellNumber, int nPrePage) {
        super.onSplitNumber(nCurCellNumber, nCurPage, nPreCellNumber, nPrePage);
        LogHelperEx.e(CLASS_LABEL, "onSplitNumber---prePage:" + nPrePage + "---newPage:" + nCurPage);
        LogHelperEx.e(CLASS_LABEL, "onSplitNumber---nPreCellNumber:" + nPreCellNumber + "---nCurCellNumber" + nCurCellNumber);
        // Passes 0 as the page count because a split change does not report one.
        mOwner.showRanderCurPage(nCurPage, nPrePage, 0);
        if (mIOperationListener != null) {
            mIOperationListener.onSplitNumber(nCurCellNumber, nCurPage, nPreCellNumber, nPrePage);
        }
    }

    public boolean onTouch(int nWinIndex, MotionEvent event) {
        return super.onTouch(nWinIndex, event);
    }

    @Override
    public void onNoMorePage(boolean firstPage) {
        super.onNoMorePage(firstPage);
    }

    public void onSurfaceCreated(CellWindow win, int nWinIndex) {
        super.onSurfaceCreated(win, nWinIndex);
    }

    public void onSurfaceChanged(CellWindow win, int nWinIndex) {
        super.onSurfaceChanged(win, nWinIndex);
    }

    public void onEZoomBegin(int nWinIndex) {
        LogHelperEx.e(CLASS_LABEL, "onEZoomBegin");
        super.onEZoomBegin(nWinIndex);
    }

    public void onEZoomEnd(int nWinIndex) {
        LogHelperEx.e(CLASS_LABEL, "onEZoomEnd");
        super.onEZoomEnd(nWinIndex);
    }

    public void onEZooming(int nWinIndex, float multiple) {
        LogHelperEx.e(CLASS_LABEL, "onEZooming" + multiple);
        super.onEZooming(nWinIndex, multiple);
    }

    @Override
    public void onPTZZoomBegin(int winIndex) {
        LogHelperEx.e(CLASS_LABEL, "onPTZZoomBegin");
        super.onPTZZoomBegin(winIndex);
        if (mIPTZListener != null) {
            // At zoom begin the direction is not known yet, so the listener gets multiple 0 with
            // the deFault operation, and zoomEnd later carries the direction.
            mIPTZListener.onPTZZooming(winIndex, 0, IPTZListener.PtzOperation.deFault, IPTZListener.PtzZoomState.zoomBegin);
        }
    }

    @Override
    public void onPTZZoomEnd(int winIndex, ZoomType zoomInOrOut) {
        LogHelperEx.e(CLASS_LABEL, "onPTZZoomEnd" + zoomInOrOut.toString());
        super.onPTZZoomEnd(winIndex, zoomInOrOut);
        // Only ZOOM_IN and ZOOM_OUT produce a zoomEnd callback; any other value ends the zoom
        // without telling the PTZ listener.
        switch (zoomInOrOut) {
            case ZOOM_IN:
                if (mIPTZListener != null) {
                    mIPTZListener.onPTZZooming(winIndex, 0, IPTZListener.PtzOperation.zoomin, IPTZListener.PtzZoomState.zoomEnd);
                }
                break;
            case ZOOM_OUT:
                if (mIPTZListener != null) {
                    mIPTZListener.onPTZZooming(winIndex, 0, IPTZListener.PtzOperation.zoomout, IPTZListener.PtzZoomState.zoomEnd);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPTZZooming(int winIndex, float multiple) {
        LogHelperEx.e(CLASS_LABEL, "onPTZZooming" + multiple);
        super.onPTZZooming(winIndex, multiple);
        if (mIPTZListener != null) {
            mIPTZListener.onPTZZooming(winIndex, multiple, IPTZListener.PtzOperation.deFault, IPTZListener.PtzZoomState.zooming);
        }
    }

    @Override
    public void onBadFile(int winIndex) {
        super.onBadFile(winIndex);
        if (mIMediaPlayListener != null) {
            mIMediaPlayListener.onPlayeStatusCallback(winIndex, IMediaPlayListener.PlayStatusType.eBadFile);
        }
    }

    @Override
    public boolean onTranslateBegin(int winIndex) {
        // Returns true whatever the base class decides, so translation begin and end are always
        // reported as consumed.
        super.onTranslateBegin(winIndex);
        return true;
    }

    @Override
    public boolean onTranslateEnd(int winIndex) {
        super.onTranslateEnd(winIndex);
        return true;
    }

    public void onTranslate(int winIndex, float x, float y) {
        super.onTranslate(winIndex, x, y);
    }

    public void onStreamPlayed(int winIndex) {
        super.onStreamPlayed(winIndex);
        LogHelperEx.e(CLASS_LABEL, "onStreamPlayed---" + winIndex);
        // Cancels this window's start timeout. The message what is offset by one, so window 0 uses
        // what 1, and handleMessage subtracts the 1 again.
        if (null != handler) {
            handler.removeMessages(winIndex + 1);
        }

        if (mIMediaPlayListener != null) {
            mIMediaPlayListener.onPlayeStatusCallback(winIndex,
                    IMediaPlayListener.PlayStatusType.eStreamPlayed);
        }
        // The owner first shows the played state, then marks the window as both played and
        // playing.
        if (null != mOwner) {
            mOwner.showStreamPlayed(winIndex);
        }
        if (null != mOwner) {
            mOwner.setPlayed(winIndex, true);
        }
        if (null != mOwner) {
            mOwner.setPlaying(winIndex, true);
        }
    }

    @Override
    public void onStreamStartRequest(int winIndex) {
        LogHelperEx.e(CLASS_LABEL, "onStreamStartRequest---" + winIndex);
        // Arms the start timeout; videoTimeOut is in seconds, so the default 20 becomes a 20000 ms
        // delay. A repeated request queues another message, and removeMessages later clears every
        // message with that what.
        if(null != handler)
        {
            handler.sendEmptyMessageDelayed(winIndex + 1,videoTimeOut *1000);
        }
        if (mIMediaPlayListener != null) {
            mIMediaPlayListener.onPlayeStatusCallback(winIndex,
                    IMediaPlayListener.PlayStatusType.eStreamStartRequest);
        }
        // Unlike most callbacks here, this one never calls the base class before notifying.
        if (null != mOwner) {
            mOwner.showPlayRequest(winIndex);
        }
    }

    public void onPlayFinished(int winIndex) {
        super.onPlayFinished(winIndex);
        // A finished play cancels the pending timeout and reports ePlayEnd, but leaves the owner's
        // display unchanged.
        if(null != handler)
        {
            handler.removeMessages(winIndex + 1);
        }
        if (mIMediaPlayListener != null) {
            mIMediaPlayListener.onPlayeStatusCallback(winIndex, IMediaPlayListener.PlayStatusType.ePlayEnd);
        }
    }

    @Override
    public void onNetworkDisconnected(int winIndex) {
        super.onNetworkDisconnected(winIndex);
        LogHelperEx.e(CLASS_LABEL, "onNetworkDisconnected" + winIndex);
        // Cancels the timeout, reports the abort, then has the owner show the stopped state with
        // the same status.
        if(null != handler)
        {
            handler.removeMessages(winIndex + 1);
        }
        if (mIMediaPlayListener != null) {
            mIMediaPlayListener.onPlayeStatusCallback(winIndex, IMediaPlayListener.PlayStatusType.eNetworkaAbort);
        }
        if (null != mOwner) {
            mOwner.showPlayStop(winIndex, IMediaPlayListener.PlayStatusType.eNetworkaAbort);
        }
    }

    @Override
    public boolean onWindowDBClick(int nWinIndex, int nState) {
        LogHelperEx.e(CLASS_LABEL, "onWindowDBClick---nWinIndex:" + nWinIndex);
        // The operation listener hears the double click before the base class handles it, and the
        // return value comes only from the base class.
        if (mIOperationListener != null)
            mIOperationListener.onWindowDBClick(nWinIndex, nState);
        return super.onWindowDBClick(nWinIndex, nState);
    }

    @Override
    public void onMaximineWindowSize(int winIndex, int pageIndex, int splitNumber) {
        super.onMaximineWindowSize(winIndex, pageIndex, splitNumber);
    }

    @Override
    public void onResumeWindowSize(int winIndex, int pageIndex, int splitNumber) {
        super.onResumeWindowSize(winIndex, pageIndex, splitNumber);
    }

    @Override
    public void onFileTime(int nWinIndex, Time begin, Time end) {
        super.onFileTime(nWinIndex, begin, end);
        // Begin and end are converted to seconds for the listener before the MP4 bookkeeping
        // below. mOwner is used without a null check.
        if (mIMediaPlayListener != null) {
            mIMediaPlayListener.onFileTime(nWinIndex, begin.toSeconds(), end.toSeconds());
        }
        WindowChannelInfo info = mOwner.getWindowChannelInfo(nWinIndex);
        if(null != info && null != info.getCameraParam()) {
           if(info.getCameraParam() instanceof FileCamera) {
               FileCamera cam = (FileCamera)info.getCameraParam();
               // The match is a case-insensitive substring anywhere in the path, so both
               // "/sdcard/rec.MP4" and a folder named mp4 qualify. The stored start time later
               // switches onPlayerTime to stamp-based seconds.
               if(cam.getFileCameraParam().getFilePath().toLowerCase().contains("mp4")) {
                   info.setMp4StartTime(begin.toSeconds());
               }
           }
        }
    }

    @Override
    public void onPlayerTime(int winIndex, Time playTime, int stamp) {
        super.onPlayerTime(winIndex, playTime, stamp);
        // Nothing is reported when no media listener is set or the window lacks channel info or
        // camera parameters.
        if (mIMediaPlayListener != null) {
            WindowChannelInfo info = mOwner.getWindowChannelInfo(winIndex);
            if (null != info && null != info.getCameraParam()) {
                if (info.getCameraParam() instanceof FileCamera) {
                    // When an MP4 start time above 0 was recorded, the stamp divided by 1000 with
                    // integer division is reported. For example, stamp 65500 gives 65; otherwise
                    // the player's wall-clock seconds are used.
                    if(info.getMp4StartTime() > 0) {
                        mIMediaPlayListener.onPlayTime(winIndex, stamp / 1000);
                    }else {
                        mIMediaPlayListener.onPlayTime(winIndex, playTime.toSeconds());
                    }
                } else if (info.getCameraParam() instanceof CloudCamera) {
                    CloudCamera cam = (CloudCamera) info.getCameraParam();
                    long realPlayTime = playTime.toSeconds();
                    // This check is made only on the first time callback for the window. A player
                    // time more than 150 seconds away from the record start counts as not matching
                    // the record's range, so the current stamp becomes the base and stamp-relative
                    // mode is switched on.
                    if (info.isFirstPlayResult()) {
                        if (Math.abs(realPlayTime - info.getRecordStartTime()) > 150) {
                            info.setBaseStamp(stamp);
                            info.setTsFlow(true);
                            LogHelperEx.e("isTsFlow","true");
                        } else {
                            info.setTsFlow(false);
                            LogHelperEx.e("isTsFlow","false");
                        }
                        info.setFirstPlayResult(false);
                    }
                    if (info.isTsFlow()) {
                        // Rebuilds time from the record start plus elapsed stamp. For example,
                        // start 1000, base 5000 and stamp 17000 give 1000 + 12000 / 1000 = 1012.
                        realPlayTime = info.getRecordStartTime() + (stamp - info.getBaseStamp()) / 1000;
                    } else {
                        realPlayTime = playTime.toSeconds();
                    }
                    // A time at or past the record end reports ePlayEnd instead of a time, and
                    // does so again on every later callback that stays past the end.
                    if (realPlayTime < info.getRecordEndTime()) {
                        mIMediaPlayListener.onPlayTime(winIndex, realPlayTime);
                    } else {
                        mIMediaPlayListener.onPlayeStatusCallback(winIndex,
                                IMediaPlayListener.PlayStatusType.ePlayEnd);
                    }
                } else {
                    // All other camera types report the player's own time in seconds.
                    mIMediaPlayListener.onPlayTime(winIndex, playTime.toSeconds());
                }
            }
        }
    }

    @Override
    public void onPlayerResult(int winIndex, int resultCode, int resultSource) {
        LogHelperEx.e(CLASS_LABEL, "onPlayerResult---" + winIndex + "code:---" + resultCode);
        // Needs both the media listener and the owner. The status stays eStatusUnknow for camera
        // types not listed below, such as FileCamera.
        if (mIMediaPlayListener != null && null != mOwner) {
            IMediaPlayListener.PlayStatusType status = IMediaPlayListener.PlayStatusType.eStatusUnknow;
            WindowChannelInfo info = mOwner.getWindowChannelInfo(winIndex);
            if (null != info && null != info.getCameraParam()) {

                // Each protocol family has its own translator from the raw result code to a play
                // status.
                if (info.getCameraParam() instanceof RTSPCamera) {
                    status = RtspUtil.changePlayStatus(resultCode);
                } else if (info.getCameraParam() instanceof DPSRTCamera || info.getCameraParam() instanceof DPSPBCamera) {
                    status = DssUtil.changePlayStatus(resultCode);
                } else if (info.getCameraParam() instanceof CloudCamera || info.getCameraParam() instanceof DHHlsCamera) {
                    status = HlsUtil.changePlayStatus(resultCode);
                }
                // Only these four terminal statuses cancel the start timeout. Any other status,
                // including unknown, leaves it pending, so a timeout can still be reported later.
                if (status == IMediaPlayListener.PlayStatusType.eNetworkaAbort
                        || status == IMediaPlayListener.PlayStatusType.ePlayFailed
                        || status == IMediaPlayListener.PlayStatusType.ePlayEnd
                        || status == IMediaPlayListener.PlayStatusType.eBadFile) {
                    if(null != handler) {
                        handler.removeMessages(winIndex + 1);
                    }
                }
                // The listener and the owner both receive the status whatever it is, including
                // eStatusUnknow.
                mIMediaPlayListener.onPlayeStatusCallback(winIndex, status);
                mOwner.showPlayStop(winIndex, status);
            }
        }
    }

    public void onControlClick(int nWinIndex, ControlType controlType) {
        super.onControlClick(nWinIndex, controlType);
        LogHelperEx.e(CLASS_LABEL, "onControlClick" + nWinIndex);
        if (mIOperationListener != null) {
            mIOperationListener.onControlClick(nWinIndex, controlType);
        }
    }

    @Override
    public boolean onMoveWindowEnd(int winIndex, float x, float y) {
        LogHelperEx.e(CLASS_LABEL, "onMoveWindowEnd" + winIndex + "x:" + x + "y:" + y);
        super.onMoveWindowEnd(winIndex, x, y);
        // Short-circuit evaluation: with no operation listener the result is false and no call is
        // made; otherwise the listener's answer is returned.
        return mIOperationListener != null && mIOperationListener.onMoveWindowEnd(winIndex, x, y);
    }

    @Override
    public void onMoveWindowBegin(int winIndex) {
        LogHelperEx.e(CLASS_LABEL, "onMoveWindowBegin" + winIndex);
        super.onMoveWindowBegin(winIndex);
        if (mIOperationListener != null) {
            mIOperationListener.onMoveWindowBegin(winIndex);
        }
    }

    @Override
    public void onMovingWindow(int winIndex, float x, float y) {
        LogHelperEx.e(CLASS_LABEL, "onMovingWindow" + winIndex + "x:" + x + "y:" + y);
        super.onMovingWindow(winIndex, x, y);
        if (mIOperationListener != null) {
            mIOperationListener.onMovingWindow(winIndex, x, y);
        }
    }

    @Override
    public boolean onWindowLongPressBegin(int winIndex, Direction direct) {
        LogHelperEx.e(CLASS_LABEL, "onWindowLongPressBegin" + winIndex);
        // Long press begin sends false as the third argument and long press end sends true. The
        // fourth argument is true for long presses and false for slides.
        if (mIPTZListener != null) {
            mIPTZListener.onPTZControl(winIndex, direction2Ptz(direct), false, true);
        }
        return super.onWindowLongPressBegin(winIndex, direct);
    }

    @Override
    public boolean onWindowLongPressing(int winIndex, Direction direct) {
        LogHelperEx.e(CLASS_LABEL, "onWindowLongPressing" + winIndex);
        // Continuous long press ticks only reach the base class, so PTZ sees only the start and
        // end.
        return super.onWindowLongPressing(winIndex, direct);
    }

    @Override
    public boolean onWindowLongPressEnd(int winIndex, Direction direct) {
        LogHelperEx.e(CLASS_LABEL, "onWindowLongPressEnd" + winIndex);
        if (mIPTZListener != null) {
            mIPTZListener.onPTZControl(winIndex, direction2Ptz(direct), true, true);
        }
        return super.onWindowLongPressEnd(winIndex, direct);
    }

    @Override
    public boolean onWindowLongPressed(int winIndex) {
        LogHelperEx.e(CLASS_LABEL, "onWindowLongPressed" + winIndex);
        return super.onWindowLongPressed(winIndex);
    }

    @Override
    public boolean onDirectionEvent(Direction direct) {
        return super.onDirectionEvent(direct);
    }

    @Override
    public void onSlippingBegin(Direction direct) {
        LogHelperEx.e(CLASS_LABEL, "onSlippingBegin" + direct.toString());
        super.onSlippingBegin(direct);
        if (mIPTZListener != null) {
            // Slide callbacks carry no window index, so -1 is passed to the PTZ listener.
            mIPTZListener.onPTZControl(-1, direction2Ptz(direct), false, false);
        }
    }

    @Override
    public void onSlippingEnd(Direction direct) {
        LogHelperEx.e(CLASS_LABEL, "onSlippingEnd" + direct.toString());
        super.onSlippingEnd(direct);
        if (mIPTZListener != null) {
            mIPTZListener.onPTZControl(-1, direction2Ptz(direct), true, false);
        }
    }

    @Override
    public boolean onFlingMoveing(int winIndex, MotionEvent e1, MotionEvent e2,
                                  float velocityX, float velocityY, Direction direct) {
        return super.onFlingMoveing(winIndex, e1, e2, velocityX, velocityY, direct);
    }

    @Override
    public boolean onEvent(EventType eventType, String text, String albumName) {
        return super.onEvent(eventType, text, albumName);
    }

    @Override
    public boolean onScrollMoveing(int winIndex, MotionEvent e1, MotionEvent e2, float distanceX,
                                   float distanceY, Direction direction) {
        return super.onScrollMoveing(winIndex, e1, e2, distanceX, distanceY, direction);
    }

    /**
     * Maps the eight directions one to one onto PTZ operations. Any other direction yields null,
     * which callers pass to the listener unchanged.
     */
    private IPTZListener.PtzOperation direction2Ptz(Direction direct) {
        IPTZListener.PtzOperation ptzState = null;
        switch (direct) {
            case Left:
                ptzState = IPTZListener.PtzOperation.left;
                break;
            case Right:
                ptzState = IPTZListener.PtzOperation.right;
                break;
            case Up:
                ptzState = IPTZListener.PtzOperation.up;
                break;
            case Down:
                ptzState = IPTZListener.PtzOperation.down;
                break;
            case Left_up:
                ptzState = IPTZListener.PtzOperation.leftUp;
                break;
            case Left_down:
                ptzState = IPTZListener.PtzOperation.leftDown;
                break;
            case Right_down:
                ptzState = IPTZListener.PtzOperation.rightDown;
                break;
            case Right_up:
                ptzState = IPTZListener.PtzOperation.rightUp;
                break;
            default:
                break;
        }
        return ptzState;
    }

    /**
     * Gives the same ZOOM_IN/ZOOM_OUT mapping as onPTZZoomEnd, returning null for other values.
     */
    private IPTZListener.PtzOperation zoomToPtz(ZoomType zoomInOrOut) {
        IPTZListener.PtzOperation ptzState = null;
        switch (zoomInOrOut) {
            case ZOOM_IN:
                ptzState = IPTZListener.PtzOperation.zoomin;
                break;
            case ZOOM_OUT:
                ptzState = IPTZListener.PtzOperation.zoomout;
                break;
            default:
                break;
        }
        return ptzState;
    }

    /**
     * The listener fields are public and replaceable through the setters below. A null field means
     * that kind of event is not forwarded.
     */
    public IPTZListener mIPTZListener = null;
    public IMediaPlayListener mIMediaPlayListener = null;
    public IOperationListener mIOperationListener = null;
    public PlayManager mOwner = null;

    /**
     * The start timeout in seconds; it is multiplied by 1000 when the message is posted.
     */
    public int videoTimeOut = 20;

    /**
     * Created with no Looper argument, so it binds to the looper of the thread that constructs
     * this listener, and timeout messages run on that thread. Each message's what is a window
     * index plus one.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(null != mIMediaPlayListener)
            {
                // Subtracting 1 restores the window index encoded by onStreamStartRequest. Because
                // this reads the field at delivery time, a message that arrives after uninit
                // reports nothing.
                mIMediaPlayListener.onPlayeStatusCallback(msg.what -1, IMediaPlayListener.PlayStatusType.eStatusTimeOut);
            }
        }
    };

    public PlayWindowListener(PlayManager owner) {
        mOwner = owner;
    }

    public void setOnPTZListener(IPTZListener l) {
        mIPTZListener = l;
    }

    public void setOnMediaPlayListener(IMediaPlayListener l) {
        mIMediaPlayListener = l;
    }

    public void setOnOperationListener(IOperationListener l) {
        mIOperationListener = l;
    }

    /**
     * Cancels only the given window's pending start timeout, using the same plus-one encoding.
     */
    public void reSetState(int nIndex) {
        if(null != handler) {
            handler.removeMessages(nIndex + 1);
        }
    }

    /**
     * Passing null removes every pending message and callback, so the timeouts of all windows are
     * cancelled.
     */
    public void reSetAllState(){
        if(null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void setVideoTimeOut(int videoTimeOut){
        // Zero or negative values are ignored and the previous timeout is kept. The new value only
        // applies to requests made after this call.
        if(videoTimeOut > 0) {
            this.videoTimeOut = videoTimeOut;
        }
    }

    /**
     * Drops the listeners and the handler, so later callbacks skip forwarding and timeout
     * scheduling. mOwner is kept, so callbacks that use it still run.
     */
    public void uninit() {
        mIPTZListener = null;
        mIMediaPlayListener = null;
        mIOperationListener = null;
        handler = null;
    }
}
