/*
 * Checks that the parking-fee screen is declared in the manifest, so its explicit intent resolves,
 * and that it shows its title and a visible more button. The button must start ScanActivity, which
 * must resolve too.
 */
package com.pritetia.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pritetia.base.EstateTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ParkFeeActivityTest extends EstateTest {

    @Test
    public void itsIntentStartsItAndTheScanButtonOpensTheScanner() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParkFeeActivity.class);
        // resolveActivity returns null when no manifest entry matches, so this fails for an
        // undeclared activity.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        ParkFeeActivity activity = Robolectric.buildActivity(ParkFeeActivity.class, intent).setup().get();
        assertEquals("停车缴费", activity.title.getText().toString());
        assertEquals(View.VISIBLE, activity.ib_more.getVisibility());

        click(activity.ib_more);
        // Robolectric records the started intent instead of launching the scanner.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started, 0));
    }
}
