/*
 * Checks the fee-history screen, whose pager holds a property list and a water list loaded from
 * the API. Clicking a tab must move the pager, and moving the pager must turn that tab's text
 * blue. Pulling up at the bottom of the water list must first fail with a toast while offline.
 * After the API address is restored, the same pull must add one more row.
 */
package com.pritetia.base.ui;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pritetia.base.EstateTest;
import com.pritetia.base.R;
import com.pritetia.base.api.Api;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MyFeeActivityTest extends EstateTest {

    @Test
    public void tabsFollowThePagerAndPullingUpLoadsTheNextPage() throws Exception {
        login();
        MyFeeActivity activity = Robolectric.buildActivity(MyFeeActivity.class).setup().get();
        RecyclerView property = activity.pageViews.get(0).findViewById(R.id.recycler_view);
        RecyclerView water = activity.pageViews.get(1).findViewById(R.id.recycler_view);
        await(() -> property.getAdapter().getItemCount() == 3 && water.getAdapter().getItemCount() == 5);

        // The indicator's first child wraps a container whose children are the tab TextViews, in
        // pager order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.magic_indicator)).getChildAt(0)).getChildAt(0);
        TextView waterTab = (TextView) tabs.getChildAt(1);
        assertEquals("水费记录", waterTab.getText().toString());
        click(waterTab);
        assertEquals(1, activity.mViewPager.getCurrentItem());
        assertEquals(activity.getColor(R.color.app_blue), waterTab.getCurrentTextColor());
        // Setting the pager directly checks the link from pager to tab.
        activity.mViewPager.setCurrentItem(0);
        assertEquals(activity.getColor(R.color.app_blue), ((TextView) tabs.getChildAt(0)).getCurrentTextColor());
        activity.mViewPager.setCurrentItem(1);

        // Scrolling far past the end leaves the list at its bottom, so the upward pull counts as
        // loading more.
        water.scrollBy(0, 100_000);
        goOffline();
        pull(activity.pageViews.get(1), -300);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // Pointing the API back at the test server lets the second pull succeed.
        System.setProperty(Api.BASE_URL_PROPERTY, server.baseUrl());
        pull(activity.pageViews.get(1), -300);
        // The first page's 5 rows plus one more row from the next page make 6.
        await(() -> water.getAdapter().getItemCount() == 6);
    }

    /** A finger pulling the pull-to-refresh layout up past its touch slop, scrolled to the end. */
}
