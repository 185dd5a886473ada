package com.pritetia.base.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pritetia.base.widget.ProgressWebView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Small helpers of the screens: web view set-up, file to Base64, dialling.
 */
public class MyUtil {

    /** Turns on JavaScript and keeps links inside the view; returns the view for loadUrl. */
    public static WebView setWebView(ProgressWebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient makes links load in this view instead of going to a browser app.
        webView.setWebViewClient(new WebViewClient());
        return webView;
    }

    /** The file's bytes as Base64 text, or "" when it can't be read. */
    public static String encodeBase64File2(String path) {
        try {
            // NO_WRAP keeps the text on one line; the default flags insert a line break every 76
            // characters.
            return Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP);
        } catch (IOException e) {
            LogUtil.e("读取文件失败:" + path);
            return "";
        }
    }

    /** Opens the dialler on the number. */
    public static void callPhone(Activity activity, String phone) {
        // ACTION_DIAL only fills in the number, so no CALL_PHONE permission is needed.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
