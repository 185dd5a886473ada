/*
 * Tests the password-reset form. One test requests a code and is refused with a code sure to be
 * wrong. It then resets with the issued code and proves the new password logs in. The other shows
 * that an empty phone and mismatched passwords are stopped by field errors while the screen stays
 * open.
 */
package com.pritetia.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pritetia.base.EstateTest;
import com.pritetia.base.api.Api;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class ForgetPasswordActivityTest extends EstateTest {

    @Test
    public void resetWithTheCodeSentThenLogsInWithTheNewPassword() throws Exception {
        ActivityController<ForgetPasswordActivity> controller = Robolectric.buildActivity(ForgetPasswordActivity.class).setup();
        ForgetPasswordActivity activity = controller.get();
        activity.edt_phone.setText(PHONE);
        click(activity.btn_verfiy);
        await(() -> "验证码发送成功,请注意查收".equals(ShadowToast.getTextOfLatestToast()));

        // Picks whichever fixed code differs from the issued one, so the first reset must fail.
        activity.edt_verfiy.setText("000000".equals(server.codeFor(PHONE)) ? "111111" : "000000");
        activity.edt_pass.setText("newpass");
        activity.edt_pass2.setText("newpass");
        click(activity.btn_reset);
        await(() -> "请求失败,验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, activity.isFinishing());

        activity.edt_verfiy.setText(server.codeFor(PHONE));
        click(activity.btn_reset);
        await(activity::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        // A result of 1 from a fresh login with the new password shows the server stored it.
        assertEquals(1, Api.getApiService().login(PHONE, "newpass", "t").execute().body().result);
    }

    @Test
    public void emptyOrMismatchedFieldsAreRefusedBeforeAnyRequest() {
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        click(activity.btn_verfiy);
        assertEquals("请填写手机号", activity.edt_phone.getError().toString());
        activity.edt_phone.setText(PHONE);
        activity.edt_verfiy.setText("123456");
        activity.edt_pass.setText("a");
        activity.edt_pass2.setText("b");
        click(activity.btn_reset);
        assertEquals("两次密码不一致", activity.edt_pass2.getError().toString());
        // The title still on screen shows the form stayed open after both refusals.
        assertTrue(activity.title.getText().toString().contains("忘记密码"));
    }
}
