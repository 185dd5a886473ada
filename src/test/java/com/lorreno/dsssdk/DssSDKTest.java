/*
 * Covers the DssSDK wrappers: a play window fed camera JSON, the download and convert services
 * reporting their end, and the audio talk lifecycle. Every listener appends a short string to the
 * one events list, so each test pins the exact order of callbacks. File work happens in a
 * TemporaryFolder, and each asynchronous step is followed by TestWindows.idle before the asserts.
 */
package com.lorreno.dsssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mm.audiotalk.target.DPSTalkTarget;
import com.mm.audiotalk.target.DSSTalkTarget;
import com.mm.audiotalk.target.DpsTalk;
import com.mm.uc.TestWindows;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DssSDKTest {

    /**
     * Gives each test a fresh folder for the record source and its outputs, and JUnit removes it
     * afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public List<String> events = new ArrayList<String>();

    @Test
    public void playWindowPlaysJsonCameras() {
        DssSDK_PlayWindow view = new DssSDK_PlayWindow(Robolectric.buildActivity(Activity.class).setup().get());
        view.setWindowListener(new DssSDK_PlayerListener() {
            @Override
            public void onPlayBegan(int index) {
                events.add("began " + index);
            }

            @Override
            public void onPlayerResult(int index, String code, int type) {
                events.add("result " + index + " " + code);
            }

            @Override
            public void onNetworkDisconnected(int index) {
                events.add("disconnected " + index);
            }
        });
        // Index 3 is what every listener callback carries back, as the events show.
        view.setIndex(3);

        view.playWithJsonString(TestWindows.liveCamera("7", "1000001$1$0$0").toJsonString());
        TestWindows.idle();
        // The player reports that the play's connection dropped.
        view.player.listener.onNetworkDisconnected(view.player.context);
        // A second play with an empty channel id reports code 4 through onPlayerResult, and no
        // second onPlayBegan arrives.
        view.playWithJsonString(TestWindows.liveCamera("7", "").toJsonString());
        TestWindows.idle();
        assertEquals("[began 3, disconnected 3, result 3 4]", events.toString());
        // stopPlay returns 0 even after the failed play.
        assertEquals(0, view.stopPlay());
    }

    @Test
    public void downloadAndConvertReportTheirEnd() throws Exception {
        File source = folder.newFile("record.dav");
        // Three bytes, which is the size both the downloaded file and the converted file must have
        // at the end.
        Files.write(source.toPath(), new byte[] { 1, 2, 3 });
        File saved = new File(folder.getRoot(), "saved.dav");
        DssSDK_Download.getInstance().setListener(new DssSDK_DownloadListener() {
            @Override
            public void onDownloadResult(int index, String code) {
                events.add("download " + index + " " + code);
            }
        });
        JsonObject params = new JsonObject();
        // The url is a file URI and savePath is a plain path, so the download works between local
        // files.
        params.addProperty("url", source.toURI().toString());
        params.addProperty("savePath", saved.getPath());
        // The listener sits on the singleton; it reports code 2 for index 1 before the first
        // conversion ends, as the event order shows.
        assertTrue(DssSDK_Download.getInstance().startDownload(1, params.toString()));

        DssSDK_Convert convert = new DssSDK_Convert();
        convert.setListener(new DssSDK_ConvertListener() {
            @Override
            public void onConvertEnd() {
                events.add("converted");
            }

            @Override
            public void onConvertError(int errorCode) {
                events.add("convert error " + errorCode);
            }
        });
        File mp4 = new File(folder.getRoot(), "record.mp4");
        // The convert type is passed as the ordinal of MEDIA_CONVERT_MP4.
        int mp4Type = DssSDK_Define.MEDIA_CONVERT_TYPE.MEDIA_CONVERT_MP4.ordinal();
        assertEquals(0, convert.startConvert(source.getPath(), mp4.getPath(), mp4Type));
        TestWindows.idle();
        // A missing source still returns 0; the failure arrives only as onConvertError with code 4
        // after idle.
        assertEquals(0, convert.startConvert(new File(folder.getRoot(), "none.dav").getPath(), mp4.getPath(), mp4Type));
        TestWindows.idle();

        assertEquals("[download 1 2, converted, convert error 4]", events.toString());
        assertEquals(3, saved.length());
        assertEquals(3, mp4.length());
    }

    @Test
    public void audioTalkStartsAndStops() {
        DpsTalk talk = new DpsTalk();
        talk.setDpHandle("7");
        talk.setCameraID("1000001$1$0$0");
        String target = new DPSTalkTarget(talk).toJsonString();
        DssSDK_AudioTalk audioTalk = DssSDK_AudioTalk.getInstance();
        // With no listener set, talkWithJsonString refuses the target and returns INVALIDCODE.
        audioTalk.setListener(null);
        assertEquals(DssSDK_Define.INVALIDCODE, audioTalk.talkWithJsonString(target));

        audioTalk.setListener(new DssSDK_TalkerListener() {
            @Override
            public void onTalkPlayReady() {
                events.add("ready");
            }
        });
        // Once a listener is set, the same target starts, and onTalkPlayReady fires by the next
        // idle.
        assertEquals(0, audioTalk.talkWithJsonString(target));
        TestWindows.idle();
        assertEquals(0, audioTalk.startSampleAudio());
        assertEquals(0, audioTalk.playSound());
        // stopTalk returns TURE_CALL_FUNC rather than 0, and after it playSound returns
        // INVALIDCODE.
        assertEquals(DssSDK_Define.TURE_CALL_FUNC, audioTalk.stopTalk());
        assertEquals(DssSDK_Define.INVALIDCODE, audioTalk.playSound());
        assertEquals("[ready]", events.toString());

        // A channel target's JSON says which kind of target it is.
        DSSTalkTarget channel = new DSSTalkTarget();
        // The camera id and handle 7 are set before toJsonString reads the target.
        channel.setCameraID("1000001$1$0$0");
        channel.setDpsdkHandle(7);
        JsonObject json = JsonParser.parseString(channel.toJsonString()).getAsJsonObject();
        assertEquals(1, json.get("identify").getAsInt());
    }
}
