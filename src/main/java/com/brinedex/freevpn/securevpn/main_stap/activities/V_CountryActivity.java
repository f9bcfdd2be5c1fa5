/*
 * Lists each country that has stored servers and opens V_ServersListActi for the tapped one. After
 * starting a native banner load, onCreate reads one row per country code from servers_table,
 * sorted by the stored long name, and fills countryCodes and countryNames in step, so position i
 * means the same country in both lists, which the adapter and the click handler rely on.
 */
package com.brinedex.freevpn.securevpn.main_stap.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brinedex.freevpn.securevpn.R;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.config.AdConfig;
import app.listeners.BaseVpnActivity;
import app.listeners.CountryAdLoadFailListener;
import app.listeners.CountryNativeAdListener;
import app.servers.CountryAdapter;
import app.utils.CountryNames;
import app.utils.ViewUtils;

/**
 * The countries that have stored servers; a tap opens that country's servers.
 */
public class V_CountryActivity extends BaseVpnActivity {
    public NativeAdLayout nativeAdLayout;
    public FrameLayout googleAdFrame;
    public TextView facebookBannerText;
    public final List<String> countryNames = new ArrayList<>();
    public final List<String> countryCodes = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country);
        nativeAdLayout = findViewById(R.id.native_banner_ad_layout_facebook);
        googleAdFrame = findViewById(R.id.frame_layout_google);
        facebookBannerText = findViewById(R.id.text_view_facebook_native_banner);
        ViewUtils.loadNativeAd(this, AdConfig.nativeBannerId, new CountryNativeAdListener(this),
                new CountryAdLoadFailListener(this));
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Map<String, String> names = CountryNames.getCountryNames();
        // The distinct query grouped by countryShort yields one row per code; try-with-resources
        // closes the cursor even when reading throws.
        try (Cursor cursor = databaseHelper.getReadableDatabase().query(true, "servers_table",
                new String[]{"countryShort", "countryLong"}, null, null, "countryShort", null,
                "countryLong", null)) {
            while (cursor.moveToNext()) {
                String code = cursor.getString(0);
                countryCodes.add(code);
                // A code found in CountryNames gets its English name, and any other code keeps the
                // stored countryLong; since rows are sorted by countryLong, a replaced name can
                // look out of alphabetical order.
                countryNames.add(names.containsKey(code) ? names.get(code) : cursor.getString(1));
            }
        }
        ListView list = findViewById(R.id.list);
        list.setAdapter(new CountryAdapter(this, countryNames, countryCodes));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(V_CountryActivity.this, V_ServersListActi.class);
                // Name and code come from the same position, so the next screen gets a matching
                // pair.
                intent.putExtra("country", countryNames.get(position));
                intent.putExtra("country_code", countryCodes.get(position));
                startActivity(intent);
            }
        });
    }
}
