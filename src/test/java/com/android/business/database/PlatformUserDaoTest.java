/*
 * Checks that PlatformUserDao turns the host and user name held in preferences into a positive row
 * id. The same pair gives the same id again, and a changed user gives a different id.
 */
package com.android.business.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.business.database.dao.PlatformUserDao;
import com.example.dhcommonlib.util.PreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformUserDaoTest {

    @Test
    public void givesOneRowIdPerHostAndUser() {
        Context context = RuntimeEnvironment.getApplication();
        PreferencesHelper preferences = PreferencesHelper.getInstance(context);
        // These values are set before any DAO is built, because the id follows them.
        preferences.set("HOST_HELP", "127.0.0.1");
        preferences.set("USER_NAME_HELP", "system");
        int id = new PlatformUserDao(context).getPlatformId();
        assertTrue(id > 0);
        // A fresh DAO for the same pair returns the same id, so the id outlives a single DAO
        // instance.
        assertEquals(id, new PlatformUserDao(context).getPlatformId());

        preferences.set("USER_NAME_HELP", "guard");
        assertNotEquals(id, new PlatformUserDao(context).getPlatformId());
    }
}
