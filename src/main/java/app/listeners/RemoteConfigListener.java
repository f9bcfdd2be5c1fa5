/*
 * Applies fetched remote config when task.j() is true, and changes nothing otherwise. It sets the
 * activity's config flags, then, for each of five ad unit keys, compares the fetched value with
 * the copy held in AdConfig. When the two differ, it updates AdConfig and saves the value to
 * preferences under the same key. Afterwards it reloads ads through AdConfig and refreshes the
 * activity's ads.
 */
package app.listeners;

import android.content.SharedPreferences;

import com.brinedex.freevpn.securevpn.main_stap.activities.V_MainAct;

import c5.d_2;
import c5.i_2;

import app.config.AdConfig;

public class RemoteConfigListener implements d_2<Boolean> {

    public final V_MainAct activity;
    public final SharedPreferences preferences;

    public RemoteConfigListener(V_MainAct activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void a(i_2<Boolean> task) {
        if (task.j()) {
            // This call runs before any d lookup below reads a value.
            activity.remoteConfig.a();
            V_MainAct.configUpdated = true;
            activity.isConfigLoaded = true;
            activity.isConfigApplied = true;
            // The condition is always true, so this block runs on every task that passes the check
            // above.
            if (1 == 1) {
                // String concatenation turns a null from d into the text "null", so equals is
                // never called on a null reference.
                String admBanner = "" + activity.remoteConfig.d("google_native_banner");
                if (!admBanner.equals(AdConfig.nativeBannerId)) {
                    AdConfig.nativeBannerId = admBanner;
                    // Each changed key is written and committed on its own, so five changes mean
                    // five synchronous writes.
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("google_native_banner", admBanner);
                    editor.commit();
                }

                String nativeId = "" + activity.remoteConfig.d("google_native");
                if (!nativeId.equals(AdConfig.nativeId)) {
                    AdConfig.nativeId = nativeId;
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("google_native", nativeId);
                    editor.commit();
                }
                String smallBannerId = "" + activity.remoteConfig.d("google_small_banner");
                if (!smallBannerId.equals(AdConfig.smallBannerId)) {
                    AdConfig.smallBannerId = smallBannerId;
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("google_small_banner", smallBannerId);
                    editor.commit();
                }
                String admInterstitial = "" + activity.remoteConfig.d("google_inter");
                if (!admInterstitial.equals(AdConfig.interstitialId)) {
                    AdConfig.interstitialId = admInterstitial;
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("google_inter", admInterstitial);
                    editor.commit();

                }
                String admOpenApp = "" + activity.remoteConfig.d("AppOpen_Ad");
                if (!admOpenApp.equals(AdConfig.appOpenId)) {
                    AdConfig.appOpenId = admOpenApp;
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("AppOpen_Ad", admOpenApp);
                    editor.commit();

                }
                // Reached even when no id changed, so ads are reloaded and refreshed after every
                // passing task.
                AdConfig.loadAds(activity);
                activity.refreshAds();
            }

        }
    }
}
