/*
 * Application subclass that, in onCreate, opens the private "settings" preferences into a static
 * field and creates the app-open ad manager with the application as its context.
 */
package com.lantaza.restoreee;

import android.app.Application;
import android.content.SharedPreferences;

import ads.AppOpenAdManager;

/**
 * Holds the app's settings and its app-open ad manager.
 */
public final class MyApplication extends Application {
    public static SharedPreferences sharedpreferencestime;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public final void onCreate() {
        super.onCreate();
        sharedpreferencestime = getSharedPreferences("settings", MODE_PRIVATE);
        appOpenAdManager = new AppOpenAdManager(this);
    }
}
