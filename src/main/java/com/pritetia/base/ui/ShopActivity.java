package com.pritetia.base.ui;

import com.pritetia.base.R;
import com.pritetia.base.app.BaseActivity;

public class ShopActivity extends BaseActivity {
    @Override
    public void initTitle() {
        super.initTitle();
        title.setText("商城");
    }

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop;
    }
}
