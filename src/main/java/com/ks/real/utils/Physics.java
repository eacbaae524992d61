package com.ks.real.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public class Physics {
    /**
     * The application context, handed over by AppController when the app starts.
     */
    static Context context;

    public static String ReadStringPreferences(String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    /**
     * Left-pads the value with zeros to at least width characters: "5" gives "05", "150" stays.
     */
    public static String addPadding(int width, String value) {
        StringBuilder padded = new StringBuilder(value);
        while (padded.length() < width) {
            padded.insert(0, '0');
        }
        return padded.toString();
    }
}
