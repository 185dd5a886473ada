package com.pritetia.base.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.pritetia.base.app.App;
import com.pritetia.base.entity.RelationBean;

import java.util.List;

/**
 * The app's saved settings: the signed-in customId, the login JSON and the cached relations.
 */
public class SPUtils {

    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences("pritetia", Context.MODE_PRIVATE);
    }

    /** A view of the application's preferences (the framework keeps the one file object). */
    public static SPUtils getInstance() {
        // A new wrapper per call is cheap because getSharedPreferences returns the same cached
        // object for a given name.
        return new SPUtils(App.getInstance());
    }

    public void put(String key, String value) {
        // apply writes to disk in the background, and a getString right after already sees the new
        // value.
        sp.edit().putString(key, value).apply();
    }

    /** The saved value, or "" when there is none. */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public static String getCustomId() {
        return getInstance().getString("customId");
    }

    /** The name of a relation id from the cached relation list, or "" when unknown. */
    public static String getRelationName(String gxId) {
        String json = getInstance().getString("relation");
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        List<RelationBean.Relation> relations =
                JsonUtil.jsonToBean(json, new TypeToken<List<RelationBean.Relation>>() {}.getType());
        if (relations != null) {
            for (RelationBean.Relation relation : relations) {
                // Entries without an id are skipped, and a null gxId matches none.
                if (relation.getGxId() != null && relation.getGxId().equals(gxId)) {
                    return relation.getGxName();
                }
            }
        }
        return "";
    }
}
