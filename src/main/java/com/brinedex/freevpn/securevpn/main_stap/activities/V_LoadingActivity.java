/*
 * Prepares the server list before the start screen. onCreate starts a native ad load, then calls
 * loadList with isListFresh: a fresh list goes to loadServerList with no file, and otherwise
 * download hands a request for the list URL, targeting a file in the cache dir, to b3.a.b().a with
 * a LoadingProgressListener and a LoadingCallback. loadServerList imports the named cache file
 * when there is one, then opens StartAct and finishes this screen. loadAd and loadList are
 * overridable, so a subclass reuses the flow with other listeners.
 */
package com.brinedex.freevpn.securevpn.main_stap.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brinedex.freevpn.securevpn.R;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import app.config.AdConfig;
import app.listeners.LoadingAdListener;
import app.listeners.LoadingCallback;
import app.listeners.LoadingNativeAdListener;
import app.listeners.LoadingProgressListener;
import app.utils.ViewUtils;
import database.ServerDatabase;
import l.j_2;

/**
 * Downloads the VPN server list into the cache dir and stores it, then opens the start screen. A
 * list stored in the same hour is used as it is.
 */
public class V_LoadingActivity extends j_2 {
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
        // Bound to the main looper, so handleMessage may touch views whichever thread sends.
        handler = new ProgressHandler(this);
        loadAd(findViewById(R.id.adContainer));
        loadList(isListFresh(this));
    }

    public void loadAd(FrameLayout adContainer) {
        ViewUtils.loadNativeAd(this, AdConfig.nativeId,
                new LoadingNativeAdListener(this, adContainer), new LoadingAdListener(this, adContainer));
    }

    /** Goes on with the stored list when it is fresh, else downloads it. */
    public void loadList(boolean fresh) {
        if (fresh) {
            loadServerList(this, null);
        } else {
            download(this, new LoadingProgressListener(this, getCacheDir().getPath(), "vpngate.csv"),
                    new LoadingCallback(this));
        }
    }

    /** Whether a list was stored in this hour. */
    public static boolean isListFresh(Activity activity) {
        int lastOpen = PreferenceManager.getDefaultSharedPreferences(activity).getInt("lastopen", 0);
        // getHours gives the local hour 0 to 23 and "lastopen" defaults to 0, so hour 0 never
        // counts as fresh; only the hour is compared, so a value of 14 stored yesterday is fresh
        // at 14 today.
        return lastOpen != 0 && lastOpen == new Date().getHours();
    }

    public static void download(Activity activity, a3.d_2 progress, a3.c_2 listener) {
        w2.e_2<Object> request = new w2.e_2<>(new w2.e_2.f_2<>(
                activity.getString(R.string.url_vpn_list), activity.getCacheDir().getPath(), "vpngate.csv"));
        request.A = progress;
        request.B = listener;
        b3.a.b().a(request);
    }

    /** Stores the servers of the downloaded file (none: the stored list stays) and opens StartAct. */
    public static void loadServerList(V_LoadingActivity activity, String fileName) {
        storeServerList(activity, fileName);
        activity.startActivity(new Intent(activity, StartAct.class));
        // Finishing removes the loading screen from the back stack.
        activity.finish();
    }

    public static void storeServerList(Activity activity, String fileName) {
        // The fresh path passes null: nothing is read and the stored list stays.
        if (fileName == null) {
            return;
        }
        try {
            new ServerDatabase(activity).importCsv(new File(activity.getCacheDir(), fileName));
        } catch (IOException e) {
            // A read failure is only logged; the caller still opens the next screen with whatever
            // list is stored.
            Log.e("Loading", "The server list could not be read", e);
        }
    }

    /** arg1 1: progress arg2 percent; arg1 0: the error text of string id arg2. */
    public static class ProgressHandler extends Handler {
        public final Activity activity;

        public ProgressHandler(Activity activity) {
            super(Looper.getMainLooper());
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            ProgressBar bar = activity.findViewById(R.id.progressBar);
            TextView text = activity.findViewById(R.id.progressText);
            if (msg.arg1 == 1) {
                bar.setProgress(msg.arg2);
            } else {
                // setText with an int looks it up as a string resource, so arg2 must be a valid
                // string id; every arg1 other than 1 lands here.
                text.setText(msg.arg2);
            }
        }
    }
}
