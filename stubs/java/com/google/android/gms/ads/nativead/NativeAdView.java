package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for the ad SDK's native ad view: a frame that keeps its asset views and its ad. */
public class NativeAdView extends FrameLayout {
    public View headlineView, bodyView, callToActionView, iconView, mediaView;
    public h4.b_2 nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) { headlineView = view; }

    public View getHeadlineView() { return headlineView; }

    public void setBodyView(View view) { bodyView = view; }

    public View getBodyView() { return bodyView; }

    public void setCallToActionView(View view) { callToActionView = view; }

    public View getCallToActionView() { return callToActionView; }

    public void setIconView(View view) { iconView = view; }

    public View getIconView() { return iconView; }

    public void setMediaView(MediaView view) { mediaView = view; }

    /**
     * Only stores the ad here, while the ad SDK's NativeAdView also registers it with the asset
     * views for click and impression tracking.
     */
    public void setNativeAd(h4.b_2 ad) { nativeAd = ad; }
}
