/*
 * Checks login and logout, and the errors for a wrong password, an empty server address and an
 * unknown adaptee class. Each test starts already logged in through PlatformTest, and login is
 * called again here on the same singleton.
 */
package com.android.business.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.android.business.dataadaptermodule.R;
import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends PlatformTest {

    @Test
    public void logsInAndOut() throws BusinessException {
        UserInfo user = platform.login("system", "admin123", null, null, 0);
        assertEquals("1", user.getUserId());
        assertEquals("system", user.getName());
        assertEquals("001", user.getExtandAttributeValue("groupId"));
        // After login the SDK entity handle is 1.
        assertEquals(1, (int) platform.getDPSDKEntityHandle());
        assertTrue(platform.logout());
    }

    @Test
    public void refusesWrongPasswordAddressAndAdapter() throws BusinessException {
        try {
            platform.login("system", "wrongpass", null, null, 0);
            fail();
        } catch (BusinessException e) {
            // A wrong password throws code 2003, and its description is the app's
            // username_password_error string.
            assertEquals(2003, e.errorCode);
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.username_password_error),
                    e.errorDescription);
        }
        // An empty address and port 0 make the next login fail with code 2. This changes the
        // shared singleton, but the next test's setup calls initServer again with a real address.
        platform.initServer("", 0);
        assertEquals(2, codeOf(() -> platform.login("system", "admin123", null, null, 0)));
        // A class name that does not exist gives code 14 from createDataAdapter.
        assertEquals(14, codeOf(() -> platform.createDataAdapter("com.android.business.adapter.NoSuchAdaptee")));
    }
}
