/*
 * Keeps one app-open ad in the static appOpenAd and shows it when the app comes back to the
 * foreground. The constructor registers for lifecycle callbacks and starts the first load.
 * onActivityStarted and onActivityStopped count started activities, so the ad can show only on the
 * start that takes the count from 0 to 1, and not when that activity is the splash, no ad is
 * loaded or one is already showing.
 */
package com.brinedex.freevpn.securevpn.main_stap.activities;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.appopen.AppOpenAd;

import app.config.AdConfig;
import app.listeners.OpenAppAdCallback;
import app.model.l1_2;
import app.model.m1_2;

/**
 * Loads the app-open ad and shows it when the app comes back to the foreground, never over the
 * splash.
 */
public class Open_app_Ads implements Application.ActivityLifecycleCallbacks {
    public static AppOpenAd appOpenAd;
    public static boolean isShowingAd;

    public final Application application;
    /**
     * A move between two screens of the app starts the new one before the old one stops, so the
     * count stays above 0 and no ad shows.
     */
    public int startedActivities;

    public Open_app_Ads(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    public void loadAd() {
        AppOpenAd.load(application, AdConfig.appOpenId, new m1_2(new l1_2()),
                new AppOpenAd.LoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(u3.m_2 error) {
                        appOpenAd = null;
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        if (startedActivities == 1 && !(activity instanceof V_SplashActivity)
                && appOpenAd != null && !isShowingAd) {
            appOpenAd.setFullScreenContentCallback(new OpenAppAdCallback(this));
            appOpenAd.show(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
