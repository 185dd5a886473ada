/*
 * Stores settings in one SharedPreferences file, either as plain typed values or, once a marker
 * key exists, as strings passed through EncryptUtil. Each getter and setter checks for the
 * Preferences_Version marker and picks the mode on every call. getInstance must run first: it
 * stores the context in a static field that getConfig and putData read, and it builds the single
 * instance through the holder class. On API levels below 23 the constructor converts the existing
 * plain entries and adds the marker.
 */
package com.example.dhcommonlib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.mm.dss.encrypt.EncryptUtil;

import java.util.Map;

/**
 * PreferencesHelper是帮助类，封装了很多Preferences相关的操作
 * <p>
 * 统一用这个来处理Preferences，注意：适用于key-value少而多个地方都限制管理数据的情况
 */
public class PreferencesHelper {
	public static final String Preferences_Version = "Preferences_Version";
	// 默认名称
	public static final String PRENAME = "dh_data";
	/**
	 * Holds the application context rather than the caller's, and is replaced on each getInstance
	 * call.
	 */
	public static Context mContext;
	/**
	 * Fetched once from mContext on first use and then reused, even if mContext later changes.
	 */
	public SharedPreferences mSharedPreferences = null;

	/**
	 * The instance is built when this class is first touched, which getInstance does only after it
	 * sets mContext, so the constructor's migration already has a context.
	 */
	public static class Instance {
		public static PreferencesHelper preferencesHelper = new PreferencesHelper();

		public static PreferencesHelper getPreferencesHelper() {
			return preferencesHelper;
		}
	}

	private PreferencesHelper() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			updateSharedPreferencesVersion();
		}
	}

	/**
	 * 获取preferences
	 * 
	 * @return
	 */
	private SharedPreferences getConfig() {
		if (mSharedPreferences == null) {
			mSharedPreferences = mContext.getSharedPreferences(PRENAME,
					Context.MODE_PRIVATE);
		}
		return mSharedPreferences;
	}

	/**
	 * 获取PreferencesHelper的实例
	 * 
	 * @param context
	 * @return
	 */
	public static PreferencesHelper getInstance(Context context) {
		// Must come before the next line: the first call initializes Instance, whose constructor
		// may read mContext through getConfig.
		mContext = context.getApplicationContext();
		return Instance.getPreferencesHelper();
	}

	/**
	 * Every value, whatever its type, is stored as the string EncryptUtil returns; commit writes
	 * synchronously before it returns.
	 */
	private void putData(String name, Object value) {
		SharedPreferences.Editor editor = getConfig().edit();
		editor.putString(name, EncryptUtil.encrypt(mContext, value));
		editor.commit();
	}

	public boolean contains(String key) {
		SharedPreferences prefs = getConfig();
		return prefs.contains(key);
	}

	/**
	 * 获取boolean数据
	 *
	 * @param key
	 * @param defaultvalue
	 * @return
	 */
	public boolean getBoolean(String key, boolean defaultvalue) {
		SharedPreferences prefs = getConfig();
		if (prefs.contains(key)) {
			// With the marker present the value is read back as a decrypted string;
			// Boolean.valueOf gives true only for "true" in any case, so any other text yields
			// false, and the default applies only when the key is missing.
			if (prefs.contains(Preferences_Version)){
				String str = prefs.getString(key, "");
				return Boolean.valueOf(EncryptUtil.decrypt(mContext,str));
			}else {
				return prefs.getBoolean(key, defaultvalue);
			}
		} else {
			return defaultvalue;
		}
	}

	/**
	 * 获取int类型数据
	 * 
	 * @param key
	 *            key
	 * @return
	 */
	public int getInt(String key) {
		SharedPreferences prefs = getConfig();
		if (prefs.contains(key)) {
			if (prefs.contains(Preferences_Version)){
				String str = prefs.getString(key, "");
				int value = 0;
				try {
					// A value that does not parse as an int, null included, is caught and reads as
					// 0, the same as a missing key.
					value =  Integer.valueOf(EncryptUtil.decrypt(mContext,str));
				}catch (Exception e){
					e.printStackTrace();
				}
				return value;
			}else {
				return prefs.getInt(key, 0);
			}
		} else {
			return 0;
		}
	}

	/**
	 * 获取long类型数据
	 * 
	 * @param key
	 *            key
	 * @return
	 */
	public long getLong(String key) {
		SharedPreferences prefs = getConfig();
		if (prefs.contains(key)) {
			if (prefs.contains(Preferences_Version)){
				String str = prefs.getString(key, "");
				long value = 0;
				try {
					// Falls back to 0 on a parse failure, the same as getInt.
					value =  Long.valueOf(EncryptUtil.decrypt(mContext,str));
				}catch (Exception e){
					e.printStackTrace();
				}
				return value;
			}else {
				return prefs.getLong(key, 0);
			}
		} else {
			return 0;
		}
	}

	public String getString(String key) {
		SharedPreferences prefs = getConfig();
		if (prefs.contains(key)) {
			if (prefs.contains(Preferences_Version)){
				String str = prefs.getString(key, "");
				return String.valueOf(EncryptUtil.decrypt(mContext,str));
			}else {
				return prefs.getString(key, "");
			}
		} else {
			return "";
		}
	}

	/**
	 * The marker's presence at write time decides the format: the native boolean without the
	 * marker, or an EncryptUtil string with it.
	 */
	public void set(String key, boolean value) {
		SharedPreferences prefs = getConfig();
		if (prefs.contains(Preferences_Version)){
			putData(key,value);
		}else {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean(key, value);
			editor.commit();
		}
	}

	public void set(String key, int value) {
		SharedPreferences prefs = getConfig();
		if (prefs.contains(Preferences_Version)){
			putData(key,value);
		}else {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt(key, value);
			editor.commit();
		}
	}
	public void set(String key, long value) {
		SharedPreferences prefs = getConfig();
		if (prefs.contains(Preferences_Version)){
			putData(key,value);
		}else {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putLong(key, value);
			editor.commit();
		}
	}

	public void set(String key, String value) {
		SharedPreferences prefs = getConfig();
		if (prefs.contains(Preferences_Version)){
			putData(key,value);
		}else {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString(key, value);
			editor.commit();
		}
	}

	/**
	 * Does nothing once the marker exists; otherwise it stores every existing entry again through
	 * putData, with one commit each, and writes the marker last, itself passed through EncryptUtil
	 * with the value 1.
	 */
	public void updateSharedPreferencesVersion() {
		SharedPreferences prefs = getConfig();
		if (!prefs.contains(Preferences_Version)){
			Map<String, ?> maps = getConfig().getAll();
			for (String key : maps.keySet()){
				Object value = maps.get(key);
				putData(key,value);
			}
			putData(Preferences_Version,1);
		}
	}

}
