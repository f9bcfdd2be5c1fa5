/*
 * Reuses V_LoadingActivity's flow with its own ad and download listeners; the fresh path and
 * readServerFile store the list the same way but open V_MainAct instead of StartAct and finish
 * this screen.
 */
package com.brinedex.freevpn.securevpn.main_stap.activities;

import android.content.Intent;
import android.widget.FrameLayout;

import app.config.AdConfig;
import app.listeners.SecondLoadingAdListener;
import app.listeners.SecondLoadingCallback;
import app.listeners.SecondLoadingNativeAdListener;
import app.listeners.SecondLoadingProgressListener;
import app.utils.ViewUtils;

/**
 * The drawer's refresh: the loading screen with its own listeners; it opens the main screen.
 */
public class V_Loading_secondActivity extends V_LoadingActivity {
    @Override
    public void loadAd(FrameLayout adContainer) {
        ViewUtils.loadNativeAd(this, AdConfig.nativeId, new SecondLoadingNativeAdListener(this, adContainer),
                new SecondLoadingAdListener(this, adContainer));
    }

    @Override
    public void loadList(boolean fresh) {
        if (fresh) {
            // A null name skips the import, so the stored list is used.
            readServerFile(this, null);
        } else {
            download(this, new SecondLoadingProgressListener(this), new SecondLoadingCallback(this));
        }
    }

    /**
     * A separate static method, since the inherited loadServerList opens StartAct.
     */
    public static void readServerFile(V_Loading_secondActivity activity, String fileName) {
        storeServerList(activity, fileName);
        activity.startActivity(new Intent(activity, V_MainAct.class));
        activity.finish();
    }
}
