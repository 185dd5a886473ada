package com.pritetia.base.ui;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.mm.dss.demo.MyLoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.pritetia.base.R;
import com.pritetia.base.adapter.BaseRecyclerAdapter;
import com.pritetia.base.adapter.SmartViewHolder;
import com.pritetia.base.api.Api;
import com.pritetia.base.app.BaseActivity;
import com.pritetia.base.entity.ConnectBean;
import com.pritetia.base.entity.JianKongBean;
import com.pritetia.base.entity.JianKongBeanConvert;
import com.pritetia.base.network.ZyCallBack;
import com.pritetia.base.util.RxPermissionsUtil;
import com.pritetia.base.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists monitored devices grouped by type; tapping a device fetches its connection details and
 * opens MyLoginActivity with them.
 */
public class MonitorActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    /**
     * Only ever 1 here: refresh resets it and nothing increments it, so every successful load
     * replaces the list.
     */
    public int pageIndex = 1;

    public BaseRecyclerAdapter<JianKongBeanConvert> adapter;

    public List<JianKongBeanConvert> items = new ArrayList<>();

    @Override
    public void initViews() {

        // The adapter must exist before initData, since its callback calls adapter.refresh.
        initRefresh();
        initData();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        title.setText("监控中心");
    }


    /**
     * Resets paging and empties the list the adapter shares, so a refresh starts from nothing.
     */
    private void dataClear() {
        pageIndex = 1;
        items.clear();
        adapter.refresh(items);
    }

    private void initRefresh() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter is built over the same items list, so changes to items show after
        // adapter.refresh.
        adapter = new BaseRecyclerAdapter<JianKongBeanConvert>(items, R.layout.item_monitor) {
            @Override
            public void bindItem(final SmartViewHolder holder, JianKongBeanConvert item, final int position) {

                holder.text(R.id.tv_desc, item.getTypeName() + " - " + item.getSbName());
            }
        };

        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before reloading keeps the old rows from staying mixed with the new
                // ones.
                dataClear();
                initData();
            }
        });

        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, final int position, long id) {
                // The device is opened only after READ_PHONE_STATE is granted; on denial nothing
                // happens.
                RxPermissionsUtil.requestPermission(MonitorActivity.this, new RxPermissionsUtil.PermissionListener() {
                    @Override
                    public void onSucces() {
                        // Reads the row at click time, so a refresh between the click and the
                        // grant can change which item this is or leave the position out of range.
                        final JianKongBeanConvert item = items.get(position);
                        startServer(item.getSbId());
                    }
                }, Manifest.permission.READ_PHONE_STATE);

            }
        });

    }

    private void startServer(String sbId) {
        // Device details are looked up by the stored custom id plus the device id; a null result
        // opens nothing.
        Api.getApiService().sbDetail(SPUtils.getCustomId(), sbId).enqueue(new ZyCallBack<ConnectBean>() {

            @Override
            public void doSuccess() {
                ConnectBean bean = data;
                if (bean == null) return;
                Intent intent = new Intent(mActivity, MyLoginActivity.class);
                intent.putExtra("ip", bean.getSzIp());
                intent.putExtra("port", bean.getnPort());
                intent.putExtra("username", bean.getSzUsername());
                intent.putExtra("password", bean.getSzPassword());
                mActivity.startActivity(intent);
            }
        });
    }

    public void initData() {
        // The refresh layout is passed to the callback, presumably so it can end the refresh
        // animation.
        Api.getApiService().getJianKong(SPUtils.getCustomId()).enqueue(new ZyCallBack<JianKongBean>(mRefreshLayout) {
            @Override
            public void doSuccess() {
                JianKongBean bean = data;
                // An empty or null list leaves the current rows as they are.
                if (bean.getList() != null && bean.getList().size() > 0) {
                    if (pageIndex == 1) {
                        dataClear();
                    }
                    items.addAll(convert(bean.getList()));
                    adapter.refresh(items);
                }
            }
        });
    }

    /**
     * Flattens types into one row per device, each row carrying its parent type. Example: type A
     * with devices 1 and 2 plus type B with device 3 gives rows, B-3. A null device list
     * throws.
     */
    private ArrayList<JianKongBeanConvert> convert(ArrayList<JianKongBean.JianKong> list) {
        ArrayList<JianKongBeanConvert> beanConverts = new ArrayList<>();

        for (JianKongBean.JianKong jianKong : list) {
            ArrayList<JianKongBean.Shebei> array = jianKong.getShebei();
            for (JianKongBean.Shebei shebei : array) {
                JianKongBeanConvert bean = new JianKongBeanConvert();
                bean.setSbId(shebei.getSbId());
                bean.setSbName(shebei.getSbName());

                bean.setTypeId(jianKong.getTypeId());
                bean.setTypeName(jianKong.getTypeName());
                beanConverts.add(bean);
            }
        }
        return beanConverts;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_monitor;
    }
}
