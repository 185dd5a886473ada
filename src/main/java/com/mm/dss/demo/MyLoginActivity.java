package com.mm.dss.demo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Video platform screen opened from the monitor list with extras ip, port, username and password.
 */
public class MyLoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("ip") + ":" + getIntent().getStringExtra("port"));
        setContentView(text);
    }
}
