/*
 * Tests the water-fee screen. The summary must show 2 pending bills totalling 108.50, and the
 * first bill's amount and detail popup are checked. A pull at the bottom must load a sixth history
 * row. A first payment with no queued PayTask answer must fail and leave the pay popup open. After
 * "9000" is queued, a second payment must succeed, dismiss the popup and reload the screen.
 */
package com.pritetia.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.pritetia.base.EstateTest;
import com.pritetia.base.R;
import com.pritetia.base.widget.TenementFeePop;
import com.pritetia.base.widget.WaterFeeDetailPop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WaterFeeActivityTest extends EstateTest {

    @Test
    public void showsBillsAndPaysOneOnlyWhenTheBillingServiceSaysPaid() throws Exception {
        login();
        WaterFeeActivity activity = Robolectric.buildActivity(WaterFeeActivity.class).setup().get();
        await(() -> activity.mAdpater1.getItemCount() == 2 && activity.mAdpater2.getItemCount() == 5);
        assertEquals("您有2笔水费待缴，合计108.50元，请及时缴纳", activity.tv_title.getText().toString());
        assertEquals(View.VISIBLE, activity.ll_notice.getVisibility());
        View bill = activity.recycler_view1.getChildAt(0);
        assertEquals("¥ 49.00", ((TextView) bill.findViewById(R.id.tv_money)).getText().toString());

        click(bill.findViewById(R.id.tv_detail));
        WaterFeeDetailPop detail = popup(activity);
        assertEquals("1302", ((TextView) detail.findViewById(R.id.tv_this)).getText().toString());
        detail.dismiss();
        // Scrolling the outer scroll view to its bottom makes the upward pull count as loading
        // more.
        activity.nsv_scrollview.scrollTo(0, 100_000);
        pull(activity.mRefreshLayout, -300);
        await(() -> activity.mAdpater2.getItemCount() == 6);

        click(bill.findViewById(R.id.btn_fee));
        TenementFeePop pay = popup(activity);
        click(pay.findViewById(R.id.btn_pay));
        // With no answer queued, payment fails, and the popup stays open so the user can try
        // again.
        await(() -> "支付失败:未支付：无支付服务".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isDismiss());

        // Clearing the title means seeing it filled again proves the screen reloaded after paying.
        activity.tv_title.setText("");
        PayTask.setNextAnswer("9000", "");
        click(pay.findViewById(R.id.btn_pay));
        await(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(pay.isDismiss());
        // History returning from 6 to 5 rows shows the reload fetched page one again rather than
        // keeping the extra page.
        await(() -> activity.tv_title.length() > 0 && activity.mAdpater2.getItemCount() == 5);
    }

}
