package app.config;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brinedex.freevpn.securevpn.App_class;

/**
 * The ad unit ids (built in: the published AdMob test ids; stored and remote values replace them)
 * and the app's ad and rating state.
 */
public class AdConfig {
    public static String nativeBannerId = "ca-app-pub-3940256099942544/2247696110";
    public static String nativeId = "ca-app-pub-3940256099942544/2247696110";
    public static String smallBannerId = "ca-app-pub-3940256099942544/6300978111";
    public static String interstitialId = "ca-app-pub-3940256099942544/1033173712";
    public static String appOpenId = "ca-app-pub-3940256099942544/9257395921";

    public static boolean splashActive;
    public static boolean isExiting;
    public static int ratingCount;
    public static boolean ratingDismissed;

    public static boolean isOnline(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Reloads the app-open ad with the current ids. */
    public static void loadAds(Activity activity) {
        App_class.instance.openAppAds.loadAd();
    }
}
