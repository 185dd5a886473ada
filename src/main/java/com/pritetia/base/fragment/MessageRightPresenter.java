/*
 * Shows a paged pull-to-refresh list of MessageBean rows, with a divider between rows and a dot on
 * rows whose zt is "1". The constructor wires the views and adapter in initRefresh and then loads
 * page 1 through getMess with the literal "1". Pulling down resets to page 1, and pulling up
 * fetches the next page into items, the list the adapter shares. Tapping a row whose zt is "1"
 * calls editMess. On success, that same object's zt becomes "2" and its row is bound again, which
 * hides the dot.
 */
package com.pritetia.base.fragment;

import android.app.Activity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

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

public class MessageRightPresenter {

    public Activity mContext;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public BaseRecyclerAdapter<MessageBean> adapter;

    /**
     * The adapter was built on this list, and editMessage looks up a message's position in it with
     * indexOf.
     */
    public List<MessageBean> items = new ArrayList<>();
    public int pageIndex = 1;
    /**
     * Clears the loaded pages and shows the empty list before page 1 is requested again.
     */
    private void resetData() {
        pageIndex = 1;
        items.clear();
        adapter.refresh(items);
    }


    //init
    public MessageRightPresenter(View view, Activity mContext) {
        this.mContext = mContext;
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recycler_view);

        // This runs first because it assigns adapter, which the load and edit callbacks use.
        initRefresh();

        loadRightMessages();
    }

    private void initRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Adds a vertical divider between rows, which the other message list does not have.
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter = new BaseRecyclerAdapter<MessageBean>(items, R.layout.item_message_right) {
            @Override
            public void bindItem(SmartViewHolder holder, final MessageBean model, int position) {
                final ImageView iv_red_hot_my = holder.itemView.findViewById(R.id.iv_red_hot_my);
//**************************** 设置子项内容 ****************************//
                holder.text(R.id.tv_title,model.getTitle());
                holder.text(R.id.tv_desc,model.getMemo());
                holder.text(R.id.tv_time,model.getPudate());

                // Only a zt of exactly "1" shows the dot, and every other value hides it.
                if (model.getZt().equals("1")) {
                    iv_red_hot_my.setVisibility(View.VISIBLE);
                } else {
                    // recycled rows may still show the dot of an earlier unread item
                    iv_red_hot_my.setVisibility(View.GONE);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                resetData();
                loadRightMessages();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // From page 1, a pull-up requests page 2. If that request fails, onFailure brings
                // the counter back to 1.
                pageIndex++;
                loadRightMessages();
            }
        });

        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                // The click position i indexes items directly, so row order must match list order.
                // Rows whose zt is no longer "1" send no request.
                if (items.get(i).getZt().equals("1")) {
                    editMessage(items.get(i));
                }

            }
        });
    }

    public void loadRightMessages() {
        // The literal "1" is what separates this list from the left one, which passes "2".
        Api.getApiService().getMess(SPUtils.getCustomId(), "1" , "" + pageIndex).enqueue(new ZyCallBack<MyMessage>(refreshLayout) {

            @Override
            public void doSuccess() {
                MyMessage bean = data;

                // A null or empty page appends nothing and leaves the view as it was.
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

    /**
     * After the server accepts the edit, marks the message read ("2") in items and binds its row
     * again, so the dot goes from whichever row view shows the message by then.
     */
    private void editMessage(final MessageBean message) {
        // The callback is raw, so doSuccess reads no body. If doSuccess is never reached, zt stays
        // "1", the dot remains, and a later tap sends the request again.
        Api.getApiService().editMess(SPUtils.getCustomId(), message.getId()).enqueue(new ZyCallBack() {

            @Override
            public void doSuccess() {

                // This changes the same object held in items, so the rebind reaches the else
                // branch in bindItem.
                message.zt = "2";

                // With a payload the row's own view is bound again in place, not swapped for a new
                // one.
                adapter.notifyItemChanged(items.indexOf(message), message.zt);

            }
        });
    }

}
