/*
 * Tests the repair detail and rating screen, opened with id, pjzt and zt extras. Repair "1" with
 * zt "1" must show its description, type, contact line and two image slots, and hide the rate
 * button. Its first image must open in a viewer popup as a 240-pixel-wide bitmap. Repair "2" with
 * zt "2" must show the button. Rating it through the popup must hide the button and make the
 * server report pjzt "2".
 */
package com.pritetia.base.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.lxj.xpopup.impl.ImageViewerPopupView;
import com.pritetia.base.EstateTest;
import com.pritetia.base.R;
import com.pritetia.base.api.Api;
import com.pritetia.base.entity.StewardBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * NATIVE graphics lets the viewer decode the image into a real bitmap whose width can be checked.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StewardEvalutionActivityTest extends EstateTest {

    /** Opened as the steward tab opens a repair. */
    private static StewardEvalutionActivity open(String id, String pjzt, String zt) {
        Intent intent = new Intent().putExtra("id", id).putExtra("pjzt", pjzt).putExtra("zt", zt);
        return Robolectric.buildActivity(StewardEvalutionActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheRepairAndItsImageFullSizeInTheViewer() throws Exception {
        login();
        StewardEvalutionActivity activity = open("1", "1", "1");
        // The detail arrives asynchronously, so the test waits for the description before checking
        // the other fields.
        await(() -> "厨房水龙头漏水".equals(activity.tv_desc.getText().toString()));
        assertEquals("室内报修", activity.tv_type.getText().toString());
        assertEquals("张伟 13800000001 3栋2单元501", activity.tv_name.getText() + " " + activity.tv_phone.getText()
                + " " + activity.tv_hao.getText());
        assertEquals(View.VISIBLE, activity.iv_2.getVisibility());
        // Two images fill slots 1 and 2, so slot 3 stays hidden.
        assertEquals(View.GONE, activity.iv_3.getVisibility());
        // Both tests pass pjzt "1". The button is hidden here with zt "1" and shown in the next
        // test with zt "2".
        assertEquals(View.GONE, activity.btn_evalution.getVisibility());

        click(activity.iv_1);
        ImageViewerPopupView viewer = (ImageViewerPopupView) popup(activity);
        // The poll ends only once the viewer holds a decoded bitmap of width 240, the image itself
        // rather than any placeholder drawable.
        await(() -> viewer.imageView.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) viewer.imageView.getDrawable()).getBitmap().getWidth() == 240);
    }

    @Test
    public void ratesAFinishedRepairAndHidesTheButton() throws Exception {
        String customId = login().getCustomId();
        StewardEvalutionActivity activity = open("2", "1", "2");
        assertEquals(View.VISIBLE, activity.btn_evalution.getVisibility());

        click(activity.btn_evalution);
        View pop = popup(activity);
        ((RatingBar) pop.findViewById(R.id.rb_grade)).setRating(4);
        ((EditText) pop.findViewById(R.id.edt_memo)).setText("修得很快");
        click(pop.findViewById(R.id.btn_submit));
        await(() -> activity.btn_evalution.getVisibility() == View.GONE);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());

        StewardBean rated = null;
        // Scans the first page for id "2", with the last match winning. If none matches, rated
        // stays null and the assertion below throws.
        for (StewardBean repair : Api.getApiService().getBaoXiu(customId, "1").execute().body().data.getList()) {
            rated = repair.getId().equals("2") ? repair : rated;
        }
        assertEquals("2", rated.getPjZt());
    }
}
