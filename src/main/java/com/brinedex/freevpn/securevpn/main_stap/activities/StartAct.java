/*
 * Start screen opened once the server list is stored: it loads one native ad into adContainer,
 * with StartNativeAdListener for a loaded ad and StartAdLoadFailListener for the load result, and
 * its start button opens V_MainAct.
 */
package com.brinedex.freevpn.securevpn.main_stap.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.brinedex.freevpn.securevpn.R;

import app.config.AdConfig;
import app.listeners.StartAdLoadFailListener;
import app.listeners.StartNativeAdListener;
import app.utils.ViewUtils;
import l.j_2;

/**
 * The start screen: a native ad and the start button that opens the main screen.
 */
public class StartAct extends j_2 {
    public View frameMain;
    public View tempBigLayout;
    public h4.b_2 adHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        frameMain = findViewById(R.id.frameMain);
        tempBigLayout = findViewById(R.id.tempBigLayout);
        FrameLayout adContainer = findViewById(R.id.adContainer);
        ViewUtils.loadNativeAd(this, AdConfig.nativeId, new StartNativeAdListener(this, adContainer),
                new StartAdLoadFailListener(this, adContainer));
        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new main screen; this one is not finished and stays below it
                // in the back stack.
                startActivity(new Intent(StartAct.this, V_MainAct.class));
            }
        });
    }
}
