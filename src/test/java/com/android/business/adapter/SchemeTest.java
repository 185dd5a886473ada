/*
 * Takes alarm schemes through listing, reading a scheme's detail, saving a copy from that detail's
 * XML, enabling the copy and deleting it on the platform. A second test feeds SchemeFileXMLParser
 * a fragment directly, and a third checks the codes returned for a scheme id that does not exist.
 */
package com.android.business.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.android.business.adapter.alarm.SchemeFileXMLParser;
import com.android.business.dpsdk.entity.SchemeInfoXML;
import com.android.business.entity.AlarmSchemeDetail;
import com.android.business.entity.AlarmSchemeSource;
import com.android.business.entity.SchemeAlarmLevelPeriod;
import com.android.business.entity.SchemeBaseInfo;
import com.android.business.exception.BusinessException;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SchemeTest extends PlatformTest {

    @Test
    public void listsReadsSavesEnablesAndDeletesSchemes() throws BusinessException {
        assertEquals("Night watch", platform.getSchemeList().get(0).getSchemeName());
        // Scheme 1's detail carries its periods, alarm sources and linked videos, which are read
        // below field by field; the period end fields are strings.
        AlarmSchemeDetail detail = platform.getSchemeDetail(1);
        assertEquals("Gate alarms at night", detail.schemeDsc);
        assertEquals(2, detail.iDefaultLevel);
        SchemeAlarmLevelPeriod period = detail.getListPeriod().get(0);
        assertEquals("30", period.endMin);
        assertEquals("15", period.endSec);
        AlarmSchemeSource source = detail.getAlarmSourceList().get(0);
        assertEquals("1000001", source.codeAlarmDevice);
        assertEquals(1, source.iInput);
        assertEquals("1000001$1$0$0", source.listLinkVideo.get(0).codeChannelId);
        assertEquals(2, source.listLinkVideo.get(0).iPrePoint);

        // An id of 0 saves a new scheme from scheme 1's XML, and the test then takes the last
        // entry of the list as that copy.
        assertEquals(0, platform.saveScheme(0, "Copy", 1, 0, detail.getSchemeXmlData(), "copied"));
        List<SchemeBaseInfo> schemes = platform.getSchemeList();
        SchemeBaseInfo copy = schemes.get(schemes.size() - 1);
        assertEquals("Copy", copy.getSchemeName());
        // setSchemeEnable takes the database id as a string, and the copy's detail then shows
        // enumState 1.
        platform.setSchemeEnable(String.valueOf(copy.getDbId()));
        assertEquals(1, platform.getSchemeDetail(copy.getDbId()).enumState);
        assertEquals(0, platform.delScheme(copy.getDbId()));
        // After delScheme, no listed scheme keeps the copy's id.
        for (SchemeBaseInfo scheme : platform.getSchemeList()) {
            assertFalse(scheme.getDbId() == copy.getDbId());
        }
    }

    @Test
    public void aLinkWithoutTodoEndsAtItsEndTag() throws Exception {
        // Parsed on a daemon thread of the common pool, so a parse that never ends fails the test.
        SchemeInfoXML scheme = ForkJoinPool.commonPool().submit(() -> new SchemeFileXMLParser().parse(
                new ByteArrayInputStream(("<Alarm><AlarmLink schemeID=\"2\" ruleID=\"1\"/>"
                        + "<AlarmEnable schemeID=\"2\" ruleID=\"1\"/></Alarm>").getBytes()))).get(10, TimeUnit.SECONDS);
        assertEquals(1, scheme.alarmEnables.size());
    }

    @Test
    public void unknownSchemesFail() {
        // Each call reports its own code for id 99: 13 for detail, 10 for delete and 9002 for
        // enable.
        assertEquals(13, codeOf(() -> platform.getSchemeDetail(99)));
        assertEquals(10, codeOf(() -> platform.delScheme(99)));
        assertEquals(9002, codeOf(() -> platform.setSchemeEnable("99")));
    }
}
