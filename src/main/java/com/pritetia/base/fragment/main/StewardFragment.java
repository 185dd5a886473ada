/*
 * Pages repair requests into repairList and shows them through a BaseRecyclerAdapter that copies
 * the list on each refresh. Pull-to-refresh resets to page 1 and reloads; load-more raises
 * pageIndex and appends the next page. loadData is the one fetch path, run once from
 * BaseFragment.onCreateView and then by both gestures.
 */
package com.pritetia.base.fragment.main;

import android.os.Bundle;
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
import com.pritetia.base.app.BaseFragment;
import com.pritetia.base.entity.MyStewardBean;
import com.pritetia.base.entity.StewardBean;
import com.pritetia.base.network.ZyCallBack;
import com.pritetia.base.ui.StewardEvalutionActivity;
import com.pritetia.base.util.SPUtils;
import com.pritetia.mylibary.router.Router;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Steward tab: the resident's repair requests, paged, newest first; tapping one opens its details
 * with the id and its repair (zt) and rating (pjzt) states.
 */
public class StewardFragment extends BaseFragment {
    public SmartRefreshLayout mRefreshLayout;
    public RecyclerView mRecyclerView;
    public BaseRecyclerAdapter<StewardBean> adapter;
    /**
     * The page number sent to the server, starting at 1; only dataClear resets it.
     */
    public int pageIndex = 1;
    /**
     * The rows loaded so far; the adapter keeps its own copy, so each change here needs
     * adapter.refresh to show.
     */
    public List<StewardBean> repairList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_steward;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // The layout must hold both title bar views, since the binding leaves them null otherwise.
        title.setText("物业管家");
        back.setVisibility(View.GONE);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter copies repairList as it stands; later changes reach it only through refresh.
        adapter = new BaseRecyclerAdapter<StewardBean>(repairList, R.layout.item_steward) {
            @Override
            public void bindItem(SmartViewHolder holder, StewardBean model, int position) {
                holder.text(R.id.tv_desc, model.getDescribe());
                holder.text(R.id.tv_date, model.getPudate());
                // zt "2" with pjZt "1", zt "2" with any other pjZt, and every other zt, null
                // included, each get their own label; calling equals on the literal keeps nulls
                // from throwing.
                holder.text(R.id.tv_status, "2".equals(model.getZt())
                        ? ("1".equals(model.getPjZt()) ? "已完成,待评价" : "已完成") : "处理中");
            }
        };
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first empties the list at once, even if the fetch then fails.
                dataClear();
                loadData();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Raised before loadData reads it, so the request carries the next page, e.g. 1
                // becomes 2.
                pageIndex++;
                loadData();
            }
        });
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // repairList holds the same rows in the same order as the adapter's copy after
                // each refresh, so the position matches.
                StewardBean repair = repairList.get(position);
                Router.newIntent(getActivity()).to(StewardEvalutionActivity.class)
                        .putString("id", repair.getId())
                        .putString("pjzt", repair.getPjZt())
                        .putString("zt", repair.getZt())
                        .launch();
            }
        });
    }

    @Override
    public void loadData() {
        Api.getApiService().getBaoXiu(SPUtils.getCustomId(), pageIndex + "")
                .enqueue(new ZyCallBack<MyStewardBean>(mRefreshLayout) {
                    @Override
                    public void doSuccess() {
                        // An empty or absent page changes nothing: the list stays and pageIndex
                        // keeps its raised value.
                        if (data.getList() != null && data.getList().size() > 0) {
                            // A page-1 answer replaces rather than appends, so the first page
                            // never shows twice.
                            if (pageIndex == 1) {
                                dataClear();
                            }
                            repairList.addAll(data.getList());
                            adapter.refresh(repairList);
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
     * Resets paging and empties both the list and the adapter's copy.
     */
    private void dataClear() {
        pageIndex = 1;
        repairList.clear();
        adapter.refresh(repairList);
    }
}
