package com.lorreno.common.convert;

import android.os.Handler;
import android.os.Looper;

import com.lorreno.dsssdk.DssSDK_ConvertListener;
import com.lorreno.dsssdk.DssSDK_Define;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the native media library's converter. Without decoding it cannot re-mux: on the
 * main looper it copies the source's bytes unchanged into the destination and the listener hears
 * the end, or an error of DssSDK_Define.ConvertState (file open, file write, unsupported type).
 */
public class MediaConvert {

    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Map<Long, DssSDK_ConvertListener> listeners = new HashMap<Long, DssSDK_ConvertListener>();
    public static final Map<Long, Runnable> pending = new HashMap<Long, Runnable>();
    public static long lastHandle;

    public static long createObject() {
        long handle = ++lastHandle;
        listeners.put(handle, null);
        return handle;
    }

    public static void destroyObject(long handle) {
        stopConvert(handle);
        listeners.remove(handle);
    }

    public static void setListener(DssSDK_ConvertListener listener, long handle) {
        if (listeners.containsKey(handle)) {
            listeners.put(handle, listener);
        }
    }

    /** 0 when the conversion is queued, -1 for an unknown handle or one converting already. */
    public static int startConvert(final String srcFile, final String dstFile, final int encType,
            final long handle) {
        if (!listeners.containsKey(handle) || pending.containsKey(handle)) {
            return -1;
        }
        Runnable convert = new Runnable() {
            @Override
            public void run() {
                pending.remove(handle);
                DssSDK_ConvertListener listener = listeners.get(handle);
                int error = copy(srcFile, dstFile, encType);
                if (listener == null) {
                    return;
                }
                if (error < 0) {
                    listener.onConvertEnd();
                } else {
                    listener.onConvertError(error);
                }
            }
        };
        pending.put(handle, convert);
        handler.post(convert);
        return 0;
    }

    /** Cancels a conversion not yet run; -1 when handle has none. */
    public static int stopConvert(long handle) {
        Runnable convert = pending.remove(handle);
        if (convert == null) {
            return -1;
        }
        handler.removeCallbacks(convert);
        return 0;
    }

    /** -1 on success, else the ConvertState error. */
    static int copy(String srcFile, String dstFile, int encType) {
        if (encType < 0 || encType >= DssSDK_Define.MEDIA_CONVERT_TYPE.values().length) {
            return DssSDK_Define.ConvertState.CONVERT_ERROR_UNSUPPORT;
        }
        InputStream in;
        try {
            in = new FileInputStream(srcFile);
        } catch (FileNotFoundException e) {
            return DssSDK_Define.ConvertState.CONVERT_ERROR_FILE_OPEN;
        }
        try (InputStream source = in; OutputStream out = new FileOutputStream(dstFile)) {
            source.transferTo(out);
            return -1;
        } catch (IOException e) {
            return DssSDK_Define.ConvertState.CONVERT_ERROR_FILE_WRITE;
        }
    }
}
