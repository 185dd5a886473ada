/*
 * Shows a centered popup that copies five values from a WaterFeeBean into pop_waterfee_detail:
 * getBiao1 into tv_last, getBiao2 into tv_this, then getZhouqi, getDanjia and getSum into their
 * matching views.
 */
package com.pritetia.base.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.pritetia.base.R;
import com.pritetia.base.entity.WaterFeeBean;

public class WaterFeeDetailPop extends CenterPopupView {

    public WaterFeeBean fee;

    /**
     * fee is read only when f runs, so it must be non-null by then.
     */
    public WaterFeeDetailPop(@NonNull Context context, WaterFeeBean fee) {
        super(context);
        this.fee = fee;

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_waterfee_detail;
    }

    @Override
    public void f() {
        super.f();
        // Each id must exist in pop_waterfee_detail, otherwise findViewById returns null and the
        // setText calls below throw.
        TextView tv_last = findViewById(R.id.tv_last);
        TextView tv_this = findViewById(R.id.tv_this);
        TextView tv_zhouqi = findViewById(R.id.tv_zhouqi);
        TextView tv_danjia = findViewById(R.id.tv_danjia);
        TextView tv_total = findViewById(R.id.tv_total);

        tv_last.setText(fee.getBiao1());
        tv_this.setText(fee.getBiao2());
        tv_zhouqi.setText(fee.getZhouqi());
        tv_danjia.setText(fee.getDanjia());
        tv_total.setText(fee.getSum());
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }
}
