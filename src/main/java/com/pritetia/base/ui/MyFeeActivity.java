/*
 * Shows two pages of payment records, labelled by CHANNELS, in a ViewPager with a tab strip above
 * it. initViews inflates one layout per page and hands both views to MessagePagerAdapter. It then
 * gives each view, along with this activity, to FeeLeftPresenter or FeeRightPresenter to fill.
 * initMagicIndicator builds the tabs from mDataList and binds them to the pager, so swipes and tab
 * taps stay in step.
 */
package com.pritetia.base.ui;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;

import com.pritetia.base.R;
import com.pritetia.base.adapter.MessagePagerAdapter;
import com.pritetia.base.app.BaseActivity;
import com.pritetia.base.fragment.FeeLeftPresenter;
import com.pritetia.base.fragment.FeeRightPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MyFeeActivity extends BaseActivity {
    @BindView(R.id.pager)
    public ViewPager mViewPager;

    public List<View> pageViews;
    public MessagePagerAdapter mPagerAdapter;
    /**
     * The order matches pageViews: the first title labels leftView and the second labels
     * rightView.
     */
    public static final String[] CHANNELS = new String[]{"物业费记录", "水费记录"};

    /**
     * A fixed-size list view over CHANNELS; it drives both the tab count and the tab texts.
     */
    public List<String> mDataList = Arrays.asList(CHANNELS);

    @Override
    public void initViews() {
        LayoutInflater inflater = LayoutInflater.from(mActivity);

        // Both page layouts are inflated without a parent and placed into the pager through the
        // adapter.
        View leftView = inflater.inflate(R.layout.fragment_fee_left, null);
        View rightView = inflater.inflate(R.layout.fragment_fee_right, null);

        pageViews = new ArrayList<>();

        pageViews.add(leftView);
        pageViews.add(rightView);

        mPagerAdapter = new MessagePagerAdapter(pageViews);
        mViewPager.setAdapter(mPagerAdapter);

        // The presenters are not stored here; each receives its page view and this activity when
        // it is constructed.
        new FeeLeftPresenter(leftView, this);
        new FeeRightPresenter(rightView, this);

        // This runs after the pager has its adapter, because ViewPagerHelper.bind links the tabs
        // to mViewPager.
        initMagicIndicator();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        title.setText("我的缴费记录");
    }

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 when mDataList is null, so the strip then shows no tabs.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Tab index equals page index, so tapping tab 1 calls setCurrentItem(1) and shows
                // the second page.
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(Color.parseColor("#616161"));
                simplePagerTitleView.setSelectedColor(getColor(R.color.app_blue));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                // The underline is 1dp high, converted to pixels for the current screen density.
                indicator.setLineHeight(UIUtil.dip2px(context, 1));
                indicator.setColors(getColor(R.color.app_blue));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding moves the selected tab and underline along with the pager's scrolling.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_fee;
    }
}
