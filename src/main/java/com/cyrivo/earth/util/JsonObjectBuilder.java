/*
 * Wraps one org.json JSONObject so values can be added through chained put calls and read back
 * with opt getters, with toString giving the JSON text. Each put catches and prints any exception
 * instead of throwing, so a chain carries on past a failed put.
 */
package com.cyrivo.earth.util;

import android.text.TextUtils;

import org.json.JSONObject;

public class JsonObjectBuilder {

    private JSONObject jsonObject;

    public JsonObjectBuilder() {
        this(null);
    }

    public JsonObjectBuilder(String joString) {
        init(joString);
    }

    /**
     * A null or empty string starts a new empty object. Otherwise the string is parsed, and if
     * parsing throws, the exception is only printed and the field stays unassigned.
     */
    private void init(String joString) {
        if (TextUtils.isEmpty(joString)) {
            jsonObject = new JSONObject();
            return;
        }
        try {
            jsonObject = new JSONObject(joString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public JsonObjectBuilder put(String key, int value) {
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public JsonObjectBuilder put(String key, String value) {
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public JsonObjectBuilder put(String key, long value) {
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * JSONObject rejects NaN and infinite doubles with an exception. It is caught here, so the key
     * is simply not set.
     */
    public JsonObjectBuilder put(String key, double value) {
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public JsonObjectBuilder put(String key, boolean value) {
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public JsonObjectBuilder put(String key, Object value) {
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * The opt getters return defaults instead of throwing for a missing or unconvertible key: 0,
     * an empty string, false, NaN and 0L, in the order they are declared.
     */
    public int optInt(String key) {
        return jsonObject.optInt(key);
    }

    public String optString(String key) {
        return jsonObject.optString(key);
    }

    public boolean optBoolean(String key) {
        return jsonObject.optBoolean(key);
    }

    public double optDouble(String key) {
        return jsonObject.optDouble(key);
    }

    public long optLong(String key) {
        return jsonObject.optLong(key);
    }

    public Object opt(String key) {
        return jsonObject.opt(key);
    }

    public Object remove(String key) {
        return jsonObject.remove(key);
    }

    @Override
    public String toString() {
        return jsonObject.toString();
    }
}
