// Stand-in ad SDK helper: the application's default SharedPreferences.
package com.zalvevo.hdodenhof.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zalvevo.hdodenhof.AdSdk;

public class SpUtils {
    public static final SpUtils instance = new SpUtils();

    public static SpUtils obtain() {
        return instance;
    }

    /** Resolved on each call, so it follows the current application. */
    public SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(AdSdk.getApp());
    }

    public long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public void save(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }
}
