package com.mm.dss.encrypt;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the video platform's native encryption library: AES over a fixed app key,
 * Base64 text out. Used for stored preferences and the database key.
 */
public class EncryptUtil {

    private static final String KEY = "pritetia-dss-key";

    public static String getEncryptKey() {
        return KEY;
    }

    public static String encrypt(Context context, Object value) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public static String decrypt(Context context, String value) {
        try {
            byte[] out = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(value, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }
}
