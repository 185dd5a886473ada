package com.android.business.dpsdk;

import com.android.business.entity.DeviceType;

/**
 * Stand-in for the device helpers of the video platform's native client library.
 */
public class DeviceCommFunc {
    public static DeviceType covDeviceType(int type) {
        return DeviceType.parseToEnum(type);
    }
}
