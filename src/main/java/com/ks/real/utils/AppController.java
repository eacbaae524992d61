package com.ks.real.utils;

import android.app.Application;

public class AppController extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Physics.context = getApplicationContext();
    }
}
