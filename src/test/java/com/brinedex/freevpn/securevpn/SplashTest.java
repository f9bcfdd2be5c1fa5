package com.brinedex.freevpn.securevpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.brinedex.freevpn.securevpn.main_stap.activities.StartAct;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_LoadingActivity;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void firstOnlineRunOpensLoadingScreen() {
        V_SplashActivity.loadingShown = false;
        long t0 = android.os.SystemClock.uptimeMillis();
        ActivityController<V_SplashActivity> splash = Robolectric.buildActivity(V_SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5900 - (android.os.SystemClock.uptimeMillis() - t0)));
        assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(V_LoadingActivity.class.getName(),
                shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        assertTrue(V_SplashActivity.screenHeight > 0);
    }

    @Test
    public void offlineOpensStartScreen() {
        ConnectivityManager cm = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivityController<V_SplashActivity> splash = Robolectric.buildActivity(V_SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(StartAct.class.getName(),
                shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
