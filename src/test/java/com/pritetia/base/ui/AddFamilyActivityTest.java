/*
 * Follows adding a family member from start to finish. After login the family list shows three
 * members, and the add button's intent opens AddFamilyActivity. The form first refuses an unchosen
 * relation and an empty phone. A relation is then picked from the popup and a code requested, and
 * a wrong code is refused before the issued one finishes the screen. Resuming the family screen
 * must then list a fourth, pending member.
 */
package com.pritetia.base.ui;

import static com.pritetia.base.ui.MyFamilyActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.pritetia.base.EstateTest;
import com.pritetia.base.R;
import com.pritetia.base.widget.RelationPopupView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class AddFamilyActivityTest extends EstateTest {

    @Test
    public void addsAMemberWithTheCodeSentAndTheFamilyListShowsIt() throws Exception {
        login();
        ActivityController<MyFamilyActivity> family = Robolectric.buildActivity(MyFamilyActivity.class).setup();
        RecyclerView members = family.get().mRecyclerView;
        await(() -> members.getChildCount() == 3);
        click(family.get().findViewById(R.id.btn_add_family));
        Intent intent = shadowOf(family.get()).getNextStartedActivity();
        // Paused here and resumed at the end, as when returning from the add screen; only after
        // the resume is the fourth member expected.
        family.pause();

        AddFamilyActivity activity = Robolectric.buildActivity(AddFamilyActivity.class, intent).setup().get();
        assertEquals("添加家庭成员", activity.title.getText().toString());
        click(activity.btn_add);
        assertEquals("请选择关系", ShadowToast.getTextOfLatestToast());

        // The relation list arrives asynchronously, and the popup rows are built from it.
        await(() -> activity.mRelationData != null);
        click(activity.ll_container);
        RelationPopupView popup = popup(activity);
        RecyclerView relations = popup.findViewById(R.id.recycler_view);
        assertEquals("子女", text(relations, 2, R.id.tv_name));
        click(relations.getChildAt(2));
        assertEquals("子女", activity.tv_select.getText().toString());
        // A chosen row must also dismiss the popup, leaving it detached.
        assertEquals(null, popup.getParent());

        String phone = "13900000099";
        click(activity.btn_add);
        assertEquals("请填写手机号", activity.edt_phone.getError().toString());
        activity.edt_phone.setText(phone);
        click(activity.btn_verfiy);
        await(() -> "验证码发送成功,请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        // Picks whichever of two fixed codes differs from the one the server issued, so this
        // attempt is sure to be wrong.
        activity.edt_verfiy.setText("000000".equals(server.codeFor(phone)) ? "111111" : "000000");
        activity.edt_pass.setText("pass99");
        activity.edt_pass2.setText("pass99");
        click(activity.btn_add);
        await(() -> "请求失败,验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        activity.edt_verfiy.setText(server.codeFor(phone));
        click(activity.btn_add);
        await(activity::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        family.resume();
        await(() -> members.getChildCount() == 4);
        // The new member is row 3, after the three existing ones.
        assertEquals("电话: " + phone, text(members, 3, R.id.tv_desc2));
        assertEquals("审核中", text(members, 3, R.id.tv_status));
    }
}
