package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for Fresco's SimpleDraweeView: Fresco's image pipeline needs its native libraries,
 * which the JVM host (Robolectric) lacks, so the picture at the URI is loaded with Glide.
 */
public class SimpleDraweeView extends ImageView {

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setImageURI(Uri uri) {
        Glide.with(this).load(uri).into(this);
    }
}
