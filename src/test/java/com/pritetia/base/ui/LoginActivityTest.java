/*
 * Drives LoginActivity against the server. A saved customId skips the form and opens MainActivity.
 * A correct login stores the resident and opens the main screen. The form refuses missing fields,
 * an unticked agreement and a wrong password, in that order. The agreement link opens a
 * WebViewActivity on a page the server serves.
 */
package com.pritetia.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.pritetia.base.EstateTest;
import com.pritetia.base.api.Api;
import com.pritetia.base.entity.LoginBean;
import com.pritetia.base.util.JsonUtil;
import com.pritetia.base.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;

public class LoginActivityTest extends EstateTest {

    private LoginActivity start() {
        // setup runs create through resume, so any redirect decided on start has already happened
        // when this returns.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void savedCustomIdGoesStraightToMain() {
        LoginActivity form = start();
        // With no id saved, the first instance shows the form and stays open; the second, built
        // after saving an id, finishes at once.
        assertTrue(form.chb_protocol.isShown() && !form.isFinishing());
        SPUtils.getInstance().put("customId", "1001");
        LoginActivity activity = start();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logInStoresTheResidentAndOpensMain() {
        LoginActivity activity = start();
        activity.tv_phone.setText(PHONE);
        activity.edt_pass.setText(PASSWORD);
        activity.chb_protocol.setChecked(true);
        click(activity.findViewById(com.pritetia.base.R.id.btn_login));
        await(activity::isFinishing);
        // The login must leave the resident's id in SPUtils and the full bean as JSON under
        // login_bean.
        assertEquals("1001", SPUtils.getCustomId());
        LoginBean saved = JsonUtil.jsonToBean(SPUtils.getInstance().getString("login_bean"), LoginBean.class);
        assertEquals(PHONE, saved.getPhone());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The password goes in the request body, not in the logged URL.
        assertNull(Api.getApiService().login(PHONE, PASSWORD, "").request().url().queryParameter("password"));
    }

    @Test
    public void refusesWrongPasswordEmptyFieldsAndUntickedAgreement() {
        LoginActivity activity = start();
        int login = com.pritetia.base.R.id.btn_login;
        click(activity.findViewById(login));
        // The password is checked first: the phone error shows only once a password is filled.
        assertEquals("请填写密码", activity.edt_pass.getError().toString());
        activity.edt_pass.setText("wrong");
        click(activity.findViewById(login));
        assertEquals("请填写手机号", activity.tv_phone.getError().toString());
        activity.tv_phone.setText(PHONE);
        click(activity.findViewById(login));
        assertEquals("请勾选服务协议!", ShadowToast.getTextOfLatestToast());
        activity.chb_protocol.setChecked(true);
        click(activity.findViewById(login));
        await(() -> "请求失败,密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the refused login, no id is stored and no screen is started.
        assertEquals("", SPUtils.getCustomId());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agreementOpensItsPage() throws Exception {
        LoginActivity activity = start();
        click(activity.findViewById(com.pritetia.base.R.id.tv_protocol));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("服务协议", intent.getStringExtra("title"));
        // The page is on the server the app is pointed at.
        assertEquals(server.baseUrl() + "json/content.aspx?id=1", intent.getStringExtra("url"));
        // Reads the URL directly to prove the server answers it, apart from the WebView.
        String html = new String(new URL(intent.getStringExtra("url")).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html.contains("<title>服务协议</title>"));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("服务协议", page.title.getText().toString());
        // Robolectric's WebView shadow records the last loaded URL without rendering it.
        assertEquals(intent.getStringExtra("url"), shadowOf(page.mWeb).getLastLoadedUrl());
        // A key other than back, such as volume, leaves the page open.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(page.isFinishing());
    }
}
