/*
 * Checks the platform's alarm calls on the login made by PlatformTest. It covers querying alarms
 * in a time window by source, type and handling state, confirming an alarm, sending a new alarm
 * and mapping alarm types to source ids. The queries use a one-day window from DAY to DAY + 86400,
 * in which alarms A1 and A2 are found on the GATE id.
 */
package com.android.business.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.business.entity.AlarmConfirmInfo;
import com.android.business.entity.AlarmDealwithType;
import com.android.business.entity.AlarmMessageInfo;
import com.android.business.exception.BusinessException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest extends PlatformTest {
    /** 2024-05-10 00:00 UTC, in seconds. */
    static final long DAY = 1715299200L;
    /**
     * Alarm source id whose first part is the device id 1000001. Querying by this full id and by
     * the bare device id both find that device's alarms.
     */
    static final String GATE = "1000001$1$0$0";

    @Test
    public void queriesConfirmsAndReportsAlarms() throws BusinessException {
        assertEquals("[A1, A2]", ids(platform.queryAlarm(GATE, 0, 0, DAY, DAY + 86400, null, null, 0, 10)));
        // The bare device id with the type list [3] narrows the result to A2, and the returned
        // source id is still the full GATE id.
        List<AlarmMessageInfo> motion = platform.queryAlarm("1000001", 0, 0, DAY, DAY + 86400,
                Collections.singletonList(3), null, 0, 10);
        assertEquals("[A2]", ids(motion));
        assertEquals(GATE, motion.get(0).getAlarmSourceId());
        assertEquals(AlarmDealwithType.ALARM_DEALWITH_PENDING, motion.get(0).getDealWith());

        AlarmConfirmInfo confirm = new AlarmConfirmInfo();
        confirm.alarmId = "A2";
        // A return of 0 means the confirmation was accepted. After it, a filter on the pending
        // state returns only A1, so A2 is no longer pending.
        assertEquals(0, platform.dealAlarm(confirm));
        assertEquals("[A1]", ids(platform.queryAlarm(GATE, 0, 0, DAY, DAY + 86400, null,
                Collections.singletonList(AlarmDealwithType.ALARM_DEALWITH_PENDING.value), 0, 10)));

        // The new alarm is timed one hour into the next day, so it is the first alarm in the
        // window from nextDay to nextDay + 86400.
        long nextDay = DAY + 86400;
        assertEquals(0, platform.sendAlarmToServer(GATE, 5, 1, nextDay + 3600, "Gate forced"));
        List<AlarmMessageInfo> sent = platform.queryAlarm(GATE, 0, 0, nextDay, nextDay + 86400, null, null, 0, 10);
        assertEquals("Gate forced", sent.get(0).getMessage());
        assertEquals(5, sent.get(0).getAlarmType());
    }

    @Test
    public void failuresAndAlarmSources() throws BusinessException {
        AlarmConfirmInfo confirm = new AlarmConfirmInfo();
        confirm.alarmId = "none";
        // Confirming an unknown alarm id returns 1000002 as a value. Sending from the unknown
        // source 999$1$0$0 throws instead, with code 10.
        assertEquals(1000002, platform.dealAlarm(confirm));
        assertEquals(10, codeOf(() -> platform.sendAlarmToServer("999$1$0$0", 5, 1, DAY, "")));

        DataAdapterInterface.AlarmSrcType source = new DataAdapterInterface.AlarmSrcType();
        // Alarm types map to source ids as asserted: type 1 gives D1$1$0$4 with bChannel set, type
        // 2 gives D1$3$0$2, type 5 gives the bare D1 with bChannel cleared, and type 45 gives
        // null.
        assertEquals("D1$1$0$4", platform.getSourceIdByAlarmType("D1", 4, 2, 1, source));
        assertTrue(source.bChannel);
        assertEquals("D1$3$0$2", platform.getSourceIdByAlarmType("D1", 4, 2, 2, source));
        assertEquals("D1", platform.getSourceIdByAlarmType("D1", 4, 2, 5, source));
        assertFalse(source.bChannel);
        assertNull(platform.getSourceIdByAlarmType("D1", 4, 2, 45, source));
    }

    /**
     * Joins the ids in query order, so comparing with "[A1, A2]" also checks the order of the
     * results.
     */
    static String ids(List<AlarmMessageInfo> alarms) {
        List<String> ids = new ArrayList<>();
        for (AlarmMessageInfo alarm : alarms) {
            ids.add(alarm.getAlarmId());
        }
        return ids.toString();
    }
}
