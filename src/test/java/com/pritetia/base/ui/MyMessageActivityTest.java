/*
 * Checks the message screen. The tab titles carry unread counts (2 notices, 1 platform message),
 * and each page lists three rows. Unread platform rows show a red dot. Tapping the unread platform
 * row hides its dot, and rebinding the row keeps it hidden. The server's second count then reads
 * "0".
 */
package com.pritetia.base.ui;

import static com.pritetia.base.ui.MyFamilyActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pritetia.base.EstateTest;
import com.pritetia.base.R;
import com.pritetia.base.api.Api;
import com.pritetia.base.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyMessageActivityTest extends EstateTest {

    @Test
    public void showsBothPagesWithUnreadCountsAndTappingAnUnreadMessageMarksItRead() throws Exception {
        login();
        MyMessageActivity activity = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.magicIndicator.getChildAt(0)).getChildAt(0);
        // The tab titles change only after the counts arrive, so the test waits on the first one.
        await(() -> "通知消息(2)".equals(((TextView) tabs.getChildAt(0)).getText().toString()));
        assertEquals("平台消息(1)", ((TextView) tabs.getChildAt(1)).getText().toString());

        RecyclerView notices = activity.pageViews.get(0).findViewById(R.id.recycler_view);
        RecyclerView platform = activity.pageViews.get(1).findViewById(R.id.recycler_view);
        await(() -> notices.getChildCount() == 3 && platform.getChildCount() == 3);
        assertEquals("水箱清洗停水通知", text(notices, 0, R.id.tv_title));
        assertEquals("报修已受理", text(platform, 0, R.id.tv_title));
        // This same dot view is kept so the test can watch it change after the tap.
        View dot = platform.getChildAt(0).findViewById(R.id.iv_red_hot_my);
        assertEquals(View.VISIBLE, dot.getVisibility());
        assertEquals(View.GONE, platform.getChildAt(1).findViewById(R.id.iv_red_hot_my).getVisibility());

        click(tabs.getChildAt(1));
        assertEquals(1, activity.mViewPager.getCurrentItem());
        click(platform.getChildAt(0));
        await(() -> dot.getVisibility() == View.GONE);
        // Bound again, the row of the read message still shows no dot.
        platform.getAdapter().notifyItemChanged(0);
        // Layout must finish before a view holder for position 0 can be found.
        await(() -> !platform.isLayoutRequested());
        assertEquals(View.GONE, platform.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_red_hot_my).getVisibility());
        // After the only unread platform message is read, the server's second count must be "0".
        assertEquals("0", Api.getApiService().getNum(SPUtils.getCustomId()).execute().body().data.getNum2());
    }
}
