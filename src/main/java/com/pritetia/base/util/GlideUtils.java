package com.pritetia.base.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture URL into an ImageView.
 */
public class GlideUtils {

    public static void load(Context context, ImageView imageView, String url) {
        // Glide ties the request to the context's lifecycle and cancels it when that ends.
        Glide.with(context).load(url).into(imageView);
    }
}
