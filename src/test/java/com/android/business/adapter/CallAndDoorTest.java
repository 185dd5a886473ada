/*
 * Checks a video call to a door station and the door command through the platform, using the login
 * made by PlatformTest.
 */
package com.android.business.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.business.entity.CallConnectInfo;
import com.android.business.entity.InviteVtCallInfo;
import com.android.business.exception.BusinessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallAndDoorTest extends PlatformTest {

    @Test
    public void callsTheDoorStationAndOpensTheDoor() throws BusinessException {
        InviteVtCallInfo invite = new InviteVtCallInfo();
        invite.tid = 7;
        invite.audioSession = 11;
        // The call returned by the invite is in call state and keeps the tid 7 and audio session
        // 11. byeVtCall, given the tid as text, ends the call and returns 0.
        CallConnectInfo call = platform.inviteVtCall(invite);
        assertTrue(call.isCallState());
        assertEquals(7, call.getTid());
        assertEquals(11, call.getAudioSessionId());
        assertEquals(0, platform.byeVtCall("7", 0, 0));

        // setDoorCmd succeeds for 1000002$7$0$0 and fails for 1000002$1$0$0, so the result depends
        // on which id of the device is given.
        assertTrue(platform.setDoorCmd("1000002$7$0$0", 1, 0, 0));
        assertFalse(platform.setDoorCmd("1000002$1$0$0", 1, 0, 0));
    }
}
