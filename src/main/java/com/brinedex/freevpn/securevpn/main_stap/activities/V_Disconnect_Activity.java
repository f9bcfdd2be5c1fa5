/*
 * Summary screen after a disconnect: it shows the download, upload, city and ip string extras of
 * its intent, loads one native ad into adContainer, and may show a rating dialog. The dialog is
 * built only while the default preferences hold no true "rate" value and AdConfig.ratingDismissed
 * is false; its rating bar and its submit, later and share buttons each get a listener, and only
 * the submit listener receives a preferences editor.
 */
package com.brinedex.freevpn.securevpn.main_stap.activities;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.brinedex.freevpn.securevpn.R;

import app.config.AdConfig;
import app.listeners.DisconnectAdLoadFailListener;
import app.listeners.DisconnectNativeAdListener;
import app.listeners.RateDialogClickListener;
import app.listeners.RateLaterClickListener;
import app.listeners.RatingChangeListener;
import app.listeners.ShareClickListener;
import app.utils.ViewUtils;
import l.j_2;

/**
 * The summary after a disconnect: download, upload, city and ip, a rating dialog until the user
 * rated or put it off, and a native ad.
 */
public class V_Disconnect_Activity extends j_2 {
    public View mainFrame;
    public View tempBigFrame;
    public h4.b_2 nativeAdHolder;
    public Dialog rateDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disconnect);
        mainFrame = findViewById(R.id.mainFrame);
        tempBigFrame = findViewById(R.id.tempBigFrame);
        ((TextView) findViewById(R.id.textDownload)).setText(getIntent().getStringExtra("download"));
        ((TextView) findViewById(R.id.textUpload)).setText(getIntent().getStringExtra("upload"));
        ((TextView) findViewById(R.id.textCity)).setText(getIntent().getStringExtra("city"));
        ((TextView) findViewById(R.id.textIP)).setText(getIntent().getStringExtra("ip"));
        FrameLayout adContainer = findViewById(R.id.adContainer);
        // Uses the same id, AdConfig.nativeId, as the main screen's first ad slot.
        ViewUtils.loadNativeAd(this, AdConfig.nativeId, new DisconnectNativeAdListener(this, adContainer),
                new DisconnectAdLoadFailListener(this, adContainer));

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // "rate" is stored and lasts across launches, while ratingDismissed is a static field that
        // lasts only while the process lives, so a true ratingDismissed hides the dialog only
        // until the process ends.
        if (!preferences.getBoolean("rate", false) && !AdConfig.ratingDismissed) {
            rateDialog = new Dialog(this);
            rateDialog.setContentView(R.layout.dialog_rating);
            ((RatingBar) rateDialog.findViewById(R.id.ratingBar))
                    .setOnRatingBarChangeListener(new RatingChangeListener(this));
            rateDialog.findViewById(R.id.btnSubmit).setOnClickListener(
                    new RateDialogClickListener(this, preferences.edit(), rateDialog));
            rateDialog.findViewById(R.id.btnLater).setOnClickListener(
                    new RateLaterClickListener(this, rateDialog));
            rateDialog.findViewById(R.id.btnShare).setOnClickListener(
                    new ShareClickListener(this, rateDialog));
            rateDialog.show();
        }
    }
}
