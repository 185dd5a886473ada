package com.android.dahua.playmanager;

import com.android.dahua.playmanager.IMediaPlayListener.PlayStatusType;
import com.android.dahua.playmanager.inner.PlayWindowListener;
import com.android.dahua.playmanager.inner.TalkListener;
import com.android.dahua.playmanager.inner.WindowChannelInfo;
import com.mm.Api.Camera;
import com.mm.Api.DPSRTCamera;
import com.mm.Api.RTSPCamera;
import com.mm.Api.inner.BaseInnerParam;
import com.mm.Api.inner.DPRESTRTCameraInnerParam;
import com.mm.audiotalk.AudioTalker;
import com.mm.audiotalk.IAudioTalker;
import com.mm.audiotalk.target.AudioTalkerTarget;
import com.mm.audiotalk.target.DPSTalkTarget;
import com.mm.audiotalk.target.DpsTalk;
import com.mm.audiotalk.target.RTSPTalkTarget;
import com.mm.uc.PlayWindow;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's handle on a grid of play windows. Cameras go into windows by window index and are
 * played and stopped here; play status, PTZ, window operations and talk results come back through
 * the listeners set on it. It keeps a WindowChannelInfo for each window given a camera.
 */
public class PlayManager {

    /** Talk audio: 8 kHz, 16-bit samples. */
    public static final int TALK_SAMPLE_RATE = 8000;
    public static final int TALK_SAMPLE_DEPTH = 16;

    /**
     * Set by init; every other method needs init first, or it throws a NullPointerException.
     */
    public PlayWindow mPlayWindow;
    public PlayWindowListener mWindowListener;
    public ITalkListener mTalkListener;
    /**
     * Keyed by window index; an entry stays after a stop and is dropped only by uninit or a new
     * addCamera.
     */
    public Map<Integer, WindowChannelInfo> mChannelInfos = new HashMap<Integer, WindowChannelInfo>();
    public IAudioTalker mAudioTalker;
    /**
     * -1 whenever no talk is going on.
     */
    public int mTalkIndex = -1;

    /** Takes over the window's events; call on the main thread. */
    public void init(PlayWindow playWindow) {
        mPlayWindow = playWindow;
        // The listener gets this manager back so its callbacks can update the window state.
        mWindowListener = new PlayWindowListener(this);
        playWindow.setWindowListener(mWindowListener);
    }

    /** Ends any talk, drops the listeners and pending timeouts and releases every player. */
    public void uninit() {
        // Talk ends first, while its window's info is still in the map to clear the talking flag.
        stopTalk();
        mWindowListener.uninit();
        mPlayWindow.uninit();
        // Cleared last; isPlaying then gives false for every window.
        mChannelInfos.clear();
    }

    public void setOnMediaPlayListener(IMediaPlayListener listener) {
        // Needs init first: the listener is held by mWindowListener.
        mWindowListener.setOnMediaPlayListener(listener);
    }

    public void setOnPTZListener(IPTZListener listener) {
        mWindowListener.setOnPTZListener(listener);
    }

    public void setOnOperationListener(IOperationListener listener) {
        mWindowListener.setOnOperationListener(listener);
    }

    public void setOnTalkListener(ITalkListener listener) {
        // Kept here, not in mWindowListener; startTalk hands it to each new TalkListener, so a
        // talk already running keeps the old one.
        mTalkListener = listener;
    }

    /** Puts camera into window winIndex, replacing what was there; play it with playSingle. */
    public void addCamera(int winIndex, Camera camera) {
        // A fresh info replaces the old one, so no flag of the previous camera is kept.
        WindowChannelInfo info = new WindowChannelInfo();
        info.setWinIndex(winIndex);
        info.setCameraParam(camera);
        mChannelInfos.put(winIndex, info);
        mPlayWindow.addCamera(winIndex, camera);
    }

    /**
     * Requests the window's stream. The media listener hears eStreamStartRequest, then
     * eStreamPlayed (isPlaying turns true), a failure status, or eStatusTimeOut.
     */
    public void playSingle(int winIndex) {
        // Async: returns before the stream starts; isPlaying stays false until a callback sets it.
        mPlayWindow.playAsync(winIndex);
    }

    public void stopSingle(int winIndex) {
        // The window's listener state is reset before the stop; playing is cleared at once, not on
        // a callback.
        mWindowListener.reSetState(winIndex);
        mPlayWindow.stopAsync(winIndex);
        setPlaying(winIndex, false);
    }

    public boolean isPlaying(int winIndex) {
        WindowChannelInfo info = getWindowChannelInfo(winIndex);
        // False for a window never given a camera.
        return info != null && info.isPlaying();
    }

    public WindowChannelInfo getWindowChannelInfo(int winIndex) {
        return mChannelInfos.get(winIndex);
    }

    /**
     * Talks with the camera of window winIndex (a DPS live or RTSP camera), sending the
     * microphone and playing what comes back; ends the talk before. The talk listener hears the
     * result. Returns the talker's result, or -1 when the window has no such camera.
     */
    public int startTalk(int winIndex) {
        WindowChannelInfo info = getWindowChannelInfo(winIndex);
        // A window without a camera, or a camera that is neither DPSRTCamera nor RTSPCamera, gives
        // no target.
        AudioTalkerTarget target = info == null ? null : getTalkTarget(info.getCameraParam());
        if (target == null) {
            return -1;
        }
        // One talk at a time: the old one ends before the new starts, even on another window.
        stopTalk();
        mAudioTalker = new AudioTalker(target);
        mAudioTalker.setListener(new TalkListener(winIndex, mTalkListener, this));
        // Set before startTalk, so after a failed start the talker and index stay until stopTalk
        // is called.
        mTalkIndex = winIndex;
        int ret = mAudioTalker.startTalk();
        // Microphone and playback start only when the talk started with 0.
        if (ret == 0) {
            mAudioTalker.startSampleAudio();
            mAudioTalker.playSound();
        }
        return ret;
    }

    /** Returns -1 when no talk is going on. */
    public int stopTalk() {
        if (mAudioTalker == null) {
            return -1;
        }
        // Reverse order of startTalk: sound, sampling, talk, then destroy.
        mAudioTalker.stopSound();
        mAudioTalker.stopSampleAudio();
        mAudioTalker.stopTalk();
        mAudioTalker.destroy();
        // Cleared so a second stopTalk returns -1.
        mAudioTalker = null;
        WindowChannelInfo info = getWindowChannelInfo(mTalkIndex);
        if (info != null) {
            info.setTalking(false);
        }
        mTalkIndex = -1;
        return 0;
    }

    private AudioTalkerTarget getTalkTarget(Camera camera) {
        if (camera instanceof DPSRTCamera) {
            BaseInnerParam param = ((DPSRTCamera) camera).getCameraParam();
            DpsTalk talk = new DpsTalk();
            talk.setDpHandle(param.getDpHandle());
            talk.setCameraID(param.getCameraID());
            // 8000 Hz at 16 bits is 16000 bytes of audio a second for one channel.
            talk.setSampleRate(TALK_SAMPLE_RATE);
            talk.setSampleDepth(TALK_SAMPLE_DEPTH);
            // Only the REST form carries server address, port and token; the plain form goes by
            // the DP handle alone.
            if (param instanceof DPRESTRTCameraInnerParam) {
                DPRESTRTCameraInnerParam rest = (DPRESTRTCameraInnerParam) param;
                talk.setServerIp(rest.getServerIp());
                talk.setServerPort(rest.getServerPort());
                talk.setDpRestToken(rest.getDpRestToken());
            }
            return new DPSTalkTarget(talk);
        }
        if (camera instanceof RTSPCamera) {
            RTSPCamera rtsp = (RTSPCamera) camera;
            RTSPTalkTarget target = new RTSPTalkTarget();
            target.setUrl(rtsp.getRtspURL());
            target.setEncrypt(rtsp.isEncrypt());
            target.setEncryptType(rtsp.getEncryptType());
            target.setPsk(rtsp.getPsk());
            target.setSampleRate(TALK_SAMPLE_RATE);
            target.setSampleDepth(TALK_SAMPLE_DEPTH);
            return target;
        }
        // Any other camera type cannot talk.
        return null;
    }

    // ---------- called back by the inner listeners ----------

    /** Shows the pictures of the playing windows on the page now shown. */
    public void showRanderCurPage(int curPage, int prePage, int pageCount) {
        for (WindowChannelInfo info : mChannelInfos.values()) {
            // Windows with no window object on the current page are skipped.
            if (info.isPlaying() && mPlayWindow.getWindow(info.getWinIndex()) != null) {
                mPlayWindow.showPlayRander(info.getWinIndex());
            }
        }
    }

    /** A stream is requested: its picture is shown and its first time report is awaited. */
    public void showPlayRequest(int winIndex) {
        mPlayWindow.showPlayRander(winIndex);
        WindowChannelInfo info = getWindowChannelInfo(winIndex);
        if (info != null) {
            // Marks that the first result of this play is awaited.
            info.setFirstPlayResult(true);
        }
    }

    public void showStreamPlayed(int winIndex) {
        mPlayWindow.showPlayRander(winIndex);
    }

    /**
     * Stops the window's player for a status that ends the play (failure, end, network abort, bad
     * file, unknown); statuses the play goes on after are ignored.
     */
    public void showPlayStop(int winIndex, PlayStatusType status) {
        // These statuses leave the play going; any other, including one added later to
        // PlayStatusType, stops it.
        switch (status) {
            case eStatusPlayReady:
            case eStatusPauseReady:
            case ePlayFirstFrame:
            case eSeekSuccess:
            case eSeekFailed:
            case eSeekCrossBorder:
                return;
            default:
                break;
        }
        // The stop is async; playing is cleared at once.
        mPlayWindow.stopAsync(winIndex);
        setPlaying(winIndex, false);
    }

    public void setPlayed(int winIndex, boolean played) {
        WindowChannelInfo info = getWindowChannelInfo(winIndex);
        if (info != null) {
            info.setPlayed(played);
        }
    }

    public void setPlaying(int winIndex, boolean playing) {
        WindowChannelInfo info = getWindowChannelInfo(winIndex);
        if (info != null) {
            info.setPlaying(playing);
        }
    }
}
