package com.pritetia.base.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * JSON to and from beans with Gson.
 */
public class JsonUtil {

    /**
     * One shared instance, since Gson is thread-safe and may be used by all callers at once.
     */
    private static final Gson GSON = new Gson();

    public static String objectToJson(Object object) {
        return GSON.toJson(object);
    }

    /** The bean, or null for empty or unreadable JSON. */
    public static <T> T jsonToBean(String json, Class<T> cls) {
        // The cast picks the Type overload; without it this call would resolve to itself and
        // recurse.
        return jsonToBean(json, (Type) cls);
    }

    public static <T> T jsonToBean(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
