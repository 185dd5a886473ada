package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

/**
 * Stand-in for XPopup's image viewer: the picture, loaded by the app's image loader, over a
 * black screen; a tap closes it.
 */
public class ImageViewerPopupView extends BasePopupView {

    public ImageView imageView;
    private final ImageView srcView;
    private final Object url;
    private final XPopupImageLoader imageLoader;

    public ImageViewerPopupView(Context context, ImageView srcView, Object url, XPopupImageLoader loader) {
        super(context);
        this.srcView = srcView;
        this.url = url;
        this.imageLoader = loader;
        setBackgroundColor(Color.BLACK);
    }

    @Override
    protected void initPopupContent() {
        // A plain ImageView without pinch zoom; XPopup's image viewer lets the picture be zoomed.
        imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (srcView != null) {
            imageView.setImageDrawable(srcView.getDrawable());
        }
        imageView.setOnClickListener(v -> dismiss());
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        imageLoader.loadImage(0, url, imageView);
    }
}
