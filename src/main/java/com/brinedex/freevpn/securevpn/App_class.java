/*
 * Creates the app-wide objects when the process starts: the static instance, the analytics object
 * and the app-open ad manager, which AdConfig.loadAds reaches through instance.
 */
package com.brinedex.freevpn.securevpn;

import android.app.Application;

import com.brinedex.freevpn.securevpn.main_stap.activities.Open_app_Ads;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The application: creates the analytics and the app-open ad manager.
 */
public class App_class extends Application {
    public static App_class instance;
    public static FirebaseAnalytics firebaseAnalytics;
    public Open_app_Ads openAppAds;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        firebaseAnalytics = new FirebaseAnalytics();
        openAppAds = new Open_app_Ads(this);
    }
}
