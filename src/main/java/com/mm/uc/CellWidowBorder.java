/*
 * Draws a stroked rectangle of BORDER_WIDTH pixels in the given colour around its own bounds. It
 * is used as the frame of the selected cell.
 */
package com.mm.uc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * The frame drawn around the selected cell of a page.
 */
public class CellWidowBorder extends View {

    public static final int BORDER_WIDTH = 4;

    public Paint paint = new Paint();

    public CellWidowBorder(Context context, int color) {
        super(context);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(BORDER_WIDTH);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the path, so insetting by half the width keeps all of it inside
        // the view. With width 4 the inset is 2, so the left edge is painted from x 0 to x 4.
        float inset = BORDER_WIDTH / 2f;
        canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, paint);
    }
}
