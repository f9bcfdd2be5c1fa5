/*
 * Shows the settings layout and closes itself when the back image is tapped.
 */
package com.brinedex.freevpn.securevpn.main_stap.activities;

import android.os.Bundle;
import android.view.View;

import com.brinedex.freevpn.securevpn.R;

import l.j_2;

/**
 * The settings screen: its title and a back button.
 */
public class Vpn_SettingsActivity extends j_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the lookup below finds no view and
        // setting its listener throws.
        setContentView(R.layout.activity_settings);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
