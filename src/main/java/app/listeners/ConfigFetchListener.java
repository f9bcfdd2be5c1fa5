/*
 * Handles the result of an asynchronous task for the splash screen. When task.j() is true, it
 * calls remoteConfig.a() and raises three flags on V_SplashActivity. It then reads five string
 * keys from remoteConfig and copies each one into its static AdConfig field and into
 * SharedPreferences under the same key. A key is written only when its value differs from the
 * current field, and each write is committed on its own. AdConfig.loadAds runs only after all five
 * fields have been refreshed.
 */
package app.listeners;

import android.content.SharedPreferences;

import com.brinedex.freevpn.securevpn.main_stap.activities.V_SplashActivity;

import app.config.AdConfig;
import c5.d_2;
import c5.i_2;

public class ConfigFetchListener implements d_2<Boolean> {

    public final V_SplashActivity activity;
    public final SharedPreferences preferences;

    public ConfigFetchListener(V_SplashActivity activity, SharedPreferences pref) {
        this.activity = activity;
        this.preferences = pref;
    }

    @Override
    public void a(i_2<Boolean> task) {
        if (task.j()) {
            activity.remoteConfig.a();
            // These flags are set on every result where j() is true, whether or not any id
            // changed.
            V_SplashActivity.navigationStarted = true;
            activity.adFailed = true;
            activity.adLoaded = true;
            if (1 == 1) {
                // The "" + prefix always yields a String: a null from d becomes the text "null".
                // That keeps the equals call below from being made on a null reference.
                String nativeBannerId = "" + activity.remoteConfig.d("google_native_banner");
                // Comparing first skips the disk commit when the remote value matches the cached
                // one. For example, if both hold the same id, nothing is written.
                if (!nativeBannerId.equals(AdConfig.nativeBannerId)) {
                    AdConfig.nativeBannerId = nativeBannerId;
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("google_native_banner", nativeBannerId);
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
                String interId = "" + activity.remoteConfig.d("google_inter");
                if (!interId.equals(AdConfig.interstitialId)) {
                    AdConfig.interstitialId = interId;
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("google_inter", interId);
                    editor.commit();
                }
                String appOpenId = "" + activity.remoteConfig.d("AppOpen_Ad");
                if (!appOpenId.equals(AdConfig.appOpenId)) {
                    AdConfig.appOpenId = appOpenId;
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("AppOpen_Ad", appOpenId);
                    editor.commit();
                }
                // Called once per result where j() is true, after every id field has been synced.
                AdConfig.loadAds(activity);
            }
        }
    }
}
