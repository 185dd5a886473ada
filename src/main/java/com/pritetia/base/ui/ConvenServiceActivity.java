/*
 * Shows a paged list of service shops with pull-to-refresh and load-more, filtered by one
 * category. The categories load once into types, and the picker builds its popup from them;
 * choosing one resets the list and reloads. initData requests page pageIndex for typeId: page 1
 * replaces the rows and later pages append. pageIndex, shops and the adapter are shared by
 * refresh, load-more, category change and the response callback. Tapping a row opens a web view
 * with that row's URL.
 */
package com.pritetia.base.ui;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.pritetia.base.R;
import com.pritetia.base.adapter.BaseRecyclerAdapter;
import com.pritetia.base.adapter.SmartViewHolder;
import com.pritetia.base.api.Api;
import com.pritetia.base.app.BaseActivity;
import com.pritetia.base.entity.ConvenServiceBean;
import com.pritetia.base.entity.ConvenServiceType;
import com.pritetia.base.entity.MyShopBean;
import com.pritetia.base.network.ZyCallBack;
import com.pritetia.base.util.GlideUtils;
import com.pritetia.base.util.SPUtils;
import com.pritetia.mylibary.router.Router;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * des:商家
 */
public class ConvenServiceActivity extends BaseActivity {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout; //下拉刷新上拉加载控件
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;        //RecyclerView控件
    public BaseRecyclerAdapter<ConvenServiceBean> adapter; //RecyclerView的适配器

    @BindView(R.id.tv_type)
    public TextView tv_type;

    /**
     * Page number sent as a string with each request; doClear sets it back to 1.
     */
    public int pageIndex = 1;

    /**
     * The list the adapter was built on; it is refreshed with this same instance after each
     * change.
     */
    public List<ConvenServiceBean> shops = new ArrayList<>();    //数据集

    /**
     * Categories from getLieBie; popup positions index into this list.
     */
    public List<ConvenServiceType.LxType> types = new ArrayList<>();


    /**
     * Category id sent with every page request until one is picked in the popup.
     */
    public String typeId = "1";

    /**
     * 初始化数据集
     */
    public static void resetData(ConvenServiceActivity activity) {
        activity.doClear();
    }

    /**
     * Sets the page back to 1 and empties the rows; it uses adapter, so it needs initRefresh to
     * have run.
     */
    private void doClear() {
        pageIndex = 1;
        shops.clear();
        adapter.refresh(shops);
    }

    public static int getPageIndex(ConvenServiceActivity activity) {
        return activity.pageIndex;
    }

    /**
     * Returns the value from before the increment; the load-more caller ignores it.
     */
    public static int nextPageIndex(ConvenServiceActivity activity) {
        return activity.pageIndex++;
    }

    /**
     * 获取分类列表
     */
    private void getCServiceType() {
        Api.getApiService().getLieBie().enqueue(new ZyCallBack<ConvenServiceType>() {
            @Override
            public void doSuccess() {
                ConvenServiceType convenServiceType = data;
                // A null or empty list leaves types unchanged, and the picker does nothing while
                // types is empty.
                if (convenServiceType.getList() == null || convenServiceType.getList().size() <= 0)
                    return;
                types.clear();
                types.addAll(convenServiceType.getList());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_conven_service;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        title.setText("便民服务");
    }

    @Override
    public void initViews() {
        // initRefresh must come before initData, because the success callback calls
        // adapter.refresh.
        getCServiceType();
        initRefresh();
        initData();
    }

    private void initRefresh() {
        //设置 Header 为 经典样式
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        //设置 Footer 为 经典样式
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        //设置 线性RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //设置 Item增加、移除动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //设置 Adapter
        mRecyclerView.setAdapter(adapter = new BaseRecyclerAdapter<ConvenServiceBean>(shops, R.layout.item_conven_service) {
            @Override
            public void bindItem(SmartViewHolder holder, ConvenServiceBean model, int position) {
                ImageView iv_head = holder.itemView.findViewById(R.id.iv_head);
                // Each row shows the shop image, its name, and its phone and address with coloured
                // HTML text.
                GlideUtils.load(ConvenServiceActivity.this, iv_head, model.getImg());
                holder.text(R.id.tv_desc, model.getShopName());
                holder.text(R.id.tv_phone, Html.fromHtml("商家电话: <font color='#FF6A6A'>" + model.getPhone() + "</font>"));
                holder.text(R.id.tv_addr, Html.fromHtml("商家地址: <font color='#778899' size=10>" + model.getAddress() + "</font>"));
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                resetData(ConvenServiceActivity.this);
                initData();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page grows before the request; a failed request lowers it again, an empty
                // load does not.
                nextPageIndex(ConvenServiceActivity.this);
                initData();
            }
        });

        // Position i indexes shops, the same list the adapter displays.
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Router.newIntent(ConvenServiceActivity.this)
                        .to(WebViewActivity.class)
                        .putString("title", "便民服务")
                        .putString("url", shops.get(i).getUrl())
                        .launch();
            }
        });
    }

    public void initData() {
        // Passing the refresh layout lets ZyCallBack stop the refresh or load-more animation when
        // the response or failure arrives.
        Api.getApiService().getShop(SPUtils.getCustomId(), typeId, pageIndex + "").enqueue(new ZyCallBack<MyShopBean>(mRefreshLayout) {
            @Override
            public void doSuccess() {
                MyShopBean shop = data;
                // An empty page leaves the rows and page number as they are.
                if (shop.getList() == null || shop.getList().size() <= 0) {
                    return;
                }

                // Page 1 replaces the rows, and later pages append; for example, after pages 1 and
                // 2, page 3's shops are added below them.
                if (getPageIndex(ConvenServiceActivity.this) == 1) {
                    resetData(ConvenServiceActivity.this);
                }
                shops.addAll(shop.getList());
                adapter.refresh(shops);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // super stops the animations and shows the failure toast.
                super.onFailure(call, t);
                // A failed load-more asks for the same page again next time.
                if (pageIndex > 1) pageIndex--;
            }
        });
    }

    @OnClick({R.id.rl_select})
    public void doOnclick(View v) {
        switch (v.getId()) {
            case R.id.rl_select:
                if (types.size() == 0) {
                    return;
                }
                // Labels are built in the same order as types, so the selected position indexes
                // types.
                List<String> data = new ArrayList<>();
                for (ConvenServiceType.LxType item : types) {
                    data.add(item.getLxName());
                }

                new XPopup.Builder(this).atView(v)
                        .asAttachList(data.toArray(new String[0]), new int[0], new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Changing category clears the rows and reloads from page 1.
                                typeId = types.get(position).getLxId();
                                tv_type.setText("类别: " + types.get(position).getLxName());
                                resetData(ConvenServiceActivity.this);
                                initData();
                            }
                        }).show();

                break;
        }
    }

}
