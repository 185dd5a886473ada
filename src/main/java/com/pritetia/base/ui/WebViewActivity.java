/*
 * Shows a web page whose URL and title come from the "url" and "title" extras of the launching
 * Intent, using a ProgressWebView set up by MyUtil.setWebView. The back view and the hardware back
 * key step back through the page history and finish the activity only when there is no earlier
 * page. The close view finishes the activity straight away.
 */
package com.pritetia.base.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.pritetia.base.R;
import com.pritetia.base.app.BaseActivity;
import com.pritetia.base.util.MyUtil;
import com.pritetia.base.widget.ProgressWebView;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.webView)
    public ProgressWebView mWeb;
    public String url;
    public String titlestr;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * initTitle has to run first, because it reads url from the Intent, and loadUrl uses that url.
     */
    @Override
    public void initViews() {
        initTitle();
        MyUtil.setWebView(mWeb).loadUrl(url);
    }

    /**
     * Serves both the back view and the close view and tells them apart by the id of the clicked
     * view.
     */
    @OnClick({R.id.back,R.id.tv_webview_close})
    public void back(View v){
        switch (v.getId()){
            case R.id.back:
                if (mWeb.canGoBack()) {
                    mWeb.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.tv_webview_close:
                finish();
                break;
        }
    }

    @Override
    public void initTitle() {
        url = getIntent().getStringExtra("url");
        titlestr = getIntent().getStringExtra("title");
        // A missing or empty title extra is replaced by a fixed fallback text, so the title bar is
        // never blank.
        if (TextUtils.isEmpty(titlestr)) {
            titlestr = "空网页";
        }
        title.setText(titlestr);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWeb.canGoBack()) {
            mWeb.goBack();
            return true;
        }else if (keyCode == KeyEvent.KEYCODE_BACK){
            // Back with no web history finishes the activity; other keys get the default handling.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
