package com.lorreno.common.play;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stand-in for the native media library's play parameter: a camera's JSON plus the context that
 * the play's callbacks carry.
 */
public class PlayerParam {

    public JsonObject json;

    public PlayerParam(String json) {
        this.json = JsonParser.parseString(json).getAsJsonObject();
    }

    public void setContext(String context) {
        json.addProperty("context", context);
    }

    public String toJsonString() {
        return json.toString();
    }
}
