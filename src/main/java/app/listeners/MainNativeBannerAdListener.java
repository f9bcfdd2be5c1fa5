/*
 * Renders each newly loaded native banner ad into the main screen's container. It hides the
 * loading layout, passes the ad held in the activity's currentNativeAd field to the release step,
 * and stores the new ad in that field. It then inflates a native ad view, fills its icon,
 * headline, body, media and call-to-action slots, and replaces the container's contents with it.
 * Because currentNativeAd is shared with the activity, each load releases the one it replaces.
 */
package app.listeners;

import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.brinedex.freevpn.securevpn.R;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_MainAct;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_SplashActivity;

import h4.b_2;

import app.utils.ViewUtils;

import app.model.lg;

public class MainNativeBannerAdListener implements b_2.b_3 {

    public final V_MainAct activity;
    public final FrameLayout container;

    public MainNativeBannerAdListener(V_MainAct activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void a(b_2 nativeAd) {
        activity.loadingLayout.setVisibility(View.GONE);

        // Release the previously loaded ad.
        b_2 previousAd = activity.currentNativeAd;
        if (previousAd != null) {
            lg previous = (lg) previousAd;
            try {
                // A RemoteException here is swallowed, so the new ad is still shown when releasing
                // the old one fails.
                previous.a.n();
            } catch (RemoteException e) {
                // ignored
            }
        }

        // Kept in the activity so the next load can release this ad in turn.
        activity.currentNativeAd = nativeAd;

        // The container and the native ad layout are reshown only when the container was hidden;
        // otherwise their visibility is left alone.
        if (container.getVisibility() == View.GONE) {
            container.setVisibility(View.VISIBLE);
            activity.nativeAdLayout.setVisibility(View.VISIBLE);
        }

        NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ads_native_google1, null);
        MediaView mediaView = (MediaView) ViewUtils.bindAdViews(
                nativeAdView,
                R.id.ad_app_icon,
                R.id.ad_headline,
                R.id.ad_body,
                R.id.ad_media
        );
        ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
        // The media view gets one fifth of the splash-recorded screen height, rounded down: 2400
        // pixels gives 480.
        layoutParams.height = V_SplashActivity.screenHeight / 5;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        ViewUtils.attachMediaView(mediaView, layoutParams, nativeAdView, mediaView, R.id.ad_call_to_action);
        lg loadedAd = (lg) nativeAd;
        // A missing icon removes the icon slot from the layout entirely (GONE).
        if (loadedAd.c == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ViewUtils.showIcon((ImageView) nativeAdView.getIconView(), loadedAd.c.b, nativeAdView, 0);
        }
        // When bindHeadline returns null the body is hidden but keeps its space; otherwise it is
        // shown with the text from nativeAd.a().
        if (ViewUtils.bindHeadline(nativeAd, (TextView) nativeAdView.getHeadlineView()) == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) ViewUtils.showBodyView(nativeAdView, 0)).setText(nativeAd.a());
        }
        // A null call-to-action text hides the button while keeping its space.
        if (nativeAd.b() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) ViewUtils.showCallToActionView(nativeAdView, 0)).setText(nativeAd.b());
        }
        // Registering the ad comes after all child views are filled.
        nativeAdView.setNativeAd(nativeAd);

        // Removing earlier views first keeps exactly one ad view in the container.
        container.removeAllViews();
        container.addView(nativeAdView);
    }
}
