/*
 * Logs in, opens the device list, taps a device row and grants the phone-state permission it asks
 * for. It then follows the started intent into the player screen. openDevice is the shared path.
 * One test expects row 0's device to play channel 0 live and leave a stored platform id. The other
 * expects row 1's device to show the platform's login error and play nothing.
 */
package com.pritetia.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.android.business.database.dao.PlatformUserDao;
import com.mm.dss.demo.MyLoginActivity;
import com.pritetia.base.EstateTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MonitorActivityTest extends EstateTest {

    /** Taps the row of the device as a user would, allowing the phone-state permission asked. */
    private MyLoginActivity openDevice(int row) throws Exception {
        login();
        MonitorActivity monitor = Robolectric.buildActivity(MonitorActivity.class).setup().get();
        // The list loads asynchronously. Tapping before the three devices arrive would find no
        // row.
        await(() -> monitor.adapter.getItemCount() == 3);
        tapRow(monitor.mRecyclerView, row);
        // The first permission the tap requests must be READ_PHONE_STATE.
        assertEquals(Manifest.permission.READ_PHONE_STATE, allowPermissions(monitor)[0]);
        Intent[] started = new Intent[1];
        // The start happens after asynchronous work, so the test polls. A one-element array
        // carries the intent out of the lambda. Any started intent without the "ip" extra is taken
        // and dropped.
        await(() -> (started[0] = shadowOf(monitor).getNextStartedActivity()) != null
                && started[0].hasExtra("ip"));
        assertEquals(MyLoginActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("127.0.0.1", started[0].getStringExtra("ip"));
        // Building the player from that very intent hands it the ip and the other extras the list
        // set.
        return Robolectric.buildActivity(MyLoginActivity.class, started[0]).setup().get();
    }

    @Test
    public void tappedDeviceLogsInToThePlatformAndPlaysItsFirstChannelLive() throws Exception {
        MyLoginActivity player = openDevice(0);
        await(() -> player.playManager.isPlaying(0));
        assertEquals(View.VISIBLE, player.playWindow.getWindow(0).getDispalyView().getVisibility());
        // A positive platform id in the DAO shows the platform login was stored.
        assertTrue(new PlatformUserDao(player).getPlatformId() > 0);
    }

    @Test
    public void refusedCredentialsShowThePlatformsErrorAndPlayNothing() throws Exception {
        MyLoginActivity player = openDevice(1);
        await(() -> "用户名或密码错误".contentEquals(player.tv_status.getText()));
        assertFalse(player.playManager.isPlaying(0));
        assertFalse(player.isFinishing());
        // A refused login must neither close the player nor start another screen.
        assertNull(shadowOf(player).getNextStartedActivity());
    }
}
