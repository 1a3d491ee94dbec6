/*
 * Initializes the Mobile Ads SDK when the application starts, before any Activity requests ads.
 */
package com.cysatra.drawweapons;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public class WeaponsApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.initialize(this, initializationStatus -> {});
    }
}
