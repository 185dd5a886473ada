package com.pritetia.base;

import static org.junit.Assert.assertNotNull;

import com.pritetia.base.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void appStarts() {
        assertNotNull(App.getInstance());
        assertNotNull(App.getInstance().getString(R.string.app_name));
    }
}
