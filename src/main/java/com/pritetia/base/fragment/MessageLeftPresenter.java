/*
 * Shows a paged pull-to-refresh list of MessageBean rows with title, memo and pudate. The
 * constructor gets refreshLayout and recyclerView from the view, builds the adapter and listeners
 * in initRefresh, and then loads page 1. Each load calls getMess with SPUtils.getCustomId(), the
 * literal "2" and pageIndex. A non-empty result is appended to items, which the adapter shares.
 * Pulling down resets to page 1, and pulling up requests the next page.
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
import com.pritetia.base.entity.MessageBean;
import com.pritetia.base.entity.MyMessage;
import com.pritetia.base.network.ZyCallBack;
import com.pritetia.base.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MessageLeftPresenter {
    public Activity mContext;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public BaseRecyclerAdapter<MessageBean> adapter;

    /**
     * This is the adapter's own backing list, passed in when the adapter is created, so every page
     * is appended here.
     */
    public List<MessageBean> items = new ArrayList<>();
    /**
     * Page counter starting at 1, sent to getMess as text, for example "4" for the fourth page.
     */
    public int pageIndex = 1;
    /**
     * Empties the list and redraws it before the new page 1 is requested, so stale rows are not
     * left on screen.
     */
    private void resetData() {
        pageIndex = 1;
        items.clear();
        adapter.refresh(items);
    }

    //init
    public MessageLeftPresenter(View view, Activity mContext) {
        this.mContext = mContext;
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recycler_view);

        // The adapter only exists after initRefresh, and loadLeftMessages needs it in its success
        // callback, so the order matters.
        initRefresh();

        loadLeftMessages();
    }

    private void initRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Rows here ignore zt, so no read marker is shown.
        recyclerView.setAdapter(adapter = new BaseRecyclerAdapter<MessageBean>(items, R.layout.item_message_left) {
            @Override
            public void bindItem(SmartViewHolder holder, final MessageBean model, int position) {

//**************************** 设置子项内容 ****************************//
                holder.text(R.id.tv_title,model.getTitle());
                holder.text(R.id.tv_desc,model.getMemo());
                holder.text(R.id.tv_time,model.getPudate());
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting before loading keeps page 1 from being appended below the old rows.
                resetData();
                loadLeftMessages();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page number goes up before the request; a failed request lowers it again.
                pageIndex++;
                loadLeftMessages();
            }
        });

        // The click handler has no body, so tapping a message has no effect.
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {

            }
        });
    }


    public void loadLeftMessages() {
        // The second argument "2" is the only thing that sets this request apart from the
        // right-hand list, which passes "1".
        Api.getApiService().getMess(SPUtils.getCustomId(), "2" , "" + pageIndex).enqueue(new ZyCallBack<MyMessage>(refreshLayout) {

            @Override
            public void doSuccess() {
                MyMessage bean = data;

                // A null or empty list changes nothing, so items and the view stay as they were.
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
