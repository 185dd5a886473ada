/*
 * Checks the convenience-services screen. It loads five shops and two categories, and a pull-up at
 * the list's end adds a sixth shop. Choosing the second category reloads the list with three
 * shops. Tapping a shop opens its web page under the server's base URL.
 */
package com.pritetia.base.ui;

import static com.pritetia.base.ui.MyFamilyActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pritetia.base.EstateTest;
import com.pritetia.base.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ConvenServiceActivityTest extends EstateTest {

    /** Pulls the refresh layout up from its middle by 300 px: a load-more. */

    @Test
    public void pagesShopsOfTheChosenCategoryAndOpensAShop() throws Exception {
        login();
        ConvenServiceActivity activity = Robolectric.buildActivity(ConvenServiceActivity.class).setup().get();
        RecyclerView shops = activity.mRecyclerView;
        await(() -> activity.adapter.getItemCount() == 5 && activity.types.size() == 2);
        assertEquals("老张面馆", text(shops, 0, R.id.tv_desc));
        assertEquals("商家电话: 0571-81230001", text(shops, 0, R.id.tv_phone));
        shops.scrollToPosition(4);
        // Waits until the list cannot scroll further down, because the pull-up only loads more at
        // the bottom.
        await(() -> !shops.canScrollVertically(1));
        pull(activity.mRefreshLayout, -300);
        await(() -> activity.adapter.getItemCount() == 6);

        click(activity.findViewById(R.id.rl_select));
        // The popup's first child holds one view per category; child 1 is the second category.
        ViewGroup choices = (ViewGroup) popup(activity).getChildAt(0);
        click(choices.getChildAt(1));
        assertEquals("类别: 生活服务", activity.tv_type.getText().toString());
        await(() -> activity.adapter.getItemCount() == 3 && shops.getChildCount() == 3);
        assertEquals("快洁洗衣店", text(shops, 0, R.id.tv_desc));

        click(shops.getChildAt(0));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("便民服务", intent.getStringExtra("title"));
        // The shop URL is built from the server's base URL, so it follows whatever port the server
        // took.
        assertEquals(server.baseUrl() + "page/shop7.html", intent.getStringExtra("url"));
    }
}
