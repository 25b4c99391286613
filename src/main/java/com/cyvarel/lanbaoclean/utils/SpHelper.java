/*
 * Wraps SharedPreferences files, looked up by name through a cache of soft references. getByName
 * reuses a cached file while the JVM keeps it and opens it again once it has been cleared. Each
 * call returns a new wrapper over the shared preferences object. Setters apply one value each, and
 * getList decodes a JSON string with Gson.
 */
package com.cyvarel.lanbaoclean.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvarel.lanbaoclean.MyApplication;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpHelper {
    public SharedPreferences preferences;
    /**
     * Read when the class is first loaded, so the application context must be available before the
     * first SpHelper use.
     */
    public static Context appContext = MyApplication.getAppContext();

    public static Map<String, SoftReference<SharedPreferences>> sharedPrefsCache = new HashMap<>();

    public SpHelper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static SpHelper getByName(String name) {
        SharedPreferences sharedPreferences = null;
        if (sharedPrefsCache.containsKey(name)) {
            SoftReference<SharedPreferences> sp = sharedPrefsCache.get(name);
            // A soft reference may have been cleared under memory pressure; get then gives null,
            // and the file is opened again below.
            if (sp != null) {
                sharedPreferences = sp.get();
            }
        }
        if (sharedPreferences == null) {
            sharedPreferences = appContext.getSharedPreferences(name,
                    Context.MODE_PRIVATE);
            sharedPrefsCache.put(name, new SoftReference<>(sharedPreferences));
        }
        return new SpHelper(sharedPreferences);
    }

    public static SpHelper getDefault() {
        return getByName("default_share_preference");
    }

    /**
     * Each setter opens its own editor and applies it asynchronously, so every call is written
     * separately.
     */
    public void putBoolean(String key, boolean value) {
        edit().putBoolean(key, value).apply();
    }

    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }

    public void putInt(String key, int value) {
        edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public <T> List<T> getList(String key, TypeToken<List<T>> typeToken) {
        String json = preferences.getString(key, null);
        // A missing key gives null, not an empty list; callers must check for it.
        if (json == null) {
            return null;
        }
        // The TypeToken keeps the element type, which Gson needs to build a List of T instead of
        // raw maps.
        return new Gson().fromJson(json, typeToken.getType());
    }
}
