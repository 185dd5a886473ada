package com.stx.xhb.xbanner.transformers;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Stand-in for XBanner's page transformers: Default slides, Alpha fades the pages.
 */
public enum Transformer {
    Default, Alpha;

    public ViewPager.PageTransformer pageTransformer() {
        if (this != Alpha) {
            return null;
        }
        return new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
            }
        };
    }
}
