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
import com.pritetia.base.api.Api;
import com.pritetia.base.app.BaseActivity;
import com.pritetia.base.entity.UnReadBean;
import com.pritetia.base.fragment.MessageLeftPresenter;
import com.pritetia.base.fragment.MessageRightPresenter;
import com.pritetia.base.network.ZyCallBack;
import com.pritetia.base.util.SPUtils;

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

public class MyMessageActivity extends BaseActivity {
    @BindView(R.id.pager)
    public ViewPager mViewPager;
    public List<View> pageViews;
    public MessagePagerAdapter mPagerAdapter;
    public MagicIndicator magicIndicator;

    public List<String> mDataList = Arrays.asList(MyMessageActivity.CHANNELS);
    public static String[] CHANNELS = {"通知消息", "平台消息"};

    @Override
    public void initTitle() {
        super.initTitle();
        title.setText("消息");
    }

    @Override
    public void onResume() {
        super.onResume();
        getUnReadNum();
    }
    private void getUnReadNum() {
        Api.getApiService().getNum(SPUtils.getCustomId()).enqueue(new ZyCallBack<UnReadBean>() {
            @Override
            public void doSuccess() {
                if (data != null) {
                    setChannels(new String[]{Integer.valueOf(data.getNum1())>0?"通知消息(" + data.getNum1() + ")":"通知消息", Integer.valueOf(data.getNum2())>0?"平台消息(" + data.getNum2() + ")":"平台消息"});
                    setDataList(MyMessageActivity.this, Arrays.asList(getChannels()));
                    refreshIndicator(MyMessageActivity.this);
                }
            }
        });
    }

    private void initMagicIndicator() {
        magicIndicator = findViewById(R.id.magic_indicator);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return getDataList(MyMessageActivity.this) == null ? 0 : getDataList(MyMessageActivity.this).size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText((CharSequence) getDataList(MyMessageActivity.this).get(position));
                titleView.setTextSize(16);
                titleView.setNormalColor(Color.parseColor("#616161"));
                titleView.setSelectedColor(getColor(R.color.app_blue));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(position);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(UIUtil.dip2px(context, 1));
                indicator.setColors(getColor(R.color.app_blue));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Each rebuild binds afresh, so the listener of the previous bind goes first.
        mViewPager.clearOnPageChangeListeners();
        ViewPagerHelper.bind(magicIndicator, mViewPager);

    }

    public static List getDataList(MyMessageActivity activity) {
        return activity.mDataList;
    }

    public static List setDataList(MyMessageActivity activity, List dataList) {
        activity.mDataList = dataList;
        return dataList;
    }

    public static String[] getChannels() {
        return CHANNELS;
    }

    public static String[] setChannels(String[] channels) {
        CHANNELS = channels;
        return channels;
    }

    public static void refreshIndicator(MyMessageActivity activity) {
        activity.initMagicIndicator();
    }

    @Override
    public void initViews() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View leftView = inflater.inflate(R.layout.fragment_message_left, null);
        View rightView = inflater.inflate(R.layout.fragment_message_right, null);

        pageViews = new ArrayList<View>();
        pageViews.add(leftView);
        pageViews.add(rightView);

        mPagerAdapter = new MessagePagerAdapter(pageViews);
        mViewPager.setAdapter(mPagerAdapter);

        new MessageLeftPresenter(leftView, MyMessageActivity.this);
        new MessageRightPresenter(rightView, MyMessageActivity.this);

        initMagicIndicator();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_message;
    }
}
