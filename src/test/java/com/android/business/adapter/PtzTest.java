/*
 * Checks PTZ moves, channel status and preset handling on one channel through the platform
 * inherited from PlatformTest. The presets helper flattens the preset list into one string, so a
 * single assert checks both the order and the names.
 */
package com.android.business.adapter;

import static org.junit.Assert.assertEquals;

import com.android.business.entity.ChannelInfo.PtzOperation;
import com.android.business.entity.PtzPrePointInfo;
import com.android.business.entity.PtzPrePointInfo.PtzPrePointOperation;
import com.android.business.exception.BusinessException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PtzTest extends PlatformTest {
    /**
     * Channel id that every call in this class targets.
     */
    static final String GATE = "1000001$1$0$0";

    @Test
    public void movesAndKeepsPresets() throws BusinessException {
        // Both moves return 0, one with the last argument false and one with it true.
        assertEquals(0, platform.operatePTZ(PtzOperation.leftUp, GATE, 4, false));
        assertEquals(0, platform.operatePTZ(PtzOperation.zoomAdd, GATE, 4, true));
        assertEquals(1, platform.queryChannelStatus(GATE, 0));

        assertEquals("[1 Gate, 2 Road]", presets(GATE));
        // Adding preset 3 appends it after the two existing presets, and deleting preset 1 removes
        // it, which gives [2 Road, 3 Yard].
        assertEquals(0, platform.operatePtzPrePoint(PtzPrePointOperation.add, GATE, 3, "Yard", null));
        assertEquals(0, platform.operatePtzPrePoint(PtzPrePointOperation.go, GATE, 3, null, null));
        assertEquals(0, platform.operatePtzPrePoint(PtzPrePointOperation.delete, GATE, 1, null, null));
        assertEquals("[2 Road, 3 Yard]", presets(GATE));
    }

    @Test
    public void unknownChannelsAndPresetsFail() throws BusinessException {
        // A missing preset makes operatePtzPrePoint return 10, while an unknown channel makes
        // queryPtzPrePoints throw; codeOf turns that failure into the same code.
        assertEquals(10, platform.operatePtzPrePoint(PtzPrePointOperation.go, GATE, 9, null, null));
        assertEquals(10, codeOf(() -> platform.queryPtzPrePoints("999$1$0$0")));
    }

    private String presets(String channel) throws BusinessException {
        List<String> presets = new ArrayList<>();
        for (PtzPrePointInfo preset : platform.queryPtzPrePoints(channel)) {
            presets.add(preset.index + " " + preset.name);
        }
        return presets.toString();
    }
}
