package com.android.business.dpsdk;

import org.w3c.dom.Element;

/**
 * Stand-in for the door (PEC) part of the video platform's native client library. There is no
 * lock to open: a command is accepted for the platform's door channels.
 */
public class PECNative {
    public static int setDoorCmd(String doorId, int cmdType, int param1, int param2) {
        Element channel = Platform.channel(doorId);
        boolean door = channel != null && "7".equals(((Element) channel.getParentNode()).getAttribute("type"));
        return door ? Platform.OK : Platform.ERR_NOT_FOUND;
    }
}
