package com.lorreno.common.talk;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

/**
 * Stand-in for the native media library's talker. No audio is captured, sent or played: given a
 * talk target's JSON, startTalk reports on the main looper onTalkPlayReady (and the protocol's
 * success code where it has one), or onTalkResult with the protocol's failure code when the JSON
 * lacks what that kind of talk needs. Sampling and sound can run only while talking.
 */
public class AudioTalker {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public JsonObject target = new JsonObject();
    public TalkerListener listener;
    public boolean talking;
    public boolean sampling;
    public boolean sound;

    public void create(TalkerParam param) {
        target = param.json;
    }

    public void destroy() {
        stopTalk();
        listener = null;
    }

    /** -1 unless listener is a TalkerListener. */
    public int setListener(Object listener) {
        if (!(listener instanceof TalkerListener)) {
            return -1;
        }
        this.listener = (TalkerListener) listener;
        return 0;
    }

    /** Sets up the talk; -1 when the target lacks what it needs (the listener hears why). */
    public int startTalk() {
        final String[] result = check(target);
        talking = result[0] == null;
        final TalkerListener to = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (to == null) {
                    return;
                }
                if (result[0] == null) {
                    to.onTalkPlayReady();
                }
                if (result[1] != null) {
                    to.onTalkResult(result[1], Integer.parseInt(result[2]));
                }
            }
        });
        return talking ? 0 : -1;
    }

    public void stopTalk() {
        talking = false;
        sampling = false;
        sound = false;
    }

    public int startSampleAudio() {
        sampling = talking;
        return talking ? 0 : -1;
    }

    public int stopSampleAudio() {
        sampling = false;
        return 0;
    }

    public int playSound() {
        sound = talking;
        return talking ? 0 : -1;
    }

    public int stopSound() {
        sound = false;
        return 0;
    }

    /** The native receive-audio callback; the stand-in has none. */
    public long getRecvAudioCallBack() {
        return 0;
    }

    /**
     * { failure or null, code to report or null, protocol type }. DPS and DSS talks need a
     * non-zero handle and a camera id, REST talks the server, address and token (failure "2",
     * success "1"); device talks a login handle (failure "1", success "2"); RTSP talks a URL, SIP
     * and RTP-over-UDP talks their inner object, meeting talks a client id (failure "0").
     */
    static String[] check(JsonObject json) {
        String className = json.has("className") ? json.get("className").getAsString() : "";
        boolean ok;
        String failure = "0";
        String success = null;
        int type = 3;
        if (className.equals("DPSTalk") || className.equals("RESTTalk") || json.has("dpsdkHandle")) {
            boolean rest = className.equals("RESTTalk");
            JsonObject inner = rest ? json.getAsJsonObject("restTalk")
                    : className.isEmpty() ? json : json.getAsJsonObject("dpsTalk");
            ok = inner != null && has(inner, "cameraID") && (rest
                    ? has(inner, "server_ip") && number(inner, "server_port") > 0 && has(inner, "dpRestToken")
                    : number(inner, className.isEmpty() ? "dpsdkHandle" : "dpHandle") != 0);
            failure = "2";
            success = "1";
            type = rest ? 5 : 6;
        } else if (className.equals("SIPTalk") || className.equals("RTPOUDPTalk")) {
            ok = json.has("sipTalk") || json.has("rtpoudpTalk");
            type = 4;
        } else if (json.has("loginHandle")) {
            ok = number(json, "loginHandle") != 0;
            failure = "1";
            success = "2";
        } else if (json.has("clientID")) {
            ok = has(json, "clientID");
        } else {
            ok = has(json, "url");
            type = 0;
        }
        return new String[] { ok ? null : failure, ok ? success : failure, String.valueOf(type) };
    }

    static boolean has(JsonObject json, String key) {
        return json.has(key) && json.get(key).isJsonPrimitive() && !json.get(key).getAsString().isEmpty();
    }

    static long number(JsonObject json, String key) {
        try {
            return has(json, key) ? Long.parseLong(json.get(key).getAsString()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
