/*
 * Shows the announcement list in a pull-to-refresh recycler view, each row with an image, title,
 * date and getZuozhe value, and opens a tapped one in WebViewActivity. initToolbar titles the
 * screen and hides the back button, while initView only wires the refresh layout, adapter and
 * listeners and makes no request. Paging follows pageIndex: a pull-down runs dataClear and
 * loadData for page 1, load-more raises the page first, and a failed request lowers it again.
 * notiList is the single list shared by the adapter, the loader and the click handler.
 */
package com.pritetia.base.fragment.main;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;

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
import com.pritetia.base.app.BaseFragment;
import com.pritetia.base.entity.HouseNotiBean;
import com.pritetia.base.entity.MyNoticeBean;
import com.pritetia.base.network.ZyCallBack;
import com.pritetia.base.ui.WebViewActivity;
import com.pritetia.base.util.GlideUtils;
import com.pritetia.base.util.SPUtils;
import com.pritetia.mylibary.router.Router;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class HouseNotiFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    public BaseRecyclerAdapter<HouseNotiBean> adapter;
    /**
     * One-based page number for getGongGao; dataClear resets it to 1.
     */
    public int pageIndex = 1;
    /**
     * Cleared and appended in place, never replaced, so the adapter and the click handler's
     * position lookups see the same rows.
     */
    public List<HouseNotiBean> notiList = new ArrayList<>();

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        initRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_house_noti;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        title.setText("小区公告");
        // title and back come from the base class's toolbar setup, which runs first through super.
        back.setVisibility(View.GONE);
    }

    private void initRefresh() {

        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new BaseRecyclerAdapter<HouseNotiBean>(notiList, R.layout.item_house_noti) {
            @Override
            public void bindItem(SmartViewHolder holder, HouseNotiBean model, int position) {
                ImageView iv_head = holder.itemView.findViewById(R.id.iv_head);
                GlideUtils.load(mActivity,iv_head,model.getImg());
                // Each text view is filled through the holder by id, while the image goes through
                // GlideUtils into iv_head.
                holder.text(R.id.tv_desc,model.getTitle());
                holder.text(R.id.tv_date,model.getPudate());
                holder.text(R.id.tv_author,model.getZuozhe());
            }
        };
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starting from an empty page-1 list means the reply rebuilds the whole list.
                dataClear();
                loadData();

            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented before the request and lowered again only if the request fails, so
                // an empty page is skipped on the next load-more.
                pageIndex++;
                loadData();
            }
        });
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every notice opens under the same fixed title; only the URL comes from the
                // tapped row, looked up by its position in notiList.
                Router.newIntent(getActivity()).to(WebViewActivity.class)
                        .putString("title","公告详情")
                        .putString("url",notiList.get(position).getUrl())
                        .launch();
            }
        });
    }

    @Override
    public void loadData() {
        // The page goes out as a string, so page 2 is sent as "2".
        Api.getApiService().getGongGao(SPUtils.getCustomId(), pageIndex + "")
                .enqueue(new ZyCallBack<MyNoticeBean>(mRefreshLayout) {
                    @Override
                    public void doSuccess() {
                        MyNoticeBean data = this.data;
                        // A reply with no items leaves the list alone, and pageIndex keeps its
                        // raised value.
                        if(data.getList() != null && data.getList().size()>0){
                            // A page-1 reply clears again before adding, so rows already shown are
                            // not added twice.
                            if(pageIndex == 1){
                                dataClear();
                            }
                            notiList.addAll(data.getList());
                            adapter.refresh(notiList);
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // Base failure handling runs first; the guard stops pageIndex from going
                        // below 1.
                        super.onFailure(call, t);
                        // A failed load-more asks for the same page again next time.
                        if (pageIndex > 1) pageIndex--;
                    }
                });
    }

    private void dataClear() {
//        clear：清空集合，是两个方法refresh和load的公共执行代码
        pageIndex = 1;
        notiList.clear();
        // The adapter is refreshed with the emptied list so old rows vanish before the new reply
        // arrives.
        adapter.refresh(notiList);
    }
}
