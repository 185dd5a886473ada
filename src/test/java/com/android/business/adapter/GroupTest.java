/*
 * Checks loading the group tree and then the devices and channels of a group. queryGroup(null)
 * gives the tree with the root before its children. The device ids of group 001001 then feed
 * getDeviceList, and other calls look devices up by channel id or by group code.
 */
package com.android.business.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.DeviceInfo;
import com.android.business.entity.DeviceType;
import com.android.business.entity.GroupInfo;
import com.android.business.exception.BusinessException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupTest extends PlatformTest {

    @Test
    public void loadsTreeThenDevicesWithChannels() throws BusinessException {
        // A null code returns the three groups 001, 001001 and 001002 in that order.
        List<GroupInfo> groups = platform.queryGroup(null);
        List<String> codes = new ArrayList<>();
        for (GroupInfo group : groups) {
            codes.add(group.getGroupId());
        }
        assertEquals(Arrays.asList("001", "001001", "001002"), codes);
        GroupInfo gate = groups.get(1);
        assertEquals("001", gate.getGroupParentId());
        assertEquals(Arrays.asList("1000001", "1000002"), gate.getDevList());

        // The devices come back in the order of the ids given, each paired with its channel list.
        List<DeviceWithChannelListBean> devices = platform.getDeviceList(gate.getDevList()).getDevWithChannelList();
        assertEquals(2, devices.size());
        DeviceInfo camera = devices.get(0).getDeviceInfo();
        assertEquals("1000001", camera.getUuid());
        assertEquals(DeviceInfo.DeviceState.Online, camera.getState());
        assertEquals(DeviceType.DEV_TYPE_IPC, camera.getType());
        ChannelInfo ptz = devices.get(0).getChannelList().get(0);
        assertEquals("1000001$1$0$0", ptz.getUuid());
        assertEquals(ChannelInfo.ChannelType.PtzCamera, ptz.getType());
        // The rights value is the flag 0x4000 joined with 3 by OR, giving 0x4003.
        assertEquals(0x4000L | 3, ptz.getRights());
        // The second device has three channels. The one at position 1 is a camera with index 1,
        // and the last one is a door.
        List<ChannelInfo> recorder = devices.get(1).getChannelList();
        assertEquals(3, recorder.size());
        assertEquals(ChannelInfo.ChannelType.Camera, recorder.get(1).getType());
        assertEquals(1, recorder.get(1).getIndex());
        assertEquals(ChannelInfo.ChannelType.Door, recorder.get(2).getType());

        // Looking up by the channel id 1000002$1$0$1 returns device 1000002.
        assertEquals("1000002", platform.getDeviceListByChannelList(Collections.singletonList("1000002$1$0$1"))
                .getDevWithChannelList().get(0).getDeviceInfo().getUuid());
        // Filtering by the group code 001001 returns the same two devices as the group's own
        // device list.
        assertEquals(2, platform.getDeviceList(null, false, "001001", 0, 0, null).getDevWithChannelList().size());
    }

    @Test
    public void groupInfoAndUnknownCodes() throws BusinessException {
        GroupInfo root = platform.queryGroupInfo("001");
        assertEquals("Community", root.getGroupName());
        assertTrue(root.isHasChild());
        // The unknown code 009 throws code 10 from queryGroup but code 7 from queryGroupInfo. An
        // empty channel list also throws 10, while an unknown device id gives null instead of
        // throwing.
        assertEquals(10, codeOf(() -> platform.queryGroup("009")));
        assertEquals(7, codeOf(() -> platform.queryGroupInfo("009")));
        assertEquals(10, codeOf(() -> platform.getDeviceListByChannelList(new ArrayList<>())));
        assertNull(platform.getDeviceList(Collections.singletonList("999")));
    }
}
