/*
 * Application subclass that, when the process starts, builds the ad library's initializer with
 * this context, mode 0, the package name and enabled set to true, then calls init.
 */
package com.ixtafen.mlfour;

import android.app.Application;

import defpackage.AdsInitializer;

public class AppControl extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        AdsInitializer.AdsInitializerBuilder builder = new AdsInitializer.AdsInitializerBuilder();
        builder.setContext(this);
        builder.setMode(0);
        builder.setPackageName(getPackageName());
        builder.setEnabled(true);
        builder.init();
    }
}
