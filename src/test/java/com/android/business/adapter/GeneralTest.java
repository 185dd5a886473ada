/*
 * Checks the platform's general calls and JSON parsing. It walks the organisation tree of users,
 * reads the FTP account for alarm pictures and sends the generic JSON request, then parses JSON
 * into a given type with JSONUtils. The org tree is walked from the root 001 to its first child,
 * whose parent id points back to 001.
 */
package com.android.business.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.business.dpsdk.entity.GeneralJsonRevInfo;
import com.android.business.entity.FtpServerInfo;
import com.android.business.entity.PlatformUserInfo;
import com.android.business.entity.PltOrgUserInfo;
import com.android.business.exception.BusinessException;
import com.example.dhcommonlib.util.JSONUtils;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GeneralTest extends PlatformTest {

    @Test
    public void usersAlarmPictureServerAndJsonRequest() throws BusinessException, JSONException {
        PltOrgUserInfo root = platform.getUserOrg();
        assertEquals("001", root.getOrgInfo().getId());
        assertTrue(root.getUserInfoList().get(0).isOnLine());
        PltOrgUserInfo office = root.getChildOrgList().get(0);
        assertEquals("001", office.getOrgInfo().getParentOrgId());
        // The first user of the child org carries the child's group id 001001 and is offline,
        // unlike the root's first user.
        PlatformUserInfo guard = office.getUserInfoList().get(0);
        assertEquals("guard", guard.getLoginName());
        assertEquals("001001", guard.getGroupId());
        assertFalse(guard.isOnLine());

        FtpServerInfo ftp = platform.queryAlarmImageFtpInfo();
        assertEquals("alarmpic", ftp.userName);

        // With a key in the body, getConfig returns that single value as a bare string. With an
        // empty object it returns the whole config as JSON text, which is parsed here to read
        // timeZone.
        assertEquals("Community platform",
                platform.sendGeneralJsonReq("getConfig", new JSONObject().put("key", "serverName"), 5000, 0));
        assertEquals("Asia/Shanghai",
                new JSONObject(platform.sendGeneralJsonReq("getConfig", new JSONObject(), 5000, 0)).getString("timeZone"));
        // The reboot command throws a BusinessException with code 2 instead of returning text.
        assertEquals(2, codeOf(() -> platform.sendGeneralJsonReq("reboot", new JSONObject(), 5000, 0)));
    }

    /** The generic parse gives the type it is asked for, here a list of general answers. */
    @Test
    public void jsonParsesIntoTheGivenType() {
        // The TypeToken keeps the list's element type at run time, so each array item becomes a
        // GeneralJsonRevInfo with its nested error object filled.
        List<GeneralJsonRevInfo> answers = JSONUtils.parseT("[{\"result\":true,\"error\":{\"code\":2}}]",
                new TypeToken<List<GeneralJsonRevInfo>>() {}.getType());
        assertTrue(answers.get(0).result);
        assertEquals(2, answers.get(0).error.code);
    }

}
