/*
 * Shows a customer's water fees as two lists: unpaid bills, which firstData loads in one request,
 * and payment history, which initData loads page by page using pageIndex. Both requests are keyed
 * by SPUtils.getCustomId() and fill unpaidList and historyList, the same list objects the two
 * adapters display. Pull-to-refresh resets paging and reloads both lists, load-more asks for the
 * next history page, and a successful payment from an unpaid row reloads both. initViews builds
 * the refresh layout and both adapters before it sends the first requests, because the response
 * callbacks write into those adapters.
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
import com.pritetia.base.entity.MyWaterBean;
import com.pritetia.base.entity.WaterFeeBean;
import com.pritetia.base.network.ZyCallBack;
import com.pritetia.base.util.SPUtils;
import com.pritetia.base.widget.TenementFeePop;
import com.pritetia.base.widget.WaterFeeDetailPop;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class WaterFeeActivity extends BaseActivity {
    @BindView(R.id.nsv_scrollview)
    public NestedScrollView nsv_scrollview;
    @BindView(R.id.recycler_view1)
    public RecyclerView recycler_view1;
    @BindView(R.id.recycler_view2)
    public RecyclerView recycler_view2;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.ll_notice)
    public LinearLayout ll_notice;
    /**
     * mAdpater1 shows unpaidList and mAdpater2 shows historyList; each is built around the list
     * field it displays, and every refresh call passes that same instance back after it has been
     * changed.
     */
    public BaseRecyclerAdapter<WaterFeeBean> mAdpater1;
    public BaseRecyclerAdapter<WaterFeeBean> mAdpater2;
    public List<WaterFeeBean> unpaidList = new ArrayList<>();
    public List<WaterFeeBean> historyList = new ArrayList<>();
    /**
     * 1-based number of the history page last requested, sent to the server as a string; refresh
     * and a successful payment set it back to 1.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_water_fee;
    }


    /**
     * Unpaid rows show the title and the amount with a "¥ " prefix. The pay button opens
     * TenementFeePop with the fixed type argument "1" and the row's id, and the detail link opens
     * WaterFeeDetailPop for that row.
     */
    private void initRecyclerView1() {
        recycler_view1.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler_view1.setItemAnimator(new DefaultItemAnimator());
        recycler_view1.setAdapter(mAdpater1 = new BaseRecyclerAdapter<WaterFeeBean>(unpaidList, R.layout.item_tenement_fee1) {
            @Override
            public void bindItem(SmartViewHolder holder, WaterFeeBean data, int position) {
                holder.text(R.id.tv_desc, data.getTitle());
                holder.text(R.id.tv_money, "¥ " + data.getMoney());
                holder.itemView.findViewById(R.id.btn_fee).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // After a successful payment both lists are reloaded, history from its
                        // first page.
                        new XPopup.Builder(mActivity).dismissOnTouchOutside(true).asCustom(new TenementFeePop(mActivity, "1", data.getId(), new TenementFeePop.IPayListener() {
                            @Override
                            public void onsuccess() {
                                pageIndex = 1;
                                firstData();
                                initData();
                            }
                        })).show();
                    }
                });
                holder.itemView.findViewById(R.id.tv_detail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new XPopup.Builder(mActivity).dismissOnTouchOutside(true).asCustom(new WaterFeeDetailPop(mActivity, data)).show();
                    }
                });
            }
        });

        mAdpater1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });

    }

    /**
     * History rows show the amount without the "¥ " prefix used for unpaid rows, and they offer
     * only the detail popup, with no pay button.
     */
    private void initRecyclerView2() {
        recycler_view2.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler_view2.setItemAnimator(new DefaultItemAnimator());
        recycler_view2.setAdapter(mAdpater2 = new BaseRecyclerAdapter<WaterFeeBean>(historyList, R.layout.item_tenement_fee2) {
            @Override
            public void bindItem(SmartViewHolder holder, WaterFeeBean data, int position) {
                holder.text(R.id.tv_desc, data.getTitle());
                holder.text(R.id.tv_money, data.getMoney());
                holder.itemView.findViewById(R.id.tv_detail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new XPopup.Builder(mActivity).dismissOnTouchOutside(true).asCustom(new WaterFeeDetailPop(mActivity, data)).show();
                    }
                });

            }
        });
        mAdpater2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
    }

    private void initRefresh() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // dataClear runs first, so pageIndex is back to 1 and both lists are already empty
                // on screen before the two new responses arrive.
                dataClear();
                firstData();
                initData();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Worked example: after page 2 has loaded, load-more raises pageIndex to 3 and
                // requests "3"; if that request fails, onFailure lowers it to 2, so the next
                // load-more asks for "3" again.
                pageIndex++;
                initData();
            }
        });
    }

    /**
     * Resets paging and empties both lists, then hands the empty lists to the adapters so old rows
     * disappear at once instead of staying until the responses come back.
     */
    private void dataClear() {
        pageIndex = 1;
        unpaidList.clear();
        historyList.clear();
        mAdpater1.refresh(unpaidList);
        mAdpater2.refresh(historyList);
    }

    /**
     * Fetches the notice title and the full unpaid list in one unpaged request.
     */
    private void firstData() {
        Api.getApiService().getShuiFei(SPUtils.getCustomId()).enqueue(new ZyCallBack<MyWaterBean>() {
            @Override
            public void doSuccess() {
                MyWaterBean data=this.data;
                tv_title.setText(data.getTitle());
                // The notice bar is hidden when the title is null or empty and shown otherwise.
                if(TextUtils.isEmpty(data.getTitle())){
                    ll_notice.setVisibility(View.GONE);
                }else{
                    ll_notice.setVisibility(View.VISIBLE);
                }
                // The unpaid list is replaced rather than appended to, because this request has no
                // pages.
                unpaidList.clear();
                unpaidList.addAll(data.getList());
                mAdpater1.refresh(unpaidList);
            }
        });
    }

    public void initData() {
        Api.getApiService().getShuiFeiLiShi(SPUtils.getCustomId(), "" + pageIndex).enqueue(new ZyCallBack<MyWaterBean>(mRefreshLayout) {
            @Override
            public void doSuccess() {
                MyWaterBean data = this.data;
                // A null or empty page leaves historyList as it was, so a load-more past the last
                // page adds no rows.
                if (data.getList() != null && data.getList().size() > 0) {
                    // the first page replaces the history list, later pages append to it
                    if (pageIndex == 1) {
                        historyList.clear();
                    }
                    historyList.addAll(data.getList());
                    mAdpater2.refresh(historyList);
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
     * The refresh listeners and both adapters are set up before firstData and initData, whose
     * callbacks call refresh on mAdpater1 and mAdpater2.
     */
    @Override
    public void initViews() {
        initTitle();
        initRefresh();
        initRecyclerView2();
        initRecyclerView1();
        firstData();
        initData();
    }

    /**
     * Keeps the base title setup and then sets this screen's fixed title text.
     */
    @Override
    public void initTitle() {
        super.initTitle();
        title.setText("水费代缴");
    }
}
