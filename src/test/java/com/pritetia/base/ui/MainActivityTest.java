/*
 * Exercises MainActivity after a server login: its four-tab bottom bar and view pager, the
 * relation list cached in SPUtils, and each tab's fragment. start logs in before building the
 * activity, because the screens behind the login read the stored resident. The tests reach into
 * activity.fragments by index: 0 home, 1 steward, 2 notices and 3 my. They check the intents
 * started from rows, tiles and buttons through shadowOf. The last test clears the stored resident
 * and checks that a contact tap then starts nothing.
 */
package com.pritetia.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.widget.GridView;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.pritetia.base.EstateTest;
import com.pritetia.base.R;
import com.pritetia.base.api.Api;
import com.pritetia.base.entity.LoginBean;
import com.pritetia.base.fragment.main.HomeFargment;
import com.pritetia.base.fragment.main.HouseNotiFragment;
import com.pritetia.base.fragment.main.MyFragment;
import com.pritetia.base.fragment.main.StewardFragment;
import com.pritetia.base.util.JsonUtil;
import com.pritetia.base.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends EstateTest {

    private MainActivity start() throws Exception {
        login();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String startedClass(MainActivity activity) {
        // Gives names relative to the package, such as ".ui.LoginActivity"; each
        // getNextStartedActivity call takes the next started intent.
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
    }


    @Test
    public void bottomBarAndPagerMoveTogetherAndRelationsAreCachedOnce() throws Exception {
        MainActivity activity = start();
        click(activity.findViewById(R.id.tab_my));
        // The my tab maps to page 3, and selecting page 1 from code must in turn select the
        // steward tab.
        assertEquals(3, activity.viewPager.getCurrentItem());
        activity.viewPager.setCurrentItem(1);
        assertTrue(activity.findViewById(R.id.tab_steward).isSelected());
        assertEquals(1, activity.viewPager.getCurrentItem());
        // The relations arrive asynchronously; once stored, they must match the server's list
        // serialized the same way.
        await(() -> !SPUtils.getInstance().getString("relation").isEmpty());
        assertEquals(JsonUtil.objectToJson(Api.getApiService().getGx().execute().body().data.getList()),
                SPUtils.getInstance().getString("relation"));

        // With "[]" stored, a second activity must not fetch again: the value is still "[]" after
        // the home list has loaded.
        SPUtils.getInstance().put("relation", "[]");
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFargment home = (HomeFargment) again.fragments.get(0);
        await(() -> home.mAdpater.getItemCount() > 0);
        assertEquals("[]", SPUtils.getInstance().getString("relation"));
    }

    @Test
    public void homeShowsCommunityNoticeBannerGridAndPagedAdverts() throws Exception {
        MainActivity activity = start();
        HomeFargment home = (HomeFargment) activity.fragments.get(0);
        // Waits for the notice text and for the first page of five adverts.
        await(() -> home.tv_notice.length() > 0 && home.mAdpater.getItemCount() == 5);
        assertEquals(JsonUtil.jsonToBean(SPUtils.getInstance().getString("login_bean"), LoginBean.class).getXiaoqu(),
                home.tv_house_name.getText().toString());
        assertEquals(3, home.mBanner.viewPager.getAdapter().getCount());
        assertEquals(7, home.gridView.getAdapter().getCount());

        ((NestedScrollView) activity.findViewById(R.id.recycler_view).getParent().getParent()).scrollTo(0, 100000);
        pull(activity.findViewById(R.id.refreshLayout), -300);
        // The second page adds two adverts, taking the count from 5 to 7.
        await(() -> home.mAdpater.getItemCount() == 7);

        // tapRow measures and lays the list out first, so row 6 has a view holder to tap.
        tapRow(home.mRecyclerView, 6);
        Intent advert = shadowOf(activity).getNextStartedActivity();
        assertEquals(home.advList.get(6).getTitle(), advert.getStringExtra("title"));
        assertEquals(home.advList.get(6).getUrl(), advert.getStringExtra("url"));
    }

    @Test
    public void homeTilesOpenTheirScreens() throws Exception {
        MainActivity activity = start();
        GridView grid = ((HomeFargment) activity.fragments.get(0)).gridView;
        // One entry per grid tile in order; null marks the tile that starts no screen, so no
        // intent is read for it.
        String[] screens = {".ui.WaterFeeActivity", null, ".ui.MaintainActivity", ".ui.TenementFeeActivity",
                ".ui.ConvenServiceActivity", ".ui.MonitorActivity", ".ui.ShopActivity"};
        for (int i = 0; i < screens.length; i++) {
            grid.performItemClick(null, i, i);
            if (screens[i] != null) {
                assertEquals(screens[i], startedClass(activity));
            }
        }
        // The pager ends on page 2; the null tile is the only one that started no screen.
        assertEquals(2, activity.viewPager.getCurrentItem());
    }

    @Test
    public void stewardTabListsRepairsAndOpensOneWithItsStates() throws Exception {
        MainActivity activity = start();
        activity.setViewPagerItem(1);
        StewardFragment steward = (StewardFragment) activity.fragments.get(1);
        // The steward adapter is checked for null before use, because the wait can start before it
        // exists.
        await(() -> steward.adapter != null && steward.adapter.getItemCount() == 3);
        tapRow(steward.mRecyclerView, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StewardEvalutionActivity.class.getName(), intent.getComponent().getClassName());
        // The intent's id and its two state extras must match the tapped row in repairList.
        assertEquals(steward.repairList.get(0).getId(), intent.getStringExtra("id"));
        assertEquals(steward.repairList.get(0).getPjZt(), intent.getStringExtra("pjzt"));
        assertEquals(steward.repairList.get(0).getZt(), intent.getStringExtra("zt"));
    }

    @Test
    public void noticesTabPagesAndOpensANotice() throws Exception {
        MainActivity activity = start();
        activity.setViewPagerItem(2);
        HouseNotiFragment notices = (HouseNotiFragment) activity.fragments.get(2);
        await(() -> notices.adapter != null && notices.adapter.getItemCount() == 5);
        assertEquals("小区公告", notices.title.getText().toString());
        notices.mRecyclerView.scrollToPosition(4);
        // Same load-more pattern as the home tab: scroll to the end, pull up, expect one more
        // notice.
        await(() -> !notices.mRecyclerView.canScrollVertically(1));
        pull(notices.mRefreshLayout, -300);
        await(() -> notices.adapter.getItemCount() == 6);
        tapRow(notices.mRecyclerView, 5);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("公告详情", intent.getStringExtra("title"));
        assertEquals(notices.notiList.get(5).getUrl(), intent.getStringExtra("url"));
    }

    @Test
    public void myTabShowsTheResidentAndLogsOutAfterConfirming() throws Exception {
        MainActivity activity = start();
        activity.setViewPagerItem(3);
        MyFragment my = (MyFragment) activity.fragments.get(3);
        LoginBean resident = JsonUtil.jsonToBean(SPUtils.getInstance().getString("login_bean"), LoginBean.class);
        assertEquals(resident.getName(), my.tv_my_name.getText().toString());
        assertEquals(resident.getPhone(), my.tv_mobile.getText().toString());
        assertEquals(resident.getAddress(), my.tv_hao.getText().toString());
        assertEquals(resident.getSize(), my.tv_house_square.getText().toString());

        click(activity.findViewById(R.id.btn_logout));
        // Logout only asks at first: the id stays until the confirm button is tapped.
        assertEquals(resident.getCustomId(), SPUtils.getCustomId());
        ConfirmPopupView confirm = popup(activity);
        click(confirm.tv_confirm);
        assertEquals("", SPUtils.getCustomId());
        assertEquals(".ui.LoginActivity", startedClass(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void contactRowWithoutAStoredResidentDoesNotCrash() throws Exception {
        login();
        // A valid customId with an empty login_bean reaches MainActivity with no resident to read.
        SPUtils.getInstance().put("login_bean", "");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.setViewPagerItem(3);
        click(activity.findViewById(R.id.rl_contact));
        // The contact tap must start nothing, and the test must get here without a crash.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

}
