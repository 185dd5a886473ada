/*
 * Tests the property-fee screen: mAdpater1 lists pending bills and mAdpater2 the history. The
 * summary line must state 1 bill totalling 650.10. The detail popup must show the area and months.
 * After PayTask is queued to answer "9000", paying must show a success toast, dismiss the pay
 * popup and reload the pending list.
 */
package com.pritetia.base.ui;

import static com.pritetia.base.ui.WaterFeeActivityTest.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.pritetia.base.EstateTest;
import com.pritetia.base.R;
import com.pritetia.base.widget.TenementDetailPop;
import com.pritetia.base.widget.TenementFeePop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class TenementFeeActivityTest extends EstateTest {

    @Test
    public void showsPropertyBillsTheirDetailAndPaysOne() throws Exception {
        login();
        TenementFeeActivity activity = Robolectric.buildActivity(TenementFeeActivity.class).setup().get();
        await(() -> activity.mAdpater1.getItemCount() == 1 && activity.mAdpater2.getItemCount() == 3);
        assertEquals("物业缴费", activity.title.getText().toString());
        assertEquals("您有1笔物业费待缴，合计650.10元，请及时缴纳", activity.tv_title.getText().toString());
        View bill = activity.recycler_view1.getChildAt(0);

        click(bill.findViewById(R.id.tv_detail));
        TenementDetailPop detail = popup(activity);
        assertEquals("98.50", ((TextView) detail.findViewById(R.id.tv_square)).getText().toString());
        assertEquals("3", ((TextView) detail.findViewById(R.id.tv_month)).getText().toString());
        detail.dismiss();

        click(bill.findViewById(R.id.btn_fee));
        TenementFeePop pay = popup(activity);
        // Emptying the pending list before paying means the count returning to 1 proves the list
        // was reloaded from the server.
        activity.mAdpater1.refresh(new ArrayList<>());
        // Queues the answer PayTask gives on its next pay call. The screen's "支付成功" toast shows it
        // takes "9000" as paid.
        PayTask.setNextAnswer("9000", "");
        click(pay.findViewById(R.id.btn_pay));
        await(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(pay.isDismiss());
        await(() -> activity.mAdpater1.getItemCount() == 1);
    }
}
