package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for BGA QRCode's scan box: a framed square over the preview placeholder with the tip
 * text in it.
 */
public class ScanBoxView extends TextView {

    public ScanBoxView(Context context) {
        super(context);
        int side = (int) (200 * getResources().getDisplayMetrics().density);
        setWidth(side);
        setHeight(side);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke((int) (2 * getResources().getDisplayMetrics().density), Color.GREEN);
        setBackground(frame);
        setText("将二维码放入框内");
    }

    public String getTipText() {
        return getText().toString();
    }

    public void setTipText(String tipText) {
        setText(tipText);
    }
}
