/*
 * Thin static wrappers over the app's default SharedPreferences, fetched again from the given
 * Context on every call. Each write uses its own editor with apply, which updates the in-memory
 * values at once and persists to disk asynchronously, so a read right after a put already sees the
 * new value. Getters without a default return "", 0, 0f, false or 0L for a missing key.
 */
package com.cyrivo.earth.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * @desc SharedPreference
 */
public class SharedPreferenceManager {

    public static void putString(Context ctx, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString(key, value).apply();
    }

    public static void putInt(Context ctx, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putInt(key, value).apply();
    }

    public static void putFloat(Context ctx, String key, float value){
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putFloat(key, value).apply();
    }

    public static void putBoolean(Context ctx, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putBoolean(key, value).apply();
    }

    public static void putLong(Context ctx, String key, long value) {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putLong(key, value).apply();
    }

    public static String getString(Context ctx, String key) {
        // A missing key yields an empty string, not null; an explicitly stored empty string looks
        // the same to callers of this overload.
        return getString(ctx, key, "");
    }

    public static String getString(Context ctx, String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getString(key, defValue);
    }

    public static int getInt(Context ctx, String key) {
        return getInt(ctx, key, 0);
    }

    public static int getInt(Context ctx, String key, int defValue) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getInt(key, defValue);
    }

    public static float getFloat(Context ctx, String key){
        return getFloat(ctx, key, 0.0f);
    }

    public static float getFloat(Context ctx, String key, float defValue){
        return PreferenceManager.getDefaultSharedPreferences(ctx).getFloat(key, defValue);
    }

    public static boolean getBoolean(Context ctx, String key) {
        return getBoolean(ctx, key, false);
    }

    public static boolean getBoolean(Context ctx, String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean(key, defValue);
    }

    public static long getLong(Context ctx, String key) {
        return getLong(ctx, key, 0);
    }

    public static long getLong(Context ctx, String key, long defValue) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getLong(key, defValue);
    }

    /**
     * Removes every key in the default preferences file, not only the ones set through this class.
     */
    public static void clear(Context ctx) {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().clear().apply();
    }

    /**
     * Removes just the one key; an absent key leaves the stored values unchanged.
     */
    public static void clear(Context ctx, String key) {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().remove(key).apply();
    }
}
