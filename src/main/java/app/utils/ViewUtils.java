package app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.model.hu2;
import app.model.ht2;
import app.model.id;
import app.model.l1_2;
import app.model.lu2;
import app.model.m1_2;
import app.model.mg;
import app.model.ot2;
import app.model.p_2;
import h4.b_2;
import u3.c_2;
import u3.e_2;

/**
 * The steps the native-ad listeners share, and small view helpers.
 */
public class ViewUtils {
    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Registers the icon, headline and body views and returns the media view. */
    public static View bindAdViews(NativeAdView adView, int iconId, int headlineId, int bodyId,
                                   int mediaId) {
        adView.setIconView(adView.findViewById(iconId));
        adView.setHeadlineView(adView.findViewById(headlineId));
        adView.setBodyView(adView.findViewById(bodyId));
        return adView.findViewById(mediaId);
    }

    /** Sizes the media view, registers it and the call-to-action view. */
    public static void attachMediaView(View view, ViewGroup.LayoutParams params, NativeAdView adView,
                                       MediaView mediaView, int callToActionId) {
        view.setLayoutParams(params);
        adView.setMediaView(mediaView);
        adView.setCallToActionView(adView.findViewById(callToActionId));
    }

    public static void showIcon(ImageView iconView, Drawable icon, NativeAdView adView,
                                int visibility) {
        iconView.setImageDrawable(icon);
        adView.getIconView().setVisibility(visibility);
    }

    /** Sets the headline and returns the ad's body, null when it has none. */
    public static String bindHeadline(b_2 ad, TextView headlineView) {
        headlineView.setText(ad.c());
        return ad.a();
    }

    public static View showBodyView(NativeAdView adView, int visibility) {
        adView.getBodyView().setVisibility(visibility);
        return adView.getBodyView();
    }

    public static View showCallToActionView(NativeAdView adView, int visibility) {
        adView.getCallToActionView().setVisibility(visibility);
        return adView.getCallToActionView();
    }

    /** Loads one native ad for the id through the ad SDK, as the servers screen does. */
    public static void loadNativeAd(Context context, String adUnitId, b_2.b_3 listener,
                                    c_2 adListener) {
        try {
            p_2 loaderImpl = (p_2) new hu2(lu2.j.b, context, adUnitId, new id()).d(context, false);
            loaderImpl.B3(new mg(listener));
            loaderImpl.d2(new ht2(adListener));
            e_2 adLoader = new e_2(context, loaderImpl.b(), ot2.a);
            adLoader.c.d0(adLoader.a.a(adLoader.b, new m1_2(new l1_2())));
        } catch (RemoteException e) {
            r4.f_2.d4("Failed to load the native ad", e);
        }
    }
}
