/*
 * Describes a camera identified only by a native real-time handle kept as a long. toJsonString
 * serializes it with Gson, so the handle travels inside the JSON.
 */
package com.mm.Api;

import com.google.gson.Gson;

public class MspRTCamera extends Camera {
    public static final String CLASS_NAME = "MspRTCamera";

    public long realHandle;

    public long getRealHandle() {
        return realHandle;
    }

    public void setRealHandle(long realHandle) {
        this.realHandle = realHandle;
    }

    @Override
    public String toJsonString() {
        Gson gson = new Gson();
        return gson.toJson(this, MspRTCamera.class);
    }
}
