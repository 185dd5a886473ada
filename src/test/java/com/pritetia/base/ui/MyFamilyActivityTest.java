/*
 * Checks the family-members screen. The relation list is fetched from the API and saved as JSON
 * under "relation" in SPUtils before the screen opens. The screen must then list three members
 * with relation and phone text, and a status label whose text and background colour follow each
 * member's status. A pause and resume must not duplicate rows. The static text helper is also used
 * by MyMessageActivityTest.
 */
package com.pritetia.base.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pritetia.base.EstateTest;
import com.pritetia.base.R;
import com.pritetia.base.api.Api;
import com.pritetia.base.util.JsonUtil;
import com.pritetia.base.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MyFamilyActivityTest extends EstateTest {

    /** The text of view id in row i of the list. */
    static String text(RecyclerView list, int i, int id) {
        // Reads from laid-out child views, so i must be a row currently attached to the
        // RecyclerView, and id must be a TextView.
        return ((TextView) list.getChildAt(i).findViewById(id)).getText().toString();
    }

    @Test
    public void listsMembersWithRelationPhoneAndColouredStatus() throws Exception {
        login();
        // The relations are stored before setup because the screen reads them from preferences.
        SPUtils.getInstance().put("relation", JsonUtil.objectToJson(Api.getApiService().getGx().execute().body().data.getList()));
        ActivityController<MyFamilyActivity> screen = Robolectric.buildActivity(MyFamilyActivity.class).setup();
        MyFamilyActivity activity = screen.get();
        RecyclerView list = activity.mRecyclerView;
        await(() -> list.getChildCount() == 3);
        // Coming back to the list shows each member once.
        screen.pause().resume();
        // A fixed one-second wait gives any reload started by resume time to answer. Still seeing
        // 3 items afterwards shows the rows were replaced, not appended.
        long answered = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > answered);
        assertEquals(3, list.getAdapter().getItemCount());

        assertEquals("我的家人", activity.title.getText().toString());
        assertEquals("配偶: 配偶", text(list, 0, R.id.tv_desc1));
        assertEquals("电话: 13900000011", text(list, 0, R.id.tv_desc2));
        String[] status = {"已开通", "审核中", "被拒绝"};
        // Matched by index to status: green for open, red for under review, deep grey for refused.
        int[] colour = {R.color.text_green, R.color.text_red, R.color.text_deep_gray};
        for (int i = 0; i < 3; i++) {
            TextView tv_status = list.getChildAt(i).findViewById(R.id.tv_status);
            assertEquals(status[i], tv_status.getText().toString());
            assertEquals(activity.getColor(colour[i]), ((ColorDrawable) tv_status.getBackground()).getColor());
        }
    }
}
