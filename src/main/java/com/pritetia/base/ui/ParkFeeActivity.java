package com.pritetia.base.ui;

import android.view.View;

import butterknife.OnClick;

import com.pritetia.base.R;
import com.pritetia.base.app.BaseActivity;
import com.pritetia.mylibary.router.Router;

public class ParkFeeActivity extends BaseActivity {

    @Override
    public void initTitle() {
        super.initTitle();
        title.setText("停车缴费");
        ib_more.setVisibility(View.VISIBLE);
        ib_more.setImageResource(R.mipmap.scan);
    }

    @Override
    public void initViews() {

    }

    @OnClick({R.id.more})
    public void doOnclick(View view) {
        int id = view.getId();
        if (id == R.id.more) {
            Router.newIntent(this)
                            .to(ScanActivity.class)
                            .launch();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_park_fee;
    }
}
