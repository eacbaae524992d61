package com.ks.real.utils;

public class SharedPrefData {
    /**
     * Key of the login id in the app's default shared preferences.
     */
    public static final String PREF_LOGINID = "loginid";
}
