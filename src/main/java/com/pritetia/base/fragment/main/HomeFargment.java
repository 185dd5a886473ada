/*
 * Builds the home screen: it shows getXiaoqu from the login JSON saved under "login_bean", fills a
 * grid of seven fixed shortcuts, sets up a pull-to-refresh list of adverts and a banner, then
 * requests the banner data once. Both server calls go through ZyCallBack, whose doSuccess reads
 * the parsed response from this.data on the callback object. The advert list is paged by
 * pageIndex: a pull-down runs dataClear and then loadData for page 1, a load-more raises pageIndex
 * before loadData, and a failed request lowers it again. advList is the one list shared by the
 * adapter, the loaders and the item click handler.
 */
package com.pritetia.base.fragment.main;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.pritetia.base.R;
import com.pritetia.base.adapter.BaseRecyclerAdapter;
import com.pritetia.base.adapter.HomeGridViewAdapter;
import com.pritetia.base.adapter.SmartViewHolder;
import com.pritetia.base.api.Api;
import com.pritetia.base.app.BaseFragment;
import com.pritetia.base.entity.AdertisBean;
import com.pritetia.base.entity.GridIcon;
import com.pritetia.base.entity.LoginBean;
import com.pritetia.base.entity.MyIndexBean;
import com.pritetia.base.network.ZyCallBack;
import com.pritetia.base.ui.ConvenServiceActivity;
import com.pritetia.base.ui.MainActivity;
import com.pritetia.base.ui.MaintainActivity;
import com.pritetia.base.ui.MonitorActivity;
import com.pritetia.base.ui.ShopActivity;
import com.pritetia.base.ui.TenementFeeActivity;
import com.pritetia.base.ui.WaterFeeActivity;
import com.pritetia.base.ui.WebViewActivity;
import com.pritetia.base.util.GlideUtils;
import com.pritetia.base.util.JsonUtil;
import com.pritetia.base.util.SPUtils;
import com.pritetia.mylibary.router.Router;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class HomeFargment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    public RefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.gridview)
    public GridView gridView;
    @BindView(R.id.tv_notice)
    public TextView tv_notice;
    @BindView(R.id.tv_house_name)
    public TextView tv_house_name;
    @BindView(R.id.banner)
    public XBanner mBanner;
    /**
     * Order matters here: each icon's index in this list is the position that the grid click
     * switch maps to a screen, so adding or moving an entry means changing the switch as well.
     */
    public ArrayList<GridIcon> gridIcons;
    /**
     * Filled and emptied in place, not replaced, so the adapter built on this list and the click
     * handler that indexes into it by position both see the same rows.
     */
    public List<AdertisBean.Adv> advList = new ArrayList<>();
    public List<MyIndexBean.Banner> bannerList = new ArrayList<>();
    public BaseRecyclerAdapter<AdertisBean.Adv> mAdpater;
    /**
     * One-based page number sent with each advert request; dataClear puts it back to 1.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // The null check covers the case where no login bean is available; the house name label
        // then keeps its layout text.
        LoginBean mData = JsonUtil.jsonToBean(SPUtils.getInstance().getString("login_bean"),LoginBean.class);
        if(mData != null){
            tv_house_name.setText(mData.getXiaoqu());
        }


        // The grid and the list are set up before the banner fetch starts; the advert list itself
        // is not requested in this method.
        initGridView();
        initRecyclerView();
        initBanner();
        getBanner();
    }

    @OnClick(R.id.ll_notice)
    public void doOnclick(View view){
        // Only ll_notice is wired to this method in the view binding; page 2 of the main pager is
        // also where the notice shortcut at grid position 1 goes.
        if(view.getId() ==R.id.ll_notice){
            ((MainActivity) mActivity).setViewPagerItem(2);
        }
    }
    private void getBanner() {

        // Requests the index data for the saved custom id; one response carries both the notice
        // title and the banner list.
        Api.getApiService().getIndex(SPUtils.getCustomId())
                .enqueue(new ZyCallBack<MyIndexBean>() {
                    @Override
                    public void doSuccess() {
                        MyIndexBean data = this.data;
                        // The notice title is shown on every success, even when the banner list is
                        // empty.
                        tv_notice.setText(data.getTitle());
                        // A null or empty list leaves the current banner as it was.
                        if(data.getList() != null && data.getList().size()>0){
                            bannerList.clear();
                            bannerList = data.getList();
                            // Auto-play is on only when there is something to cycle through: one
                            // image stays still, two or more rotate.
                            mBanner.setAutoPlayAble(bannerList.size() > 1);
                            mBanner.setIsClipChildrenMode(false);
                            mBanner.setBannerData(R.layout.layout_banner_imageview,bannerList);
                        }
                    }
                });
    }



    private void initBanner(){
        mBanner.setPageTransformer(Transformer.Alpha);

        mBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {

            }
        });

        mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The models are the MyIndexBean.Banner items handed to setBannerData in
                // getBanner, and the view is the inflated layout_banner_imageview, which this cast
                // expects to be a SimpleDraweeView.
                MyIndexBean.Banner entity = (MyIndexBean.Banner) model;


                SimpleDraweeView imageView = (SimpleDraweeView) view;
                imageView.setImageURI(Uri.parse(entity.getImg()));

            }

        });




    }
    private void initGridView(){
        gridIcons = new ArrayList<>();
        gridIcons.add(new GridIcon(R.mipmap.water,"水费代缴"));
        gridIcons.add(new GridIcon(R.mipmap.notepad,"小区公告"));
        gridIcons.add(new GridIcon(R.mipmap.maintain,"业主报修"));
        gridIcons.add(new GridIcon(R.mipmap.tenement_pay,"物业缴费"));
        gridIcons.add(new GridIcon(R.mipmap.service,"便民服务"));
        gridIcons.add(new GridIcon(R.mipmap.monitor,"监控中心"));
        gridIcons.add(new GridIcon(R.mipmap.shop,"商城"));

        gridView.setAdapter(new HomeGridViewAdapter(mContext,R.layout.item_grid,gridIcons));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the index into gridIcons, so case 0 is the first icon added above
                // and case 6 the last.
                switch (position) {
                    // 水费代缴
                    case 0:
                        Router.newIntent(mActivity).to(WaterFeeActivity.class).launch();
                        break;
                    // 小区公告
                    case 1:
                        ((MainActivity)mActivity).setViewPagerItem(2);
                        break;
                    // 业主报修
                    case 2:
                        Router.newIntent(mActivity).to(MaintainActivity.class).launch();
                        break;
                    // 物业缴费
                    case 3:
                        Router.newIntent(mActivity).to(TenementFeeActivity.class).launch();
                        break;
                    // 便民服务
                    case 4:
                        Router.newIntent(mActivity).to(ConvenServiceActivity.class).launch();
                        break;
                    // 监控中心
                    case 5:
                        Router.newIntent(mActivity).to(MonitorActivity.class).launch();
                        break;
                    // 商城
                    case 6:
                        Router.newIntent(mActivity).to(ShopActivity.class).launch();
                        break;
                }
            }
        });
    }

    private void initRecyclerView() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is given advList itself; each row loads that advert's image into iv_adv.
        mAdpater = new BaseRecyclerAdapter<AdertisBean.Adv>(advList,R.layout.item_index_adv) {
            @Override
            public void bindItem(SmartViewHolder smartViewHolder, AdertisBean.Adv model, int position) {
                ImageView iv_adv = smartViewHolder.itemView.findViewById(R.id.iv_adv);
                GlideUtils.load(mActivity,iv_adv,model.getImg());
            }
        };
        mRecyclerView.setAdapter(mAdpater);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 and emptying the list first means the reply to this request
                // becomes the whole list, not an addition to the old one.
                dataClear();
                loadData();

            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page number goes up before the request and is lowered again only if the
                // request fails, so an empty load-more moves on to the next page next time.
                pageIndex++;
                loadData();
            }
        });
        mAdpater.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes advList directly, which lines up because the adapter is
                // refreshed with that same list each time.
                Router.newIntent(getActivity()).to(WebViewActivity.class)
                        .putString("title",advList.get(position).getTitle())
                        .putString("url",advList.get(position).getUrl())
                        .launch();

            }
        });
    }

    private void dataClear() {
//        clear：清空集合，是两个方法refresh和load的公共执行代码
        pageIndex = 1;
        advList.clear();
        // Passing the now-empty list makes the old rows disappear at once, before the new page
        // arrives.
        mAdpater.refresh(advList);
    }

    @Override
    public void loadData() {
        // The page number goes out as a string, e.g. "3" after two load-mores from page 1.
        Api.getApiService().getGg(SPUtils.getCustomId(), pageIndex + "")
                .enqueue(new ZyCallBack<AdertisBean>(mRefreshLayout) {
                    @Override
                    public void doSuccess() {
                        AdertisBean data = this.data;
                        // An empty page changes nothing here, and pageIndex keeps its raised
                        // value.
                        if(data.getList() != null && data.getList().size()>0){
                            // A page-1 reply empties the list again before appending, so rows
                            // added in the meantime are not doubled.
                            if(pageIndex == 1){
                                dataClear();
                            }
                            advList.addAll(data.getList());
                            mAdpater.refresh(advList);
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // The base handling runs first; the guard keeps pageIndex at 1 or above,
                        // so a failed pull-down still asks for page 1.
                        super.onFailure(call, t);
                        // A failed load-more asks for the same page again next time.
                        if (pageIndex > 1) pageIndex--;
                    }
                });
    }
}
