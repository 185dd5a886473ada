/*
 * Drives PlayManager over a PlayWindow made by TestWindows: cameras are added by window index and
 * then played, stopped or talked to. Both listeners write "index type" into one events list, so
 * each test checks the order and count of status and talk callbacks together. Every asynchronous
 * step is followed by TestWindows.idle or idleFor before anything is asserted.
 */
package com.android.dahua.playmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.mm.Api.DHHlsCamera;
import com.mm.Api.RTSPCamera;
import com.mm.uc.PlayWindow;
import com.mm.uc.TestWindows;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayManagerTest {

    public List<String> events = new ArrayList<String>();
    public PlayWindow window;
    public PlayManager manager = new PlayManager();

    @Before
    public void setUp() {
        window = TestWindows.create();
        manager.init(window);
        // Both listeners are set before any camera is added, so the first start request is already
        // caught.
        manager.setOnMediaPlayListener(new IMediaPlayListener() {
            @Override
            public void onPlayeStatusCallback(int winIndex, PlayStatusType type) {
                events.add(winIndex + " " + type);
            }
        });
        manager.setOnTalkListener(new ITalkListener() {
            @Override
            public void onTalkResult(int winIndex, TalkResultType type) {
                events.add(winIndex + " " + type);
            }
        });
    }

    /** The monitor screen's path: a platform handle and the first channel, played live. */
    @Test
    public void playsFirstChannelLive() {
        // A live camera on the shared channel id, which this test expects to play.
        manager.addCamera(0, TestWindows.liveCamera("12345", "1000001$1$0$0"));
        manager.playSingle(0);
        TestWindows.idle();

        assertEquals("[0 eStreamStartRequest, 0 eStreamPlayed]", events.toString());
        assertTrue(manager.isPlaying(0));
        assertEquals(View.VISIBLE, TestWindows.cell(window, 0).getDispalyView().getVisibility());

        manager.stopSingle(0);
        // After the stop and 21000 ms of idle time, no new event arrives, so the list still has
        // its two entries.
        TestWindows.idleFor(21000);
        assertFalse(manager.isPlaying(0));
        assertEquals(2, events.size());
    }

    @Test
    public void failedPlaysAreReportedAndStopped() {
        // An empty channel id and an RTSP camera with no URL both fail, and both start requests
        // are reported before either failure.
        manager.addCamera(0, TestWindows.liveCamera("12345", ""));
        manager.addCamera(1, new RTSPCamera());
        manager.playSingle(0);
        manager.playSingle(1);
        TestWindows.idleFor(21000);

        assertEquals("[0 eStreamStartRequest, 1 eStreamStartRequest, 0 ePlayFailed, 1 ePlayFailed]",
                events.toString());
        assertFalse(manager.isPlaying(0));
        // A failed window hides its display view, and its page handle no longer marks it as
        // playing.
        assertEquals(View.GONE, TestWindows.cell(window, 1).getDispalyView().getVisibility());
        assertFalse(window.getPageHandle().isWinIndexPlaying(1));
    }

    /** The HLS player's first decoded frame keeps the play going; its end of stream ends it. */
    @Test
    public void hlsFirstFrameAndEndAreReported() {
        manager.addCamera(0, new DHHlsCamera("http://127.0.0.1/live.m3u8", "http://127.0.0.1/"));
        manager.playSingle(0);
        TestWindows.idle();
        // The HLS player reports its first decoded frame (1), then the stream's end (0).
        com.lorreno.common.play.PlayManager player = window.getPageHandle().windowManager.getPlayer(0);
        player.listener.onPlayerResult(player.context, "1", player.PROTO_HLS);
        // After the first-frame report, window 0 still counts as playing; the end report below
        // stops it.
        assertTrue(manager.isPlaying(0));
        player.listener.onPlayerResult(player.context, "0", player.PROTO_HLS);

        assertEquals("[0 eStreamStartRequest, 0 eStreamPlayed, 0 ePlayFirstFrame, 0 ePlayEnd]",
                events.toString());
        assertFalse(manager.isPlaying(0));
    }

    @Test
    public void talkStartsAndStops() {
        manager.addCamera(0, TestWindows.liveCamera("12345", "1000001$1$0$0"));
        RTSPCamera noUrl = new RTSPCamera();
        noUrl.setRtspURL("");
        manager.addCamera(1, noUrl);

        // A return of 0 starts the talk, and eTalkSuccess is the first recorded talk event.
        assertEquals(0, manager.startTalk(0));
        TestWindows.idle();
        assertTrue(manager.getWindowChannelInfo(0).isTalking());
        // stopTalk takes no window index and adds no event of its own.
        assertEquals(0, manager.stopTalk());
        assertFalse(manager.getWindowChannelInfo(0).isTalking());

        // With an empty RTSP URL, startTalk returns -1 and still reports eTalkFailed to the
        // listener.
        assertEquals(-1, manager.startTalk(1));
        TestWindows.idle();
        assertFalse(manager.getWindowChannelInfo(1).isTalking());
        assertEquals("[0 eTalkSuccess, 1 eTalkFailed]", events.toString());
    }
}
