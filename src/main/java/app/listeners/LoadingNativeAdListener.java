/*
 * Renders a loaded native ad into the loading activity's adContainer. When an ad arrives, a()
 * hides adLoadingView, releases any earlier ad, and stores the new one in activity.nativeAd. It
 * then inflates ads_native_google1 and binds the icon, headline, body, media and call-to-action
 * through ViewUtils helpers. Finally it swaps the finished view into the container. Missing assets
 * are hidden rather than left empty.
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
import com.brinedex.freevpn.securevpn.main_stap.activities.V_LoadingActivity;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_SplashActivity;

import app.utils.ViewUtils;
import app.model.lg;

public class LoadingNativeAdListener implements h4.b_2.b_3 {

	public final V_LoadingActivity activity;
	public final FrameLayout adContainer;


	public LoadingNativeAdListener(V_LoadingActivity activity, FrameLayout adContainer) {
		this.activity = activity;
		this.adContainer = adContainer;
	}

	@Override
	public void a(h4.b_2 ad) {

        activity.adLoadingView.setVisibility(View.GONE);

		// A RemoteException while releasing the old ad is ignored, so the new ad is still stored
		// and shown.
		if (activity.nativeAd != null) {
			// Destroy the previously shown ad
			try {
				((lg) activity.nativeAd).a.n();
			} catch (RemoteException e) {
			}
		}
		activity.nativeAd = ad;



		// Only a GONE container is revealed; one that is INVISIBLE stays invisible.
		if(adContainer.getVisibility() == View.GONE){
			adContainer.setVisibility(View.VISIBLE);
			activity.adLayout.setVisibility(View.VISIBLE);
		}


		NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ads_native_google1, null);

		MediaView mediaView = (MediaView) ViewUtils.bindAdViews(adView, R.id.ad_app_icon, R.id.ad_headline, R.id.ad_body, R.id.ad_media);

		ViewGroup.LayoutParams viewParam = mediaView.getLayoutParams();
		// The media height is a fifth of the screen height, so 1000 gives 200. A width of -1 is
		// MATCH_PARENT.
		viewParam.height = V_SplashActivity.screenHeight / 5;
		viewParam.width = -1;

		ViewUtils.attachMediaView(mediaView, viewParam, adView, mediaView, R.id.ad_call_to_action);

		// The cast assumes every ad is an lg. When its c is null, the icon is collapsed with GONE.
		if (((lg) ad).c == null) {
			adView.getIconView().setVisibility(View.GONE);
		} else {
			ViewUtils.showIcon((ImageView) adView.getIconView(), ((lg) ad).c.b, adView, 0);
		}


		if (ViewUtils.bindHeadline(ad, (TextView) adView.getHeadlineView()) == null) {
			// INVISIBLE, unlike GONE, keeps the body's space, so the layout does not shift.
			adView.getBodyView().setVisibility(View.INVISIBLE);
		} else {

			((TextView) ViewUtils.showBodyView(adView, 0)).setText(ad.a());
		}

		if (ad.b() == null) {
			// The button keeps its slot when there is no call-to-action text.
			adView.getCallToActionView().setVisibility(View.INVISIBLE);
		} else {

			((Button) ViewUtils.showCallToActionView(adView, 0)).setText(ad.b());

		}


		// The ad is attached only after every asset view has been filled.
		adView.setNativeAd(ad);

		// Clearing first leaves exactly one ad view in the container.
		adContainer.removeAllViews();
		adContainer.addView(adView);

	}


}
