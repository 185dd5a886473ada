/*
 * Shows a centered popup that copies five values from the TenementFeeBean held in fee into
 * pop_tenement_detail, sending getSize, getDanjia, getZhouqi, getYueNum and getSum to tv_square,
 * tv_danjia, tv_zhouqi, tv_month and tv_total in that order.
 */
package com.pritetia.base.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.pritetia.base.R;
import com.pritetia.base.entity.TenementFeeBean;

public class TenementDetailPop extends CenterPopupView {

    public TenementFeeBean fee;

    /**
     * fee is read only when f runs, so it must be non-null by then; the constructor just stores
     * it.
     */
    public TenementDetailPop(@NonNull Context context, TenementFeeBean fee) {
        super(context);
        this.fee = fee;

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_tenement_detail;
    }

    @Override
    public void f() {
        super.f();
        // Each id must exist in pop_tenement_detail, otherwise findViewById returns null and the
        // setText calls below throw.
        TextView tv_square = findViewById(R.id.tv_square);
        TextView tv_danjia = findViewById(R.id.tv_danjia);
        TextView tv_zhouqi = findViewById(R.id.tv_zhouqi);
        TextView tv_month = findViewById(R.id.tv_month);
        TextView tv_total = findViewById(R.id.tv_total);

        tv_square.setText(fee.getSize());
        tv_danjia.setText(fee.getDanjia());
        tv_zhouqi.setText(fee.getZhouqi());
        tv_month.setText(fee.getYueNum());
        tv_total.setText(fee.getSum());
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }
}
