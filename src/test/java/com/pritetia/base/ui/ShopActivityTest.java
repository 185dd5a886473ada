/*
 * Opens the shop and notice-detail screens with no extras and checks that each shows its own
 * title.
 */
package com.pritetia.base.ui;

import static org.junit.Assert.assertEquals;

import com.pritetia.base.EstateTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShopActivityTest extends EstateTest {

    @Test
    public void shopAndNoticeDetailOpenWithTheirTitles() {
        assertEquals("商城", Robolectric.buildActivity(ShopActivity.class).setup().get().title.getText().toString());
        assertEquals("公告详情", Robolectric.buildActivity(NotiDetailActivity.class).setup().get().title.getText().toString());
    }
}
