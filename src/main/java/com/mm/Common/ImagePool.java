/*
 * Process-wide cache of bitmaps keyed by the string passed to loadBitmap, backed by
 * CommonUtils.loadBitmapFromPathOrAssets; entries stay until clearImagePool is called.
 */
package com.mm.Common;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashMap;

public class ImagePool {

    public HashMap<String, Bitmap> bitmapCache = new HashMap<String, Bitmap>();

    public static ImagePool instance = new ImagePool();

    public static ImagePool getInstance() {
        return instance;
    }

    public void clearImagePool() {
        bitmapCache.clear();
    }

    public Bitmap loadBitmap(Context context, String resourceid) {
        if (resourceid == null) {
            return null;
        } else if (bitmapCache.containsKey(resourceid)) {
            return bitmapCache.get(resourceid);
        }
        Bitmap bmp = CommonUtils.loadBitmapFromPathOrAssets(context, resourceid);
        // A failed load is not cached, so a missing key is searched on disk and in assets again on
        // every call.
        if (bmp != null) {
            bitmapCache.put(resourceid, bmp);
        }

        return bmp;
    }

}
