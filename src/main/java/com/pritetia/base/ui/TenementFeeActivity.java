/*
 * Shows a property fee screen with two lists: unpaid fees loaded in one request, and paid history
 * loaded page by page. firstData fills unpaidList and the notice banner, while initData adds a
 * history page to historyList, and each list backs one adapter. Both requests start from
 * initViews, from pull-to-refresh after dataClear resets the state, and after a successful
 * payment; load more starts only the history request. pageIndex is the only paging state and is
 * shared by refresh, load more, the payment callback and the history callbacks.
 */
package com.pritetia.base.ui;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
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
import com.pritetia.base.entity.MyTenementBean;
import com.pritetia.base.entity.TenementFeeBean;
import com.pritetia.base.network.ZyCallBack;
import com.pritetia.base.util.SPUtils;
import com.pritetia.base.widget.TenementDetailPop;
import com.pritetia.base.widget.TenementFeePop;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class TenementFeeActivity extends BaseActivity {

  @BindView(R.id.nsv_scrollview) public NestedScrollView nsv_scrollview;
  @BindView(R.id.recycler_view1) public RecyclerView recycler_view1;
  @BindView(R.id.recycler_view2) public RecyclerView recycler_view2;
  @BindView(R.id.refreshLayout) public SmartRefreshLayout mRefreshLayout;

  @BindView(R.id.tv_title) public TextView tv_title;
  @BindView(R.id.ll_notice) public LinearLayout ll_notice;

  public BaseRecyclerAdapter<TenementFeeBean> mAdpater1;
  public BaseRecyclerAdapter<TenementFeeBean> mAdpater2;

  /**
   * Backs mAdpater1; each firstData response replaces its whole content.
   */
  public List<TenementFeeBean> unpaidList = new ArrayList<>();
  /**
   * Backs mAdpater2; each successful non-empty history response adds one page to it.
   */
  public List<TenementFeeBean> historyList = new ArrayList<>();

  /**
   * One-based page number of the history list, sent to the server as a string.
   */
  public int pageIndex = 1;

  @Override
  public int getLayoutId() {
    return R.layout.activity_tenement_fee;
  }

  @Override
  public void initViews() {
    initTitle();
    initRefresh();
    initRecyclerView2();
    // Both adapters exist before the first requests are sent, so the success callbacks, which
    // refresh them, never see a null adapter.
    initRecyclerView1();
    firstData();
    initData();
  }

  /**
   * 初始化标题
   */
  @Override
  public void initTitle() {
    super.initTitle();
    title.setText("物业缴费");
  }

  /**
   * Resets paging to the first page and empties both lists before a full reload, so no stale rows
   * stay on screen while the requests are pending.
   */
  private void dataClear() {
    pageIndex = 1;
    unpaidList.clear();
    historyList.clear();
    mAdpater1.refresh(unpaidList);
    mAdpater2.refresh(historyList);
  }

  /**
   * 初始化刷新
   */
  private void initRefresh() {
    mRefreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
    mRefreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
    mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        dataClear();
        firstData();
        initData();
      }
    });
    mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override
      public void onLoadmore(RefreshLayout refreshlayout) {
        // pageIndex is raised before the request and lowered again only if the request fails, so
        // if a load more returns an empty page, the next load asks for the page after it.
        pageIndex++;
        initData();
      }
    });
  }

  /**
   * 初始化列表
   */
  private void initRecyclerView1() {
    recycler_view1.setLayoutManager(new LinearLayoutManager(mActivity));
    //默认动画
    recycler_view1.setItemAnimator(new DefaultItemAnimator());
    recycler_view1.setAdapter(
        mAdpater1 = new BaseRecyclerAdapter<TenementFeeBean>(unpaidList, R.layout.item_tenement_fee1) {
          @Override public void bindItem(SmartViewHolder holder, TenementFeeBean item, int position) {
            holder.text(R.id.tv_desc, item.getTitle());
            // Unpaid amounts get a yuan sign prefix, while the history list shows amounts exactly
            // as returned.
            holder.text(R.id.tv_money, "¥ " + item.getMoney());

            holder.itemView.findViewById(R.id.btn_fee).setOnClickListener(new View.OnClickListener() {
              @Override public void onClick(View v) {
                // The payment pop-up receives the fixed type "2" and this fee's id, and its
                // success callback reloads both lists.
                new XPopup.Builder(mActivity)
                    .dismissOnTouchOutside(true)
                    .asCustom(new TenementFeePop(mActivity, "2", item.getId(), new TenementFeePop.IPayListener() {
                      @Override public void onsuccess() {
                        // Setting pageIndex back to 1 makes the next non-empty history response
                        // clear historyList before adding, so history is replaced rather than
                        // appended a second time.
                        pageIndex = 1;
                        firstData();
                        initData();
                      }
                    }))
                    .show();
              }
            });

            holder.itemView.findViewById(R.id.tv_detail).setOnClickListener(new View.OnClickListener() {
              @Override public void onClick(View v) {
                new XPopup.Builder(mActivity)
                    .dismissOnTouchOutside(true)
                    .asCustom(new TenementDetailPop(mActivity, item))
                    .show();
              }
            });
          }
        }
    );
    mAdpater1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      }
    });
  }

  /**
   * 初始化列表
   */
  private void initRecyclerView2() {
    recycler_view2.setLayoutManager(new LinearLayoutManager(mActivity));
    //默认动画
    recycler_view2.setItemAnimator(new DefaultItemAnimator());
    recycler_view2.setAdapter(
        mAdpater2 = new BaseRecyclerAdapter<TenementFeeBean>(historyList, R.layout.item_tenement_fee2) {
          @Override public void bindItem(SmartViewHolder holder, TenementFeeBean item, int position) {
            holder.text(R.id.tv_desc, item.getTitle());
            holder.text(R.id.tv_money, item.getMoney());
            holder.itemView.findViewById(R.id.tv_detail).setOnClickListener(new View.OnClickListener() {
              @Override public void onClick(View v) {
                new XPopup.Builder(mActivity)
                    .dismissOnTouchOutside(true)
                    .asCustom(new TenementDetailPop(mActivity, item))
                    .show();
              }
            });
          }
        }
    );
    mAdpater2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      }
    });
  }

  /**
   * Loads the unpaid fees and the notice title for the stored customer id. The notice row is shown
   * only when the title is non-empty; TextUtils.isEmpty treats both null and "" as empty, so
   * either one hides it.
   */
  private void firstData() {
    Api.getApiService()
        .getWuYeFei(SPUtils.getCustomId())
        .enqueue(new ZyCallBack<MyTenementBean>() {
          @Override public void doSuccess() {
            MyTenementBean data = this.data;
            tv_title.setText(data.getTitle());
            if (TextUtils.isEmpty(data.getTitle())) {
              ll_notice.setVisibility(View.GONE);
            } else {
              ll_notice.setVisibility(View.VISIBLE);
            }
            // Old unpaid items are dropped first, so a reload never duplicates them.
            unpaidList.clear();
            unpaidList.addAll(data.getList());
            mAdpater1.refresh(unpaidList);
          }
        })
    ;
  }

  /**
   * Requests history page pageIndex for the stored customer id and passes mRefreshLayout to the
   * callback; both pull-to-refresh and load more reach this method.
   */
  public void initData() {
    Api.getApiService()
        .getWuYeFeiLiShi(SPUtils.getCustomId(), "" + pageIndex)
        .enqueue(new ZyCallBack<MyTenementBean>(mRefreshLayout) {
          @Override public void doSuccess() {
            MyTenementBean data = this.data;
            // A null or empty page leaves the list unchanged. Otherwise page 1 replaces the list
            // and later pages append: page 1 with 10 rows gives 10 items, then page 2 with 5 rows
            // gives 15.
            if (data.getList() != null && data.getList().size() > 0) {
              if (pageIndex == 1) {
                historyList.clear();
              }
              historyList.addAll(data.getList());
              mAdpater2.refresh(historyList);
            }
          }

          @Override public void onFailure(Call call, Throwable t) {
            // The base failure handling runs before the page number is rolled back.
            super.onFailure(call, t);
            // A failed load-more asks for the same page again next time.
            if (pageIndex > 1) pageIndex--;
          }
        });
  }
}
