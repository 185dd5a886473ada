/*
 * Holds one shared Gson instance, created when GsonHolder is first loaded and returned by
 * getGsonInstance.
 */
package com.mm.audiotalk;

import com.google.gson.Gson;

public class GsonSingle {
	public static class GsonHolder {

        public static final Gson INSTANCE = new Gson();

        public static Gson getInstance() {
            return INSTANCE;
        }
    }

    public static Gson getGsonInstance() {
        return GsonHolder.getInstance();
    }
}
