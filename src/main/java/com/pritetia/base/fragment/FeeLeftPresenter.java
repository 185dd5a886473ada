/*
 * Drives a paged pull-to-refresh list of FeeBean rows inside a given view. The constructor finds
 * refreshLayout and recyclerView, wires the adapter and listeners in initRefresh, and then
 * requests page 1. Each request sends SPUtils.getCustomId() and pageIndex to getWuYeFeiJiLu, and a
 * non-empty page that comes back is appended to items, the same list the adapter was built on.
 * Pulling down clears items and starts again at page 1, while pulling up asks for the next page.
 */
package com.pritetia.base.fragment;

import android.app.Activity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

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
import com.pritetia.base.entity.FeeBean;
import com.pritetia.base.entity.MyFee;
import com.pritetia.base.network.ZyCallBack;
import com.pritetia.base.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class FeeLeftPresenter {

    public Activity mContext;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public BaseRecyclerAdapter<FeeBean> adapter;

    /**
     * The adapter receives this same list when it is constructed, and pages accumulate here in the
     * order they arrive.
     */
    public List<FeeBean> items = new ArrayList<>();
    /**
     * One-based number of the last page requested. It is sent as text, so page 3 goes out as "3".
     */
    public int pageIndex = 1;
    /**
     * Puts back the first-page state and shows the emptied list at once, before the new page 1
     * arrives.
     */
    private void resetData() {
        pageIndex = 1;
        items.clear();
        adapter.refresh(items);
    }


    //init
    public FeeLeftPresenter(View view, Activity mContext) {
        this.mContext = mContext;
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recycler_view);

        // This must run before the first load, because initRefresh creates adapter and the success
        // callback calls adapter.refresh.
        initRefresh();

        loadPropertyFees();
    }

    private void initRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter = new BaseRecyclerAdapter<FeeBean>(items, R.layout.item_fee_left) {
            @Override
            public void bindItem(SmartViewHolder holder, final FeeBean model, int position) {

//**************************** 设置子项内容 ****************************//
                    holder.text(R.id.tv_date1,model.getDate1());
                    holder.text(R.id.tv_date2,model.getDate2());
                    holder.text(R.id.tv_money,model.getMoney());
                    // The first label is shown only when zffs is exactly "1". Any other value gets
                    // the second label.
                    holder.text(R.id.tv_zffs,model.getZffs().equals("1") ? "微信" : "支付宝");
                    holder.text(R.id.tv_zfDate,model.getZfDate());
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first stops a refreshed page 1 from being appended after the old rows.
                resetData();
                loadPropertyFees();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page number goes up before the request; a failed request lowers it again.
                pageIndex++;
                loadPropertyFees();
            }
        });

        // The listener body is empty, so tapping a fee row does nothing.
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {

            }
        });
    }

    public void loadPropertyFees() {
        // The call is asynchronous. Its result arrives through a ZyCallBack built around
        // refreshLayout, and doSuccess reads the parsed body from that callback's data field.
        Api.getApiService().getWuYeFeiJiLu(SPUtils.getCustomId(), "" + pageIndex).enqueue(new ZyCallBack<MyFee>(refreshLayout) {

            @Override
            public void doSuccess() {
                MyFee bean = data;

                // A missing or empty list leaves items and the view unchanged.
                if (bean.getList() != null && bean.getList().size() > 0) {
                    items.addAll(bean.getList());
                    adapter.refresh(items);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                // A failed load-more asks for the same page again next time.
                if (pageIndex > 1) pageIndex--;
            }
        });
    }



}
