/*
 * Queries records, record dates and one alarm's records for a single channel over a one-week
 * window. Results are reduced to file names, so each assert checks which files come back and in
 * what order.
 */
package com.android.business.adapter;

import static org.junit.Assert.assertEquals;

import com.android.business.entity.RecordInfo;
import com.android.business.entity.RecordInfo.RecordEventType;
import com.android.business.entity.RecordInfo.RecordResource;
import com.android.business.entity.RecordInfo.StreamType;
import com.android.business.exception.BusinessException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordTest extends PlatformTest {
    static final String GATE = "1000001$1$0$0";

    @Test
    public void queriesRecordsTheirDatesAndAlarmRecords() throws BusinessException {
        // Seven days of 86400 seconds each, 604800 in all, added to AlarmTest.DAY to give the
        // query's end.
        long week = 7 * 86400;
        assertEquals("[gate-1100.dav, gate-alarm-1155.dav, gate-1100b.dav]", names(platform.queryRecord(GATE,
                RecordResource.All, RecordEventType.All, AlarmTest.DAY, AlarmTest.DAY + week, StreamType.All_Type)));
        // Narrowing to device records on the main stream leaves only gate-1100b.dav of the three
        // files.
        assertEquals("[gate-1100b.dav]", names(platform.queryRecord(GATE,
                RecordResource.Device, RecordEventType.All, AlarmTest.DAY, AlarmTest.DAY + week, StreamType.Main_Type)));
        List<RecordInfo> alarm = platform.queryRecord(GATE, RecordResource.All, RecordEventType.Alarm,
                AlarmTest.DAY, AlarmTest.DAY + week, StreamType.All_Type);
        // The first entry of the alarm-filtered list comes from the platform and carries the alarm
        // event type.
        assertEquals(RecordResource.Platform, alarm.get(0).getRecordResource());
        assertEquals(RecordEventType.Alarm, alarm.get(0).getEventType());

        // Record dates come back as one comma-joined string, not as a list.
        assertEquals("2024-05-10,2024-05-12",
                platform.queryRecordDate(GATE, RecordResource.All, RecordEventType.All, AlarmTest.DAY));

        List<RecordInfo> ofAlarm = platform.queryAlarmRecord("A2");
        assertEquals("[gate-alarm-1155.dav]", names(ofAlarm));
        assertEquals(GATE, ofAlarm.get(0).getCameraId());
        // An alarm id with no records fails, and codeOf yields 10.
        assertEquals(10, codeOf(() -> platform.queryAlarmRecord("none")));
    }

    /**
     * Static and package-visible; the string keeps the list's order.
     */
    static String names(List<RecordInfo> records) {
        List<String> names = new ArrayList<>();
        for (RecordInfo record : records) {
            names.add(record.getFileName());
        }
        return names.toString();
    }
}
