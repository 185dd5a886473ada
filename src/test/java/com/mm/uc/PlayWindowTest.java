/*
 * Exercises PlayWindow end to end in Robolectric: playing and stopping cameras, split modes and
 * paging, maximising and swapping cells, playback control, snapshots and recording, zoom and PTZ
 * gestures, freezing, drag paging and toolbar sizes from layout attributes. Each test starts from
 * a fresh window made by TestWindows, and its Events listener records the callbacks in order as
 * short strings. Gestures are fed as touch events through TestWindows, with idle or idleFor
 * between steps before state is asserted. Touch points follow a 2 by 2 grid of cells 160 pixels
 * wide, as the swap test's left edge of 160 shows.
 */
package com.mm.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Xml;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.TextView;

import com.example.dhcommonlib.util.FileStorageUtil;
import com.mm.Api.DPSPBCamera;
import com.mm.Api.DPSPBCameraParam;
import com.mm.Api.DPSRecordFile;
import com.mm.Api.PlayWindowManager;
import com.mm.Api.Time;
import com.mm.uc.IWindowListener.Direction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSurfaceView;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayWindowTest {

    /** Records the events the tests look at, as short strings. */
    public static class Events extends BaseWindowListener {
        /**
         * Public so tests can read and clear it directly; it grows in callback order.
         */
        public List<String> events = new ArrayList<String>();

        @Override
        public void onStreamPlayed(int winIndex) {
            events.add("played " + winIndex);
        }

        @Override
        public void onPlayerResult(int winIndex, int resultCode, int resultSource) {
            events.add("result " + winIndex + " " + resultCode);
        }

        @Override
        public void onPlayerTime(int winIndex, Time playTime, int stamp) {
            // The play time is recorded through toSeconds, so a seek to Time(2000) shows up as
            // "time 0 2000".
            events.add("time " + winIndex + " " + playTime.toSeconds());
        }

        @Override
        public void onRecordStop(int winIndex, int result) {
            events.add("record stop " + winIndex);
        }

        @Override
        public void onNoMorePage(boolean firstPage) {
            events.add("no more page");
        }

        @Override
        public void onEZoomBegin(int winIndex) {
            events.add("ezoom begin");
        }

        @Override
        public void onEZoomEnd(int winIndex) {
            events.add("ezoom end");
        }

        @Override
        public boolean onTranslateBegin(int winIndex) {
            events.add("translate begin");
            // Returns true, and after this callback the pan test sees the picture move.
            return true;
        }

        @Override
        public void onPTZZoomEnd(int winIndex, ZoomType zoomType) {
            events.add("ptz " + zoomType);
        }

        @Override
        public void onSlippingEnd(Direction direction) {
            events.add("slip " + direction);
        }

        @Override
        public void onControlClick(int winIndex, ControlType controlType) {
            events.add("click " + winIndex + " " + controlType);
        }
    }

    public PlayWindow window;
    /**
     * Rebuilt for every test with its own events list, and setUp attaches it to the new window.
     */
    public Events events = new Events();

    @Before
    public void setUp() {
        window = TestWindows.create();
        window.setWindowListener(events);
    }

    /**
     * Adds a live camera on the given channel, plays it asynchronously and idles, so its played
     * event is in the list when this returns.
     */
    private void play(int winIndex, String channel) {
        window.addCamera(winIndex, TestWindows.liveCamera("1", channel));
        window.playAsync(winIndex);
        TestWindows.idle();
    }

    private int visibleCells() {
        // Counts only CellWindow children that are visible; any other child of the page is
        // skipped.
        int visible = 0;
        for (int i = 0; i < window.getPageWin().getChildCount(); i++) {
            View child = window.getPageWin().getChildAt(i);
            visible += child instanceof CellWindow && child.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return visible;
    }

    /** Whether the players of windows 0 to 5 are playing. */
    private String playing() {
        List<Boolean> playing = new ArrayList<Boolean>();
        // Six players, matching the six cameras the split test plays; the list reads each player's
        // playing flag.
        for (int i = 0; i < 6; i++) {
            playing.add(window.getPageHandle().windowManager.getPlayer(i).playing);
        }
        return playing.toString();
    }

    @Test
    public void addCameraPlaysAndStops() {
        play(0, "1000001$1$0$0");

        assertEquals("[played 0]", events.events.toString());
        CellWindow cell = TestWindows.cell(window, 0);
        assertEquals(View.VISIBLE, cell.getDispalyView().getVisibility());
        // A playing cell hides its control image.
        assertEquals(View.GONE, cell.getCellPlayWin().controlImage.getVisibility());
        assertTrue(window.getPageHandle().isWinIndexPlaying(0));
        // The shown picture's surface reaches the player.
        SurfaceHolder holder = cell.getDispalyView().getHolder();
        // Each callback the view registered on the fake holder is called by hand with
        // surfaceCreated, after which the event manager's surfaceMap holds the view.
        for (SurfaceHolder.Callback callback : ((ShadowSurfaceView.FakeSurfaceHolder) holder).getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        assertTrue(window.eventManager.surfaceMap.containsKey(cell.getDispalyView()));

        window.stop(0);
        // stop hides the display view and clears the page handle's playing mark.
        assertEquals(View.GONE, cell.getDispalyView().getVisibility());
        assertFalse(window.getPageHandle().isWinIndexPlaying(0));
    }

    @Test
    public void splitModesAndPaging() {
        // Each split is set with 16 as the first argument, and after idle the visible cell count
        // equals the split.
        for (int split : new int[] { 1, 16, 9 }) {
            assertTrue(window.setSplitMode(16, split));
            TestWindows.idle();
            assertEquals(split, window.getSplitNumber());
            assertEquals(split, visibleCells());
        }
        // Six cameras on windows 0 to 5, on channels c0 to c5.
        for (int i = 0; i < 6; i++) {
            play(i, "c" + i);
        }
        // From 9 to 4: the streams now on the hidden page stop.
        assertTrue(window.setSplitMode(16, 4));
        TestWindows.idle();
        assertEquals(4, visibleCells());
        assertEquals("[true, true, true, true, false, false]", playing());
        // Six cameras at four per page fill page 0 and part of page 1, which gives two pages.
        assertEquals(2, window.getPageCount());

        // A swipe to the left shows the next page and plays its streams; there is none after it.
        TestWindows.swipe(window, 250, 100, 50, 100);
        assertEquals(1, window.getCurrentPage());
        // Cell 4 sits at position 4, the first slot of page 1.
        assertEquals(4, TestWindows.cell(window, 4).getPosition());
        assertEquals("[false, false, false, false, true, true]", playing());
        TestWindows.swipe(window, 250, 100, 50, 100);
        // The second swipe finds no page after page 1 and ends in onNoMorePage.
        assertEquals("no more page", events.events.get(events.events.size() - 1));

        // With 2 passed, page 0 is shown and cell 2 is focused.
        window.switchToPage(2);
        TestWindows.idle();
        assertEquals(0, window.getCurrentPage());
        assertTrue(TestWindows.cell(window, 2).isCellFocused());

        // From page 1 to one window per page: the selected window 5 plays on, window 4 stops.
        TestWindows.swipe(window, 250, 100, 50, 100);
        assertTrue(window.setSplitMode(16, 1));
        TestWindows.idle();
        assertEquals("[false, false, false, false, false, true]", playing());
    }

    @Test
    public void maximiseRestoreSelectAndSwap() {
        play(0, "c0");
        play(1, "c1");

        // While maximised, only window 1's cell is visible; once resumed, the four cells of the
        // split come back.
        window.maximizeWindow(1);
        TestWindows.idle();
        assertTrue(window.isWindowMaximized());
        assertEquals(1, visibleCells());
        window.resumeWindow(1);
        TestWindows.idle();
        assertFalse(window.isWindowMaximized());
        assertEquals(4, visibleCells());

        window.onWindowUserClick(2);
        assertEquals(2, window.getSelectedWindowIndex());

        // Long press on window 0, drag it onto window 1 and let go: the two swap places.
        TestWindows.touch(window, MotionEvent.ACTION_DOWN, 80, 100);
        TestWindows.idleFor(600);
        TestWindows.touch(window, MotionEvent.ACTION_MOVE, 90, 100);
        // x 250 falls inside window 1's cell, so releasing there swaps the two windows.
        TestWindows.touch(window, MotionEvent.ACTION_MOVE, 250, 110);
        TestWindows.touch(window, MotionEvent.ACTION_UP, 250, 110);
        TestWindows.idle();
        assertEquals(1, window.getWinPosition(0));
        assertEquals(0, window.getWinPosition(1));
        // Window 0 now holds position 1, whose left edge is 160 in the 2 by 2 grid.
        assertEquals(160, TestWindows.cell(window, 0).getLeft());
    }

    @Test
    public void playbackPausesResumesSeeksAndChangesSpeed() {
        // One record file from 1000 to 4600, so the seek to 2000 lands inside it.
        DPSRecordFile file = new DPSRecordFile();
        file.setFileName("channel1-1000.dav");
        file.setBeginTime(1000);
        file.setEndTime(4600);
        DPSPBCameraParam param = new DPSPBCameraParam();
        param.setDpHandle("1");
        param.setCameraID("1000001$1$0$0");
        param.setDPSRecordFiles(Collections.singletonList(file));
        window.addCamera(0, new DPSPBCamera(param));
        window.playAsync(0);
        TestWindows.idle();

        // pause clears the playing mark, and resume returns 0 and sets it again.
        window.pause(0);
        assertFalse(window.getPageHandle().isWinIndexPlaying(0));
        assertEquals(0, window.resume(0));
        assertTrue(window.getPageHandle().isWinIndexPlaying(0));
        window.seek(0, new Time(2000));
        TestWindows.idle();
        // The seek yields a time event of 2000 after the first played event.
        assertEquals("[played 0, time 0 2000]", events.events.toString());
        window.setPlaySpeed(0, 2f);
        // The speed that was set is read back exactly, with zero tolerance.
        assertEquals(2f, window.getPlaySpeed(0), 0);
    }

    @Test
    public void snapshotAndRecordGoToFiles() {
        play(0, "c0");
        // Registers 100 blocks for external storage, all of them free and available, so space
        // queries on it see room for the files.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 100, 100);

        String picture = FileStorageUtil.createSnapPath();
        // The snapshot returns 0 and leaves a non-empty file at the path from createSnapPath.
        assertEquals(0, window.snapShot(0, picture));
        assertTrue(new File(picture).length() > 0);

        // createRecordPath returns an array, and its first element is the record path.
        String record = FileStorageUtil.createRecordPath()[0];
        assertEquals(0, window.startRecord(0, record, 0));
        assertTrue(window.isRecording(0));
        assertEquals(0, window.stopRecord(0));
        TestWindows.idle();
        assertFalse(window.isRecording(0));
        assertTrue(new File(record).isFile());
        // The stop event follows played 0, so it is the second entry.
        assertEquals("record stop 0", events.events.get(1));
    }

    @Test
    public void zoomAndPtzGesturesReachTheListener() {
        // One window per page, so every gesture below lands on window 0.
        window.setSplitMode(16, 1);
        play(0, "c0");
        window.enableEZoom(0);
        TestWindows.pinch(window, 160, 200, 40, 300);
        assertEquals("[played 0, ezoom begin, ezoom end]", events.events.toString());
        assertTrue(window.getScale(0) > 1);
        // A zoomed picture pans under one finger.
        TestWindows.swipe(window, 80, 100, 40, 60);
        // This is the fourth event, after played, ezoom begin and ezoom end, and the picture has
        // moved left.
        assertEquals("translate begin", events.events.get(3));
        assertTrue(window.getTranslateX(0) < 0);

        events.events.clear();
        // With PTZ on, a horizontal swipe gives onSlippingEnd and a pinch gives onPTZZoomEnd
        // instead of zoom or pan events.
        window.enablePTZ(0);
        TestWindows.swipe(window, 20, 100, 140, 100);
        TestWindows.pinch(window, 160, 200, 300, 60);
        assertEquals("[slip Right, ptz ZOOM_OUT]", events.events.toString());
        assertEquals(View.VISIBLE, TestWindows.cell(window, 0).getCellPlayWin().ptzImage.getVisibility());
        // The horizontal swipe did not page away from page 0.
        assertEquals(0, window.getCurrentPage());
    }

    @Test
    public void emptyCellsControlClicksAndFreezing() {
        play(0, "c0");
        // Removing the camera hides the display view and shows the control image again.
        window.removeCamera(0);
        CellWindow cell = TestWindows.cell(window, 0);
        assertFalse(window.isCameraExist(0));
        assertEquals(View.GONE, cell.getDispalyView().getVisibility());
        assertEquals(View.VISIBLE, cell.getCellPlayWin().controlImage.getVisibility());

        // A tap on the open image of an empty window is a control click.
        TestWindows.touch(window, MotionEvent.ACTION_DOWN, 240, 100);
        TestWindows.touch(window, MotionEvent.ACTION_UP, 240, 100);
        TestWindows.idleFor(400);
        assertEquals("click 1 Control_Open", events.events.get(1));

        // A frozen window keeps its split and its size; thawed, a double tap maximises.
        window.setFreezeMode(true);
        // While frozen, setSplitMode returns false and maximizeWindow leaves the window as it is.
        assertFalse(window.setSplitMode(16, 9));
        window.maximizeWindow(0);
        assertFalse(window.isWindowMaximized());
        window.setFreezeMode(false);
        // Two taps at x 80 on window 0, 50 ms apart, make a double tap.
        TestWindows.touch(window, MotionEvent.ACTION_DOWN, 80, 100);
        TestWindows.touch(window, MotionEvent.ACTION_UP, 80, 100);
        TestWindows.idleFor(50);
        TestWindows.touch(window, MotionEvent.ACTION_DOWN, 80, 100);
        TestWindows.touch(window, MotionEvent.ACTION_UP, 80, 100);
        TestWindows.idle();
        assertTrue(window.isWindowMaximized());
        assertEquals(1, visibleCells());
    }

    /** A PlayWindow made in code has no layout attributes and takes the defaults. */
    @Test
    public void viewBuiltInCodeHasItsGrid() {
        PlayWindow built = new PlayWindow(Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals(4, built.getSplitNumber());
    }

    /** One window per page: each filled page gets a new page with a cell of its own. */
    @Test
    public void singleWindowSplitTakesASecondCamera() {
        window.setSplitMode(16, 1);
        TestWindows.idle();
        play(0, "c0");
        play(1, "c1");
        assertEquals("[played 0, played 1]", events.events.toString());
        // Two cameras at one per page fill pages 0 and 1 and add a third page.
        assertEquals(3, window.getPageCount());
    }

    /** Mode 0 of the ban-dragging key lets a long press start a drag, mode 1 bans it. */
    @Test
    public void banDraggingKeyAllowsAndBansTheDrag() {
        play(0, "c0");
        window.setUIControlMode(PlayWindowManager.Key_BanDragging, 0);
        // Each mode that is set is read back by getUIControlMode.
        assertEquals(0, window.getUIControlMode(PlayWindowManager.Key_BanDragging));
        assertTrue(window.getPageHandle().onLongClickBegin(0, 80, 100));
        assertTrue(window.getPageHandle().onLongClickMoveEnd(0, 80, 100));

        window.setUIControlMode(PlayWindowManager.Key_BanDragging, 1);
        assertEquals(1, window.getUIControlMode(PlayWindowManager.Key_BanDragging));
        assertFalse(window.getPageHandle().onLongClickBegin(0, 80, 100));
    }

    /**
     * A MotionEvent at x, with y fixed at 100, both its down time and event time set to now, and
     * no meta state.
     */
    private static MotionEvent at(int action, float x) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, 100, 0);
    }

    /** A drag left past half the width shows the next page, though the finger ends drifting right. */
    @Test
    public void dragPastHalfShowsTheNextPage() {
        // The liner is driven directly, with its before and next pages built and set by hand
        // rather than taken from the window.
        WindowMoveLiner liner = new WindowMoveLiner();
        liner.initWindowMove(window);
        CellWindow cell = TestWindows.cell(window, 0);
        MotionEvent down = at(MotionEvent.ACTION_DOWN, 300);
        liner.onCellDown(cell, down);
        PageWindow before = new PageWindow(window.getContext());
        PageWindow next = new PageWindow(window.getContext());
        before.initPageWindow(window, 0, 4);
        next.initPageWindow(window, 1, 4);
        liner.beforeWindow = before;
        liner.nextWindow = next;
        // The finger moves from 300 to 100, which is 200 pixels left, then drifts back to 110,
        // ending 190 pixels left of where it started.
        for (float x : new float[] { 300, 280, 200, 100, 110 }) {
            liner.onCellMoving(cell, down, at(MotionEvent.ACTION_MOVE, x), 0, 0, Direction.Left);
        }
        TestWindows.idle();
        liner.onCellMoveEnd(cell, down, at(MotionEvent.ACTION_UP, 110), 0, 0, Direction.Left, false);

        // The next page is now attached to the window, and the page before it is detached.
        assertSame(window, next.getParent());
        assertNull(before.getParent());
    }

    /**
     * Builds a resource from a single PlayWindow element; next() moves the parser onto its start
     * tag, where asAttributeSet reads the given attributes.
     */
    private PlayWindowResource resource(String attributes) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<PlayWindow " + attributes + "/>"));
        parser.next();
        return new PlayWindowResource(window.getContext(), Xml.asAttributeSet(parser));
    }

    /** On a screen of density 2: fractional dip sizes, and text sizes from dip or a resource. */
    @Test
    @Config(qualifiers = "xhdpi")
    public void toolbarSizesInDipOnADenseScreen() throws Exception {
        PlayWindowResource resource = resource(
                "DH_Toolbar_Height=\"12.5dip\" DH_ImageBtn_Gap=\"1.5dp\" DH_Toolbar_TextSize=\"12.5dip\"");
        // At density 2, 12.5dip is 25 pixels and 1.5dp is 3 pixels.
        assertEquals(25, resource.getToolbarHeight());
        assertEquals(3, resource.getImageBtnGap());
        TextView text = new TextView(window.getContext());
        resource.setToolbarProperty(text);
        // The 12.5dip text size also comes out as 25 pixels.
        assertEquals(25, text.getTextSize(), 0.01);

        // A resource reference for the text size gives the pixel size of that framework dimen.
        resource("DH_Toolbar_TextSize=\"android:dimen/app_icon_size\"").setToolbarProperty(text);
        int iconSize = window.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        assertEquals(iconSize, text.getTextSize(), 0.01);
    }
}
