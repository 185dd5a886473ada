/*
 * Home screen hosting four fragments in a ViewPager kept in step with a BottomBar. initViews fills
 * fragments in page order: home, steward, house notices, my. It maps each tab id to that page
 * index and, on page changes, selects the tab at the same position, so the tab order in the layout
 * must match the list. It also calls loadCachaData to fetch the family-relation list when none is
 * cached. onCreate publishes the activity through the static instance, so other code can switch
 * pages with setViewPagerItem.
 */
package com.pritetia.base.ui;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;
import com.pritetia.base.R;
import com.pritetia.base.adapter.IndicateAdapter;
import com.pritetia.base.api.Api;
import com.pritetia.base.app.BaseActivity;
import com.pritetia.base.entity.RelationBean;
import com.pritetia.base.fragment.main.HomeFargment;
import com.pritetia.base.fragment.main.HouseNotiFragment;
import com.pritetia.base.fragment.main.MyFragment;
import com.pritetia.base.fragment.main.StewardFragment;
import com.pritetia.base.network.ZyCallBack;
import com.pritetia.base.util.JsonUtil;
import com.pritetia.base.util.LogUtil;
import com.pritetia.base.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {


  @BindView(R.id.bottomBar)  public BottomBar bottomBar;
    @BindView(R.id.mainboard)  public View mainboard;
    public ViewPager viewPager;

    /**
     * Page order of the ViewPager; the indexes in onTabSelected and setViewPagerItem refer to this
     * list.
     */
    public List<Fragment> fragments=new ArrayList<>();

    /**
     * Holds the most recently created MainActivity, set in onCreate.
     */
    public static MainActivity instance;
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    private void loadCachaData() {
        String content = SPUtils.getInstance().getString("relation");
        // The server is asked only when nothing is cached, and once "relation" holds a value it is
        // not refreshed here. A failed request leaves the cache empty, so the next call tries
        // again.
        if ("".equals(content) || TextUtils.isEmpty(content)) {
            Api.getApiService().getGx()
                    .enqueue(new ZyCallBack<RelationBean>() {
                        @Override
                        public void doSuccess() {
                            if (data != null) {
                                LogUtil.d("获取家庭成员关系列表成功");
                                SPUtils.getInstance().put("relation", JsonUtil.objectToJson(data.getList()));
                            }
                        }
                    });
        }

    }

    @Override
    public void initViews() {
        // viewPager is looked up here rather than bound, so it is null until initViews runs and
        // setViewPagerItem must not be called before then.
        viewPager=findViewById(R.id.viewpager);

        StewardFragment stewardFragment=new StewardFragment();
        HomeFargment homeFragment= new HomeFargment();

        HouseNotiFragment houseNotiFragment=new HouseNotiFragment();

        MyFragment myFragment=new MyFragment();

        // Clearing first keeps the list at exactly four pages if initViews runs again.
        fragments.clear();
        fragments.add(homeFragment);
        fragments.add(stewardFragment);
        fragments.add(houseNotiFragment);
        fragments.add(myFragment);

        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(@IdRes int tabId) {
                // For example, tapping tab_house animates to index 2, the HouseNotiFragment.
                // Unknown ids are ignored.
                switch (tabId) {
                    case R.id.tab_house:
                        viewPager.setCurrentItem(2, true);
                        break;
                    case R.id.tab_index:
                        viewPager.setCurrentItem(0, true);
                        break;
                    case R.id.tab_steward:
                        viewPager.setCurrentItem(1, true);
                        break;
                    case R.id.tab_my:
                        viewPager.setCurrentItem(3, true);
                        break;
                }
            }
        });

        IndicateAdapter adapter = new IndicateAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the bar in step when the user swipes; the null check covers a bar that has
                // already been unbound.
                if (bottomBar != null) {
                    bottomBar.selectTabAtPosition(position, true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        loadCachaData();


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance=this;

        setSwipeBackEnable(false);
    }


    public void setViewPagerItem(int position){

        // Positions follow the order of fragments, so 3 shows MyFragment; the change is animated.
        viewPager.setCurrentItem(position, true);
    }

}
