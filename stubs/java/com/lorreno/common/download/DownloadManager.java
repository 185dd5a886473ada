package com.lorreno.common.download;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorreno.dsssdk.DssSDK_Define;
import com.lorreno.dsssdk.DssSDK_DownloadListener;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the native media library's downloader. A download's JSON gives "url" (any URL
 * Java opens, a file: URL included) and "savePath"; on the main looper the source is copied to
 * the save path and the listener hears the end (HLSState "2") or the failure ("0").
 */
public class DownloadManager {

    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Map<Integer, Runnable> pending = new HashMap<Integer, Runnable>();
    public static DssSDK_DownloadListener listener;

    public static void setListener(DssSDK_DownloadListener downloadListener) {
        listener = downloadListener;
    }

    /** false when the JSON lacks the URL or the save path, or index is downloading already. */
    public static boolean startDownload(final int index, String params) {
        final JsonObject json;
        try {
            json = JsonParser.parseString(params).getAsJsonObject();
        } catch (RuntimeException e) {
            return false;
        }
        if (!json.has("url") || !json.has("savePath") || pending.containsKey(index)) {
            return false;
        }
        Runnable download = new Runnable() {
            @Override
            public void run() {
                pending.remove(index);
                String code = DssSDK_Define.HLSState.STATE_HLS_DOWNLOAD_END;
                try (InputStream in = new URL(json.get("url").getAsString()).openStream();
                        OutputStream out = new FileOutputStream(json.get("savePath").getAsString())) {
                    in.transferTo(out);
                } catch (IOException e) {
                    code = DssSDK_Define.HLSState.STATE_HLS_DOWNLOAD_FAILD;
                }
                if (listener != null) {
                    listener.onDownloadResult(index, code);
                }
            }
        };
        pending.put(index, download);
        handler.post(download);
        return true;
    }

    /** Cancels a download not yet run; false when index has none. */
    public static boolean stopDownload(int index) {
        Runnable download = pending.remove(index);
        if (download == null) {
            return false;
        }
        handler.removeCallbacks(download);
        return true;
    }
}
