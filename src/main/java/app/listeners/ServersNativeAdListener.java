/*
 * Fills the server list's Google native layout with the ad it receives. It hides the Facebook
 * layout and ad text, shows the Google layout, then inflates ads_native_google and fills it
 * through populateNativeAdView.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.brinedex.freevpn.securevpn.R;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_ServersListActi;

import h4.b_2;

public class ServersNativeAdListener implements b_2.b_3 {
    public final V_ServersListActi activity;

    public ServersNativeAdListener(V_ServersListActi activity) {
        this.activity = activity;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void a(b_2 unifiedNativeAd) {
        activity.facebookNativeAdLayout.setVisibility(View.GONE);
        activity.nativeAdText.setVisibility(View.GONE);
        activity.googleNativeAdLayout.setVisibility(View.VISIBLE);
        // Exceptions are swallowed. Because removeAllViews follows population, a failure leaves
        // the earlier ad view in place instead of an empty layout.
        try {
            NativeAdView adView = (NativeAdView)
                    activity.getLayoutInflater().inflate(R.layout.ads_native_google, null);
            V_ServersListActi.populateNativeAdView(unifiedNativeAd, adView);
            activity.googleNativeAdLayout.removeAllViews();
            activity.googleNativeAdLayout.addView(adView);
        } catch (Exception e) {
        }
    }
}
