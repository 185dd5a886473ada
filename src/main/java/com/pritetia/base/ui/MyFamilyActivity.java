/*
 * Lists the current customer's family members with their relation, phone and approval status,
 * fetched page by page from myJia. Every onResume and every pull-to-refresh resets to page 1 and
 * reloads. Load-more raises pageIndex and appends the next page to the same members list that
 * backs the adapter. The add button opens AddFamilyActivity, and onResume reloads the list when
 * the user returns.
 */
package com.pritetia.base.ui;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.pritetia.base.entity.MyFamilyBean;
import com.pritetia.base.network.ZyCallBack;
import com.pritetia.base.util.SPUtils;
import com.pritetia.mylibary.router.Router;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MyFamilyActivity extends BaseActivity {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    /**
     * Last page requested. It is 1 after any reset, is raised by load-more, and is lowered again
     * when a request fails.
     */
    public int pageIndex = 1;

    public BaseRecyclerAdapter<MyFamilyBean.Member> adapter;

    public List<MyFamilyBean.Member> members = new ArrayList<>();

    /**
     * The binding class routes the add-family button's clicks here.
     */
    @OnClick({R.id.btn_add_family,})
    public void doOnclick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_family:
                Router.newIntent(this)
                        .to(AddFamilyActivity.class)
                        .launch();
                break;
        }
    }

    /**
     * Reloads from page 1 on every resume, for example after returning from AddFamilyActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        dataClear();
        initData(pageIndex);
    }

    @Override
    public void initViews() {
        initRefresh();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        title.setText("我的家人");
    }

    private void dataClear() {
        pageIndex = 1;
        members.clear();
        adapter.refresh(members);
    }

    private void initRefresh() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new BaseRecyclerAdapter<MyFamilyBean.Member>(members, R.layout.item_my_family) {
            @Override
            public void bindItem(final SmartViewHolder holder, MyFamilyBean.Member item, final int position) {

                // The relation label comes from SPUtils.getRelationName looked up by gxId,
                // followed by the member's name.
                holder.text(R.id.tv_desc1, SPUtils.getRelationName(item.getGxId()) + ": " + item.getGxName());
                holder.text(R.id.tv_desc2, "电话: " + item.getPhone());

                // The status code zt picks colour and label: "1" gives red, "2" gives green, and
                // any other value gives deep gray.
                TextView tv_status = holder.itemView.findViewById(R.id.tv_status);
                String status = "";
                if (item.getZt().equals("1")) {
                    tv_status.setBackgroundColor(getResources().getColor(R.color.text_red));
                    status = "审核中";
                } else if (item.getZt().equals("2")) {
                    tv_status.setBackgroundColor(getResources().getColor(R.color.text_green));
                    status = "已开通";
                } else {
                    tv_status.setBackgroundColor(getResources().getColor(R.color.text_deep_gray));
                    status = "被拒绝";
                }
                holder.text(R.id.tv_status, status);
            }
        };

        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                dataClear();
                initData(pageIndex);
            }
        });


        // Load more asks for the next page; a failed request lowers pageIndex again.
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so the request carries the new number:
                // after page 1, the next load asks for "2".
                pageIndex++;
                initData(pageIndex);
            }
        });
    }

    private void initData(int page) {
        // Results are appended and never replace the list, so callers clear it first when
        // restarting at page 1. An empty page leaves the list unchanged.
        Api.getApiService().myJia(SPUtils.getCustomId(), page + "").enqueue(new ZyCallBack<MyFamilyBean>(mRefreshLayout) {
            @Override
            public void doSuccess() {
                MyFamilyBean bean = data;
                if (bean.getList() != null && bean.getList().size() > 0) {
                    members.addAll(bean.getList());
                    adapter.refresh(members);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // The base failure handling runs before the page number is adjusted.
                super.onFailure(call, t);
                // A failed load-more asks for the same page again next time.
                if (pageIndex > 1) pageIndex--;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_family;
    }
}
