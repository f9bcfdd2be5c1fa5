/*
 * Robolectric tests for native and app-open ads on the start, main, connected, server-list and
 * splash screens. Each test writes the ad unit ids into AdConfig's static fields before building
 * an activity and calls idle(0) between building and asserting. The native tests check how each
 * screen fills its ad container, sizes the media view and toggles its placeholder layouts on
 * success and on failure; the last test follows an app-open ad from loading through showing to
 * reloading.
 */
package com.brinedex.freevpn.securevpn;

import static com.brinedex.freevpn.securevpn.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brinedex.freevpn.securevpn.main_stap.activities.Connection_Acti_vpn;
import com.brinedex.freevpn.securevpn.main_stap.activities.Open_app_Ads;
import com.brinedex.freevpn.securevpn.main_stap.activities.StartAct;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_MainAct;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_ServersListActi;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_SplashActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.AdConfig;
import app.listeners.StartAdLoadFailListener;
import app.listeners.StartNativeAdListener;
import app.model.lg;
import app.utils.ViewUtils;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void startScreenShowsItsNativeAdAndDestroysTheOldOne() {
        // The assertions below tell which load produced an ad by its unit id, which comes back as
        // the headline.
        AdConfig.nativeId = "unit-start";
        // screenHeight is static and read when the screens size the media view, so it is set
        // before the activity is built; the 400 asserted below is for a height of 2000.
        V_SplashActivity.screenHeight = 2000;
        StartAct start = Robolectric.buildActivity(StartAct.class).setup().get();
        idle(0);
        FrameLayout container = start.findViewById(R.id.adContainer);
        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        assertEquals("unit-start", ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals("Test ad", ((TextView) adView.getBodyView()).getText().toString());
        assertEquals("Open", ((Button) adView.getCallToActionView()).getText().toString());
        // The start screen removes the icon from layout (GONE), unlike the server list below,
        // which keeps its space (INVISIBLE).
        assertEquals(View.GONE, adView.getIconView().getVisibility());
        assertEquals(400, adView.findViewById(R.id.ad_media).getLayoutParams().height);
        // On success the ad layout takes the place of the main frame: frameMain hidden,
        // tempBigLayout shown.
        assertEquals(View.GONE, start.frameMain.getVisibility());
        assertEquals(View.VISIBLE, start.tempBigLayout.getVisibility());

        // The holder from the first load is kept so the reload can be checked for destroying its
        // ad.
        lg first = (lg) start.adHolder;
        // A second load into the same container: the earlier ad must be destroyed, the container
        // must hold only the new view, and adHolder must now belong to the new unit.
        ViewUtils.loadNativeAd(start, "unit-again", new StartNativeAdListener(start, container),
                new StartAdLoadFailListener(start, container));
        idle(0);
        assertTrue(first.a.destroyed);
        assertEquals(1, container.getChildCount());
        assertEquals("unit-again", start.adHolder.c());
    }

    @Test
    public void mainAndConnectedScreensSizeTheMediaToTheScreen() throws Exception {
        seedServers();
        AdConfig.nativeId = "unit-connected";
        AdConfig.nativeBannerId = "unit-main";
        V_SplashActivity.screenHeight = 2000;
        V_MainAct main = Robolectric.buildActivity(V_MainAct.class).setup().get();
        Connection_Acti_vpn connected = Robolectric.buildActivity(Connection_Acti_vpn.class).setup().get();
        idle(0);
        View mainMedia = main.findViewById(R.id.adContainer2).findViewById(R.id.ad_media);
        assertEquals(400, mainMedia.getLayoutParams().height);
        assertEquals(400, connected.findViewById(R.id.ad_media).getLayoutParams().height);
    }

    @Test
    public void startScreenAdFailureShowsTheAdArea() {
        // With this id the load is expected to fail: the container stays empty but visible, and
        // frameMain is not hidden.
        AdConfig.nativeId = "null";
        StartAct start = Robolectric.buildActivity(StartAct.class).setup().get();
        idle(0);
        FrameLayout container = start.findViewById(R.id.adContainer);
        assertEquals(0, container.getChildCount());
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.VISIBLE, start.tempBigLayout.getVisibility());
        assertEquals(View.VISIBLE, start.frameMain.getVisibility());
    }

    @Test
    public void serverScreenLoadsThroughItsOwnCode() {
        AdConfig.nativeBannerId = "unit-servers";
        // create() only: the server screen must have its ad in place without being started or
        // resumed.
        V_ServersListActi servers = Robolectric.buildActivity(V_ServersListActi.class).create().get();
        idle(0);
        assertEquals(View.GONE, servers.nativeAdText.getVisibility());
        NativeAdView adView = (NativeAdView) servers.googleNativeAdLayout.getChildAt(0);
        assertEquals("unit-servers", ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals(View.INVISIBLE, adView.getIconView().getVisibility());

        // An empty id must skip the ad: the fallback text shows and the ad layout stays visible
        // but empty.
        AdConfig.nativeBannerId = "";
        servers = Robolectric.buildActivity(V_ServersListActi.class).create().get();
        idle(0);
        assertEquals(View.VISIBLE, servers.nativeAdText.getVisibility());
        assertEquals(View.VISIBLE, servers.googleNativeAdLayout.getVisibility());
        assertEquals(0, servers.googleNativeAdLayout.getChildCount());
    }

    @Test
    public void appOpenAdLoadsShowsInForegroundAndReloads() {
        // isShowingAd is static, so it is reset to keep state from earlier tests out of the checks
        // below.
        Open_app_Ads.isShowingAd = false;
        AdConfig.appOpenId = "";
        // An empty app-open id loads nothing, so appOpenAd stays null.
        AdConfig.loadAds(null);
        idle(0);
        assertNull(Open_app_Ads.appOpenAd);
        AdConfig.appOpenId = "unit-open";
        AdConfig.loadAds(null);
        idle(0);
        AppOpenAd loaded = Open_app_Ads.appOpenAd;
        assertEquals("unit-open", loaded.adUnitId);
        Robolectric.buildActivity(V_SplashActivity.class).setup();
        // The splash screen must not show the loaded ad.
        assertFalse(Open_app_Ads.isShowingAd);

        // With the started-activity count at 0, starting the next activity is what brings the ad
        // on screen.
        App_class.instance.openAppAds.startedActivities = 0;
        Robolectric.buildActivity(StartAct.class).create().start();
        assertTrue(Open_app_Ads.isShowingAd);
        idle(0);
        // Once queued work runs the ad is closed, and a fresh ad object must have replaced the one
        // just shown.
        assertFalse(Open_app_Ads.isShowingAd);
        assertNotNull(Open_app_Ads.appOpenAd);
        assertNotSame(loaded, Open_app_Ads.appOpenAd);
    }
}
