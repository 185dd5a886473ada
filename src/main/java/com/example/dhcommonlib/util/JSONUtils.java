/*
 * Thin wrappers over Gson: two read a named member out of a JSON object, and the rest convert
 * between JSON text and Java objects, using a new Gson on each call.
 */
package com.example.dhcommonlib.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class JSONUtils {

	/**
	 * Returns null when the element or the key is missing; a non-object element or a non-array
	 * value makes Gson's getAsJsonObject or getAsJsonArray throw IllegalStateException instead.
	 */
	public static JsonArray getJsonSubArray(JsonElement pJsonElement, String pKey) {
		if (null == pJsonElement)
			return null;
		JsonObject tJsonObject = pJsonElement.getAsJsonObject();
		if (null == tJsonObject)
			return null;
		JsonElement tJsonElement = tJsonObject.get(pKey);
		if (null == tJsonElement)
			return null;
		JsonArray jsonValues = tJsonElement.getAsJsonArray();
		return jsonValues;
	}

	/**
	 * Like getJsonSubArray but returns the member as it is, of any JSON kind; a key holding JSON
	 * null gives JsonNull, not null.
	 */
	public static JsonElement getJsonSubObject(JsonElement pJsonElement, String pKey) {

		if (null == pJsonElement)
			return null;
		JsonObject tJsonObject = pJsonElement.getAsJsonObject();
		if (null == tJsonObject)
			return null;
		JsonElement tJsonElement = tJsonObject.get(pKey);
		if (null == tJsonElement)
			return null;
		return tJsonElement;

	}
	/**
	 * Uses Gson's default settings; a Class fits non-generic targets, and the Type overload below
	 * handles generic ones.
	 */
	public static <T> T  parseT(String json, Class<T> clazz){
		Gson gson = new Gson();
		return gson.fromJson(json, clazz);
	}
	/**
	 * T is erased at run time, so the caller passes the type to parse into, such as a TypeToken's
	 * getType().
	 */
	public static <T> T  parseT(String json, Type type){
		Gson gson = new Gson();
		return gson.fromJson(json, type);
	}
	public static String toJSON(Object object){

		// Default Gson output leaves out fields whose value is null.
		return new Gson().toJson(object);
	}

}
