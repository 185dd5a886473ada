package com.android.business.dpsdk;

import com.android.business.dpsdk.entity.QueryPtzPrePointResp;
import com.android.business.entity.PtzPrePointInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Stand-in for the PTZ part of the video platform's native client library. There is no camera to
 * turn: moves and lens commands are accepted for the platform's channels, and each channel's
 * presets are kept by Platform.
 */
public class PtzNativeManager {

    public static int operatePtzDirection(int direction, String channelId, int speed, boolean stop) {
        return Platform.channel(channelId) == null ? Platform.ERR_NOT_FOUND : Platform.OK;
    }

    public static int operatePtzCamera(int operation, String channelId, int speed, boolean stop) {
        return Platform.channel(channelId) == null ? Platform.ERR_NOT_FOUND : Platform.OK;
    }

    /**
     * operation 2 adds (or renames) preset index, 3 deletes it, 1 goes to it.
     */
    public static int operatePtzPrePoint(int operation, String channelId, int index, String name, String record) {
        if (Platform.channel(channelId) == null) {
            return Platform.ERR_NOT_FOUND;
        }
        List<PtzPrePointInfo> presets = Platform.data.presets.computeIfAbsent(channelId, id -> new ArrayList<>());
        PtzPrePointInfo preset = null;
        for (PtzPrePointInfo item : presets) {
            if (item.index == index) {
                preset = item;
            }
        }
        if (operation == 2) {
            if (preset == null) {
                preset = new PtzPrePointInfo();
                preset.index = index;
                presets.add(preset);
                presets.sort(Comparator.comparingInt(item -> item.index));
            }
            preset.name = name;
            return Platform.OK;
        }
        if (preset == null) {
            return Platform.ERR_NOT_FOUND;
        }
        if (operation == 3) {
            presets.remove(preset);
        }
        return Platform.OK;
    }

    public static QueryPtzPrePointResp queryPtzPrePoints(String channelId) {
        QueryPtzPrePointResp resp = new QueryPtzPrePointResp();
        resp.prePonits = new ArrayList<>();
        if (Platform.channel(channelId) == null) {
            resp.result = Platform.ERR_NOT_FOUND;
        } else if (Platform.data.presets.containsKey(channelId)) {
            resp.prePonits.addAll(Platform.data.presets.get(channelId));
        }
        return resp;
    }

    /**
     * The channel's state (1 online, 0 offline), -1 for an unknown channel.
     */
    public static int queryChannelStatus(String channelId, int type) {
        Element channel = Platform.channel(channelId);
        return channel == null ? -1 : Integer.parseInt(channel.getAttribute("Status"));
    }
}
