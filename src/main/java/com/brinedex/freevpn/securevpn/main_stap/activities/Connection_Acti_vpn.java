/*
 * Shows the server the tunnel was started with and a native ad. The server comes from the static
 * BaseVpnActivity.connectedServer, which V_MainAct.connect sets just before opening this screen,
 * and ViewUtils.loadNativeAd fills adContainer through a loaded-ad listener and a load listener.
 */
package com.brinedex.freevpn.securevpn.main_stap.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brinedex.freevpn.securevpn.R;

import app.config.AdConfig;
import app.listeners.BaseVpnActivity;
import app.listeners.ConnectionAdLoadListener;
import app.listeners.ConnectionNativeAdListener;
import app.model.ServerInfo;
import app.utils.ViewUtils;
import l.j_2;

/**
 * The connected screen: the server of the tunnel and a native ad.
 */
public class Connection_Acti_vpn extends j_2 {
    public View frameMain;
    public View tempBigLayout;
    public h4.b_2 adHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connection);
        frameMain = findViewById(R.id.frameMain);
        tempBigLayout = findViewById(R.id.tempBigLayout);
        ServerInfo server = BaseVpnActivity.connectedServer;
        // connectedServer is null when no connect has run in this process; the text then stays as
        // the layout has it.
        if (server != null) {
            ((TextView) findViewById(R.id.textServer)).setText(
                    server.countryName + "\n" + server.hostName + "\n" + server.ip);
        }
        FrameLayout adContainer = findViewById(R.id.adContainer);
        ViewUtils.loadNativeAd(this, AdConfig.nativeId, new ConnectionNativeAdListener(this, adContainer),
                new ConnectionAdLoadListener(this, adContainer));
    }
}
