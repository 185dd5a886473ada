/*
 * Holds a normal and a focus background for a view, each either a parsed colour or a resource id.
 * setColor must run first: it fills both the colour and the id from each string. The background
 * setters then use the id when it is nonzero, else the colour.
 */
package com.mm.uc;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * A normal and a focus background. Each is given as a colour ("#RRGGBB" or "#AARRGGBB") or as a
 * resource reference such as "drawable/x" or "color/x"; anything else falls back to the default
 * colour.
 */
public class ControlColor {

    public int normalColor;
    public int focusColor;
    public int normalResId;
    public int focusResId;

    /**
     * "#FF0000" gives red as the colour and an id of 0. "drawable/x" gives defaultColor as the
     * colour and whatever id getIdentifier finds.
     */
    public void setColor(Context context, String normal, String focus, int defaultColor) {
        normalColor = isColorValue(normal) ? getColorValue(normal) : defaultColor;
        focusColor = isColorValue(focus) ? getColorValue(focus) : defaultColor;
        normalResId = getResourceId(context, normal);
        focusResId = getResourceId(context, focus);
    }

    public void setNormalBackground(View view) {
        setBackground(view, normalResId, normalColor);
    }

    public void setFocusBackground(View view) {
        setBackground(view, focusResId, focusColor);
    }

    /**
     * Needs a leading '#' and a string Color.parseColor accepts; bad hex after '#' returns false
     * instead of throwing.
     */
    public static boolean isColorValue(String value) {
        if (value == null || !value.startsWith("#")) {
            return false;
        }
        try {
            Color.parseColor(value);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Throws IllegalArgumentException on input isColorValue rejects, so check with it first.
     */
    public static int getColorValue(String value) {
        return Color.parseColor(value);
    }

    private static int getResourceId(Context context, String ref) {
        if (ref == null || isColorValue(ref)) {
            return 0;
        }
        // With a null type, the type must be in the name, as in "drawable/x". getIdentifier
        // returns 0 when nothing matches, and setBackground then falls back to the colour.
        return context.getResources().getIdentifier(ref, null, context.getPackageName());
    }

    private static void setBackground(View view, int resId, int color) {
        if (resId != 0) {
            view.setBackgroundResource(resId);
        } else {
            view.setBackgroundColor(color);
        }
    }
}
