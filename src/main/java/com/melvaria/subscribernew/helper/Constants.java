/*
 * Reads and writes the server base URL in the default SharedPreferences, so the value survives app
 * restarts. The singleton itself holds no other state.
 */
package com.melvaria.subscribernew.helper;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Process-wide holder of the RSMS base URL, kept in the default SharedPreferences under "BASE_URL".
 */
public class Constants {
    private static final String KEY_BASE_URL = "BASE_URL";
    private static Constants instance;

    public static synchronized Constants getInstance() {
        if (instance == null) {
            instance = new Constants();
        }
        return instance;
    }

    public void setBASE_URL(String baseUrl, Context context) {
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so a
        // getBASE_URL call that follows already sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_BASE_URL, baseUrl).apply();
    }

    public String getBASE_URL(Context context) {
        // Returns an empty string until setBASE_URL has been called.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_BASE_URL, "");
    }
}
