package com.pritetia.base.ui;

import com.pritetia.base.R;
import com.pritetia.base.app.BaseActivity;

public class NotiDetailActivity extends BaseActivity {
    @Override
    public void initTitle() {
        super.initTitle();
        title.setText("公告详情");
    }

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_noti_detail;
    }
}
