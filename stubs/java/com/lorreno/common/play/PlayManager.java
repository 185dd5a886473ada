package com.lorreno.common.play;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorreno.common.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the native media library's player. It decodes nothing and opens no connection:
 * given a camera's JSON it reports, on the main looper, onPlayBegan, or onPlayerResult with the
 * failure code of the camera's protocol when the JSON lacks what that kind of camera needs (see
 * failureCode). It keeps the play state (pause, speed, time, digital zoom and pan), reports a
 * seek as the new play time, writes a blank snapshot picture and a record file where asked, and
 * reports the record's stop.
 */
public class PlayManager {

    // DssSDK_Define.ProtoType
    public static final int PROTO_RTSP = 0;
    public static final int PROTO_HLS = 1;
    public static final int PROTO_FILE = 2;
    public static final int PROTO_NETSDK = 3;
    public static final int PROTO_REST = 5;
    public static final int PROTO_PLATFORMSDK = 6;
    public static final int PROTO_MSPSDK = 7;

    /** Size of the snapshot picture: no frame is decoded, so it is blank. */
    public static final int SNAP_WIDTH = 352;
    public static final int SNAP_HEIGHT = 288;

    public static int playerCount;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public IPlayListener listener;
    public JsonObject camera;
    public String context;
    public int session;
    public boolean playing;
    public boolean paused;
    public boolean audio;
    public float speed = 1f;
    public long time;
    public float scale = 1f;
    public float translateX;
    public float translateY;
    public OutputStream record;
    public Object surface;
    public int netWaitTime;

    public void setPlayerListener(IPlayListener listener) {
        this.listener = listener;
    }

    public void createPlayer(String json) {
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(json);
        } catch (RuntimeException e) {
            parsed = null;
        }
        camera = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        context = camera.has("context") ? camera.get("context").getAsString() : String.valueOf(++playerCount);
    }

    public void setNetWaitTime(int seconds) {
        netWaitTime = seconds;
    }

    public void setSurfaceView(Object surface) {
        this.surface = surface;
    }

    public int play() {
        final int current = ++session;
        final String code = failureCode(camera);
        Logger.write(3, "play " + context + (code == null ? " began" : " failed " + code));
        post(current, new Runnable() {
            @Override
            public void run() {
                playing = code == null;
                if (code == null) {
                    listener.onPlayBegan(context);
                } else {
                    listener.onPlayerResult(context, code, protoType(camera));
                }
            }
        });
        return 0;
    }

    public void playAsync() {
        play();
    }

    public void stop() {
        session++;
        playing = false;
        paused = false;
        audio = false;
        stopRecord();
    }

    public void stopAsync() {
        stop();
    }

    public void destroyObject() {
        stop();
        listener = null;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    /** Moves the play time to seconds and reports it. */
    public void seek(final long seconds) {
        if (!playing) {
            return;
        }
        time = seconds;
        post(session, new Runnable() {
            @Override
            public void run() {
                listener.onPlayerTime(context, seconds);
            }
        });
    }

    public float getPlaySpeed() {
        return speed;
    }

    public void setPlaySpeed(float speed) {
        this.speed = speed;
    }

    /** Frame by frame: one step, after which the play stays paused. */
    public void playNextFrame() {
        paused = true;
    }

    public void playContinuousFrame() {
        paused = false;
    }

    public int playAudio() {
        if (!playing) {
            return -1;
        }
        audio = true;
        return 0;
    }

    public int stopAudio() {
        audio = false;
        return 0;
    }

    /** Writes a blank JPEG picture to path; -1 when nothing plays or the file cannot be written. */
    public int snapPic(String path) {
        if (!playing) {
            return -1;
        }
        Bitmap frame = Bitmap.createBitmap(SNAP_WIDTH, SNAP_HEIGHT, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(path)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return 0;
        } catch (IOException e) {
            return -1;
        } finally {
            frame.recycle();
        }
    }

    /**
     * Creates the record file at path; there is no stream data, so it stays empty. -1 when
     * nothing plays, a record is running, the storage is full or the file cannot be created.
     */
    public int startRecord(String path, int recordSource, long freeBytes) {
        if (!playing || record != null || freeBytes <= 0) {
            return -1;
        }
        try {
            record = new FileOutputStream(new File(path));
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    public boolean isRecording() {
        return record != null;
    }

    /** Closes the record file and reports the record's stop (reason 0); -1 when none runs. */
    public int stopRecord() {
        if (record == null) {
            return -1;
        }
        try {
            record.close();
        } catch (IOException e) {
            // The file stays as written so far.
        }
        record = null;
        final IPlayListener target = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onRecordStop(context, 0);
                }
            }
        });
        return 0;
    }

    // ---------- digital zoom: a scale of at least 1 and a pan ----------

    public float getScale() {
        return scale;
    }

    public void doEZoomBegin() {
    }

    public void doEZooming(float factor) {
        scale = Math.max(1f, scale * factor);
        if (scale == 1f) {
            setIdentity();
        }
    }

    public void doEZoomEnd() {
    }

    public void scale(int level) {
        scale = Math.max(1, level);
    }

    /** A pan needs a zoomed picture. */
    public boolean doTranslateBegin() {
        return scale > 1f;
    }

    public void doTranslating(float dx, float dy) {
        translate(dx, dy);
    }

    public boolean doTranslateEnd() {
        return true;
    }

    public void translate(float dx, float dy) {
        translateX += dx;
        translateY += dy;
    }

    public float getTranslateX() {
        return translateX;
    }

    public float getTranslateY() {
        return translateY;
    }

    public void setIdentity() {
        scale = 1f;
        translateX = 0;
        translateY = 0;
    }

    // ---------- what each kind of camera needs ----------

    /**
     * The failure code the camera's protocol reports when its JSON lacks what it needs, or null
     * when it can play. Platform cameras (DPS, REST, DSS) need a non-zero handle or the REST
     * server, address and token, a camera id and, for playback, record files or a time range:
     * else "4" (play failed). RTSP needs its URL, HLS its playlist, a file camera an existing
     * file, an MSP camera its handle, a direct camera the device address: else "0".
     */
    public static String failureCode(JsonObject json) {
        for (String key : new String[] { "dpsRTCamera", "dprestRTCamera", "dpsPBCamera", "dprestPBCamera" }) {
            if (json.has(key)) {
                JsonObject inner = json.getAsJsonObject(key);
                boolean rest = key.startsWith("dprest");
                boolean ok = has(inner, "cameraID")
                        && (rest ? has(inner, "server_ip") && number(inner, "server_port") > 0
                                && has(inner, "dpRestToken") : number(inner, "dpHandle") != 0);
                if (key.endsWith("PBCamera")) {
                    ok = ok && (count(inner, "recordFileList") > 0
                            || number(inner, "endTime") > number(inner, "beginTime"));
                }
                return ok ? null : "4";
            }
        }
        if (json.has("cameraID") || json.has("dpHandle")) {
            return has(json, "cameraID") && number(json, "dpHandle") != 0 ? null : "4";
        }
        if (json.has("fileCamera")) {
            JsonObject file = json.getAsJsonObject("fileCamera");
            return has(file, "filePath") && new File(file.get("filePath").getAsString()).isFile() ? null : "0";
        }
        for (String key : new String[] { "rtspURL", "m_m3uUrl", "m3uUrl", "deviceIp" }) {
            if (json.has(key)) {
                return has(json, key) ? null : "0";
            }
        }
        return number(json, "realHandle") != 0 ? null : "0";
    }

    public static int protoType(JsonObject json) {
        if (json.has("dprestRTCamera") || json.has("dprestPBCamera")) {
            return PROTO_REST;
        }
        if (json.has("rtspURL")) {
            return PROTO_RTSP;
        }
        if (json.has("m_m3uUrl") || json.has("m3uUrl")) {
            return PROTO_HLS;
        }
        if (json.has("fileCamera")) {
            return PROTO_FILE;
        }
        if (json.has("deviceIp")) {
            return PROTO_NETSDK;
        }
        if (json.has("realHandle")) {
            return PROTO_MSPSDK;
        }
        return PROTO_PLATFORMSDK;
    }

    static boolean has(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value != null && value.isJsonPrimitive() && !value.getAsString().isEmpty();
    }

    static long number(JsonObject json, String key) {
        try {
            return has(json, key) ? Long.parseLong(json.get(key).getAsString()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int count(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray().size() : 0;
    }

    /** Runs report on the main looper unless the play was stopped or restarted meanwhile. */
    private void post(final int forSession, final Runnable report) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (forSession == session && listener != null) {
                    report.run();
                }
            }
        });
    }
}
