package com.android.business.dpsdk;

import com.android.business.callback.IMessageCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the global part of the video platform's native client library: the one SDK entity
 * (its handle is what the player is given), the push-message receivers and the device-tree
 * compression setting.
 */
public class GlobalManager {
    private static long entity = -1;
    private static int deviceCompressType;
    private static final List<IMessageCallback> callbacks = new ArrayList<>();

    public static void globalInit() {
        if (entity == -1) {
            entity = 1;
        }
    }

    public static void setDeviceCompressType(int type) {
        deviceCompressType = type;
    }

    public static void addMsgCallback(IMessageCallback callback) {
        // Receivers are only kept, and no message ever reaches them here, unlike in the library.
        callbacks.add(callback);
    }

    /**
     * The SDK entity's handle, -1 before globalInit.
     */
    public static long getDPSDKEntity() {
        return entity;
    }
}
