/*
 * Renders an ad into a container supplied by the disconnect screen. Each call hides mainFrame and
 * calls a.n() on the ad held in nativeAdHolder before storing the new one. If the container is
 * gone, it reveals it together with tempBigFrame. It then inflates ads_native_google1, binds icon,
 * headline, body, media and call-to-action through ViewUtils, and swaps the view into the
 * container.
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
import com.brinedex.freevpn.securevpn.main_stap.activities.V_Disconnect_Activity;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_SplashActivity;

import app.utils.ViewUtils;
import h4.b_2;
import app.model.lg;

public class DisconnectNativeAdListener implements b_2.b_3 {
    public final V_Disconnect_Activity activity;
    public final FrameLayout container;

    public DisconnectNativeAdListener(V_Disconnect_Activity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void a(b_2 ad) {
        activity.mainFrame.setVisibility(View.GONE);
        b_2 previousAd = activity.nativeAdHolder;
        if (previousAd != null) {
            // release the ad shown before
            lg previousImpl = (lg) previousAd;
            // A RemoteException from n() is ignored, so the new ad is still stored below.
            try {
                previousImpl.a.n();
            } catch (RemoteException e) {
            }
        }
        activity.nativeAdHolder = ad;
        // This acts only on GONE; an INVISIBLE container keeps its state.
        if (container.getVisibility() == View.GONE) {
            container.setVisibility(View.VISIBLE);
            activity.tempBigFrame.setVisibility(View.VISIBLE);
        }
        NativeAdView adView = (NativeAdView) activity
                .getLayoutInflater()
                .inflate(R.layout.ads_native_google1, null);
        MediaView mediaView = (MediaView) ViewUtils.bindAdViews(adView, R.id.ad_app_icon, R.id.ad_headline, R.id.ad_body, R.id.ad_media);
        ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
        // The media height is a fifth of the screen height recorded by the splash screen. For
        // example, 2000 px gives 400 px, and integer division drops any remainder.
        layoutParams.height = V_SplashActivity.screenHeight / 5;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        ViewUtils.attachMediaView(mediaView, layoutParams, adView, mediaView, R.id.ad_call_to_action);
        lg adImpl = (lg) ad;
        // With no c value, the icon view is hidden instead of bound.
        if (adImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ViewUtils.showIcon((ImageView) adView.getIconView(), adImpl.c.b, adView, 0);
        }
        // When bindHeadline returns null, the body view is made INVISIBLE so it keeps its layout
        // space. Otherwise it is shown with ad.a() as its text.
        if (ViewUtils.bindHeadline(ad, (TextView) adView.getHeadlineView()) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) ViewUtils.showBodyView(adView, 0)).setText(ad.a());
        }
        // A null b() hides the button but keeps its space, so the layout does not shift.
        if (ad.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) ViewUtils.showCallToActionView(adView, 0)).setText(ad.b());
        }
        adView.setNativeAd(ad);
        // Clearing first keeps exactly one ad view in the container across repeated loads.
        container.removeAllViews();
        container.addView(adView);
    }
}
