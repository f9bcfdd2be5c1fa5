/*
 * Shows a loaded native ad in the second loading activity's adContainer. It follows the same steps
 * as the first loading screen. It hides adLoadingView, releases the previous ad and keeps the new
 * one in nativeAd. Then it inflates ads_native_google1, sizes the media view and binds icon,
 * headline, body and call-to-action. Assets the ad lacks are hidden.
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
import com.brinedex.freevpn.securevpn.main_stap.activities.V_Loading_secondActivity;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_SplashActivity;

import app.utils.ViewUtils;
import app.model.lg;

public class SecondLoadingNativeAdListener implements h4.b_2.b_3 {


	public final V_Loading_secondActivity activity;
	public final FrameLayout adContainer;

	public SecondLoadingNativeAdListener(V_Loading_secondActivity activity, FrameLayout adContainer) {
		this.activity = activity;
		this.adContainer = adContainer;
	}

	@Override
	public void a(h4.b_2 ad) {

        activity.adLoadingView.setVisibility(View.GONE);

		// Only one ad is kept per activity. The old one is released before being replaced, and a
		// RemoteException from that is ignored.
		if (activity.nativeAd != null) {
			// Destroy the previously shown ad
			try {
				((lg) activity.nativeAd).a.n();
			} catch (RemoteException e) {
			}
		}
		activity.nativeAd = ad;



		// A container that is merely INVISIBLE is not revealed by this check.
		if(adContainer.getVisibility() == View.GONE){
			adContainer.setVisibility(View.VISIBLE);
			activity.adLayout.setVisibility(View.VISIBLE);
		}


		NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ads_native_google1, null);

		MediaView mediaView = (MediaView) ViewUtils.bindAdViews(adView, R.id.ad_app_icon, R.id.ad_headline, R.id.ad_body, R.id.ad_media);

		ViewGroup.LayoutParams viewParam = mediaView.getLayoutParams();
		// A fifth of the screen height sets the media height, so 500 gives 100. -1 makes the width
		// MATCH_PARENT.
		viewParam.height = V_SplashActivity.screenHeight / 5;
		viewParam.width = -1;

		ViewUtils.attachMediaView(mediaView, viewParam, adView, mediaView, R.id.ad_call_to_action);

		// The cast requires the ad to be an lg. A null c collapses the icon view.
		if (((lg) ad).c == null) {
			adView.getIconView().setVisibility(View.GONE);
		} else {
			ViewUtils.showIcon((ImageView) adView.getIconView(), ((lg) ad).c.b, adView, 0);
		}


		if (ViewUtils.bindHeadline(ad, (TextView) adView.getHeadlineView()) == null) {
			// INVISIBLE keeps the body's space in the layout when the headline binding returns
			// null.
			adView.getBodyView().setVisibility(View.INVISIBLE);
		} else {

			((TextView) ViewUtils.showBodyView(adView, 0)).setText(ad.a());
		}

		if (ad.b() == null) {
			// Without call-to-action text, the button is hidden but its slot is kept.
			adView.getCallToActionView().setVisibility(View.INVISIBLE);
		} else {

			((Button) ViewUtils.showCallToActionView(adView, 0)).setText(ad.b());

		}


		// The ad is set after all asset views are filled.
		adView.setNativeAd(ad);

		// Removing old views first keeps a single ad view in the container.
		adContainer.removeAllViews();
		adContainer.addView(adView);

	}
}
