package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the JPush push service client: this device's registration id (made once and
 * kept) and the alias set for it. No push messages arrive.
 */
public class JPushInterface {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }

    public static String getRegistrationID(Context context) {
        String id = prefs(context).getString("rid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
            prefs(context).edit().putString("rid", id).apply();
        }
        return id;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        // Only stored on the device; JPush sends the alias to its server.
        prefs(context).edit().putString("alias", alias).putInt("sequence", sequence).apply();
    }
}
