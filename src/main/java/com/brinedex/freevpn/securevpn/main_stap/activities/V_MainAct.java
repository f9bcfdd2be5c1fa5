/*
 * Main screen of the VPN flow. onCreate settles selectedServer (the intent's server, else the one
 * already held, else the stored row with the best quality and score), builds the drawer, the
 * disconnect, exit and rate dialogs and the click listeners, starts both native ad loads, and
 * starts a config fetch only when a network is connected. onResume redraws the server's country,
 * city, ip and flag and the button label. connect hands the server's decoded config to a new
 * service and records connectedServer for Connection_Acti_vpn.
 */
package com.brinedex.freevpn.securevpn.main_stap.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.Formatter;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.brinedex.freevpn.securevpn.R;
import com.google.android.material.navigation.NavigationView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.AdConfig;
import app.listeners.BaseVpnActivity;
import app.listeners.DisconnectClickListener;
import app.listeners.DismissClickListener;
import app.listeners.DismissDialogClickListener;
import app.listeners.ExitClickListener;
import app.listeners.MainAdListener;
import app.listeners.MainAdLoadListener;
import app.listeners.MainNativeAdListener;
import app.listeners.MainNativeBannerAdListener;
import app.listeners.RateAppClickListener;
import app.listeners.RemoteConfigListener;
import app.model.ServerInfo;
import app.ui.InsetsLayoutListener;
import app.ui.NavigationItemSelectedListener;
import app.utils.CountryNames;
import app.utils.ViewUtils;
import c5.e0_2;
import c5.t_2;
import de.blinkt.openvpn.core.OpenVPNService;
import q9.n_2;
import x7.f_2;

/**
 * The main screen: the chosen server, connect and disconnect, the drawer, two native ads.
 */
public class V_MainAct extends BaseVpnActivity {
    public static OpenVPNService vpnService;
    /**
     * Static, so the choice outlives this screen; a server passed in the intent replaces it.
     */
    public static ServerInfo selectedServer;
    public static int screenState;
    /**
     * Set, with uploadSpeed, by the connect button from n_2.bytesIn and n_2.bytesOut through
     * Formatter.formatFileSize just before the disconnect dialog shows.
     */
    public static String downloadSpeed;
    public static String uploadSpeed;
    public static boolean configUpdated;

    public DrawerLayout drawerLayout;
    public Dialog dialog;
    public Dialog exitDialog;
    public Dialog rateDialog;
    public Intent disconnectIntent;
    public final Map<String, String> serverCities = new HashMap<>();
    public f_2 remoteConfig;
    public boolean isConfigLoaded;
    public boolean isConfigApplied;

    public View adProgress, adLabel, adLayout;
    public View loadingLayout, nativeAdLayout, fallbackAdLayout;
    /**
     * currentNativeAd is the ad shown in the second slot; MainNativeBannerAdListener releases it
     * before storing each new one.
     */
    public h4.b_2 nativeAd, currentNativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The extra's key is ServerInfo's canonical class name, so senders must use that key.
        ServerInfo chosen = (ServerInfo) getIntent().getSerializableExtra(ServerInfo.class.getCanonicalName());
        if (chosen != null) {
            selectedServer = chosen;
        } else if (selectedServer == null) {
            // Asks for rows ordered by quality, then score, both descending, with "1" as the
            // limit: a quality-3 server with score 10 beats a quality-2 one with score 99. An
            // empty result leaves selectedServer null, and the connect button then does not call
            // connect.
            List<ServerInfo> best = databaseHelper.query(null, null, "quality DESC, score DESC", "1");
            selectedServer = best.isEmpty() ? null : best.get(0);
        }

        drawerLayout = findViewById(R.id.drawerLayout);
        NavigationView navigationView = findViewById(R.id.navigationView);
        navigationView.inflateMenu(R.menu.drawer_menu);
        navigationView.menuModel.callback = new NavigationItemSelectedListener(navigationView);
        navigationView.setNavigationItemSelectedListener(new NavigationListener(this));
        navigationView.getViewTreeObserver().addOnGlobalLayoutListener(new InsetsLayoutListener(navigationView));
        findViewById(R.id.img_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
        findViewById(R.id.layoutLocation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(V_MainAct.this, V_CountryActivity.class));
            }
        });
        findViewById(R.id.btnConnect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When n_2.e() is true the button only opens the disconnect dialog with the
                // current totals; otherwise it connects only if a server is selected.
                if (n_2.e()) {
                    downloadSpeed = Formatter.formatFileSize(V_MainAct.this, n_2.bytesIn);
                    uploadSpeed = Formatter.formatFileSize(V_MainAct.this, n_2.bytesOut);
                    dialog.show();
                } else if (selectedServer != null) {
                    connect();
                }
            }
        });

        // The dialogs are built once per creation and only shown later by the buttons, the back
        // key and the rate icon.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_disconnect);
        dialog.findViewById(R.id.btnDisconnect).setOnClickListener(new DisconnectClickListener(this));
        dialog.findViewById(R.id.btnCancel).setOnClickListener(new DismissClickListener(this));
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.dialog_exit);
        exitDialog.findViewById(R.id.btnExit).setOnClickListener(new ExitClickListener(this));
        rateDialog = new Dialog(this);
        rateDialog.setContentView(R.layout.dialog_rate_app);
        rateDialog.findViewById(R.id.btnRate).setOnClickListener(new RateAppClickListener(this));
        rateDialog.findViewById(R.id.btnLater).setOnClickListener(new DismissDialogClickListener(this));
        findViewById(R.id.img_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateDialog.show();
            }
        });

        adProgress = findViewById(R.id.adProgress);
        adLabel = findViewById(R.id.adLabel);
        adLayout = findViewById(R.id.adLayout);
        loadingLayout = findViewById(R.id.loadingLayout);
        nativeAdLayout = findViewById(R.id.nativeAdLayout);
        fallbackAdLayout = findViewById(R.id.fallbackAdLayout);
        // Runs after the ad views are assigned, since MainNativeBannerAdListener reads
        // loadingLayout and nativeAdLayout when its ad arrives.
        refreshAds();

        // When offline, remoteConfig is not created and no fetch starts.
        if (AdConfig.isOnline(this)) {
            remoteConfig = f_2.c();
            e0_2<Boolean> fetchTask = (e0_2<Boolean>) remoteConfig.b();
            fetchTask.b.b(new t_2<>(c5.k_2.a, new RemoteConfigListener(this,
                    PreferenceManager.getDefaultSharedPreferences(this))));
            fetchTask.p();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ServerInfo server = selectedServer;
        // Skipped when no server is selected, leaving the layout's texts and flag.
        if (server != null) {
            // The English name for the ISO code is preferred, with the server's countryName for
            // codes CountryNames lacks; the flag drawable is found by the lower-cased code, so
            // "DE" looks for a drawable named de, and getIdentifier gives 0 when there is none.
            String name = CountryNames.getCountryNames().get(server.countryCode);
            ((TextView) findViewById(R.id.countryName)).setText(name != null ? name : server.countryName);
            ((TextView) findViewById(R.id.textCity)).setText(server.city);
            ((TextView) findViewById(R.id.textIP)).setText(server.ip);
            ((ImageView) findViewById(R.id.flagImage)).setImageResource(getResources().getIdentifier(
                    server.countryCode.toLowerCase(), "drawable", getPackageName()));
        }
        ((TextView) findViewById(R.id.btnConnect)).setText(n_2.e() ? "Disconnect" : "Connect");
    }

    /** Starts the tunnel with the selected server's own config and opens the connected screen. */
    public void connect() {
        vpnService = new OpenVPNService();
        // Base64.decode throws IllegalArgumentException on bad input, and then connectedServer is
        // not set and no screen opens.
        vpnService.a(new String(Base64.decode(selectedServer.configData, Base64.DEFAULT)));
        connectedServer = selectedServer;
        startActivity(new Intent(this, Connection_Acti_vpn.class));
    }

    /** Loads both native ad slots again with the current ids. */
    public void refreshAds() {
        // The first slot uses AdConfig.nativeId and adContainer2 uses nativeBannerId, each with
        // its own loaded-ad and load-listener pair.
        FrameLayout first = findViewById(R.id.adContainer);
        FrameLayout second = findViewById(R.id.adContainer2);
        ViewUtils.loadNativeAd(this, AdConfig.nativeId, new MainNativeAdListener(this, first),
                new MainAdListener(this, first));
        ViewUtils.loadNativeAd(this, AdConfig.nativeBannerId, new MainNativeBannerAdListener(this, second),
                new MainAdLoadListener(this, second));
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first; otherwise the exit dialog shows instead of the screen
        // closing.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            exitDialog.show();
        }
    }

    /** The drawer's item listener: NavigationItemSelectedListener runs its items on activity. */
    public static class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {
        public final V_MainAct activity;

        public NavigationListener(V_MainAct activity) {
            this.activity = activity;
        }
    }
}
