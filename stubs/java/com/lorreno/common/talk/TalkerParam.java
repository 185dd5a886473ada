package com.lorreno.common.talk;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stand-in for the native media library's talk parameter: a talk target's JSON.
 */
public class TalkerParam {

    public JsonObject json;

    public TalkerParam(String json) {
        JsonObject parsed;
        try {
            parsed = JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            parsed = new JsonObject();
        }
        this.json = parsed;
    }
}
