package com.brinedex.freevpn.securevpn.main_stap.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brinedex.freevpn.securevpn.R;

import app.config.AdConfig;
import app.listeners.SecondLoadingAdListener;
import app.listeners.SecondLoadingCallback;
import app.listeners.SecondLoadingNativeAdListener;
import app.listeners.SecondLoadingProgressListener;
import app.utils.ViewUtils;
import l.j_2;

/**
 * The drawer's refresh: downloads the server list again, stores it and opens the main screen.
 */
public class V_Loading_secondActivity extends j_2 {
    public int progress;
    public Handler handler;
    public h4.b_2 nativeAd;
    public TextView progressText;
    public View adLoadingView;
    public View adLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        progressText = findViewById(R.id.progressText);
        adLoadingView = findViewById(R.id.adLoadingView);
        adLayout = findViewById(R.id.adLayout);
        handler = new V_LoadingActivity.ProgressHandler(this);
        FrameLayout adContainer = findViewById(R.id.adContainer);
        ViewUtils.loadNativeAd(this, AdConfig.nativeId, new SecondLoadingNativeAdListener(this, adContainer),
                new SecondLoadingAdListener(this, adContainer));
        if (V_LoadingActivity.isListFresh(this)) {
            readServerFile(this, null);
            return;
        }
        V_LoadingActivity.download(this, new SecondLoadingProgressListener(this),
                new SecondLoadingCallback(this));
    }

    public static void readServerFile(V_Loading_secondActivity activity, String fileName) {
        V_LoadingActivity.storeServerList(activity, fileName);
        activity.startActivity(new Intent(activity, V_MainAct.class));
        activity.finish();
    }
}
