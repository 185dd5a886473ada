/*
 * Runs a paged pull-to-refresh list of FeeBean rows bound to item_fee_right. The constructor looks
 * up refreshLayout and recyclerView, sets up the adapter and listeners through initRefresh, and
 * then loads page 1. loadWaterFees sends SPUtils.getCustomId() and pageIndex to getShuiFeiJiLu and
 * appends any non-empty result to items, which the adapter shares. A pull-down empties items and
 * returns to page 1, and a pull-up requests the following page.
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

public class FeeRightPresenter {

    public Activity mContext;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public BaseRecyclerAdapter<FeeBean> adapter;

    /**
     * This list is the one the adapter was given at construction. Each successful page is added to
     * the end of it.
     */
    public List<FeeBean> items = new ArrayList<>();
    /**
     * Starts at 1 and is sent as a string, so the second page is requested as "2".
     */
    public int pageIndex = 1;
    /**
     * Returns to page 1 and redraws the empty list right away, so old rows disappear before the
     * new data comes back.
     */
    private void resetData() {
        pageIndex = 1;
        items.clear();
        adapter.refresh(items);
    }


    //init
    public FeeRightPresenter(View view, Activity mContext) {
        this.mContext = mContext;
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recycler_view);

        // initRefresh has to come first, since it assigns adapter, and both doSuccess and
        // resetData call methods on adapter.
        initRefresh();

        loadWaterFees();
    }

    private void initRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter = new BaseRecyclerAdapter<FeeBean>(items, R.layout.item_fee_right) {
            @Override
            public void bindItem(SmartViewHolder holder, final FeeBean model, int position) {

//**************************** 设置子项内容 ****************************//
                holder.text(R.id.tv_date1,model.getDate1());
                holder.text(R.id.tv_date2,model.getDate2());
                holder.text(R.id.tv_money,model.getMoney());
                // Only a zffs of exactly "1" gives the first label. Every other value shows the
                // second one.
                holder.text(R.id.tv_zffs,model.getZffs().equals("1") ? "微信" : "支付宝");
                holder.text(R.id.tv_zfDate,model.getZfDate());
                // This row binds one more field than the left fee list: dun, shown in tv_dun.
                holder.text(R.id.tv_dun,model.getDun());
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Without this reset, the fresh page 1 would be added behind the rows already
                // loaded.
                resetData();
                loadWaterFees();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page number goes up before the request; a failed request lowers it again.
                pageIndex++;
                loadWaterFees();
            }
        });

        // Nothing happens on a tap, because the click handler is empty.
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {

            }
        });
    }

    public void loadWaterFees() {
        // The request runs asynchronously. The ZyCallBack is handed refreshLayout, and the body it
        // receives is read from its data field in doSuccess.
        Api.getApiService().getShuiFeiJiLu(SPUtils.getCustomId(), "" + pageIndex).enqueue(new ZyCallBack<MyFee>(refreshLayout) {

            @Override
            public void doSuccess() {
                MyFee bean = data;

                // When the list is null or empty, nothing is appended and the adapter is not
                // refreshed.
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
