/*
 * Robolectric tests for the main screen's navigation drawer, exit dialog, rate dialog and
 * remote-config handling. Each test starts from seeded servers and a freshly set-up V_MainAct; the
 * helpers open the drawer with the menu button, let its slide finish with settle, and click an
 * item by its visible title. The checks cover the intents each action starts, the drawer closing,
 * preference writes and the screen finishing.
 */
package com.brinedex.freevpn.securevpn;

import static com.brinedex.freevpn.securevpn.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.brinedex.freevpn.securevpn.main_stap.activities.V_Loading_secondActivity;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_MainAct;
import com.brinedex.freevpn.securevpn.main_stap.activities.Vpn_SettingsActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import app.config.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    /**
     * Rebuilt by setUp before every test, so dialog and drawer state never carry over between
     * tests.
     */
    public V_MainAct main;

    @Before
    public void setUp() throws Exception {
        seedServers();
        main = Robolectric.buildActivity(V_MainAct.class).setup().get();
    }

    /** Lets the drawer's slide finish: the drawer moves on draws, and the host draws no frames. */
    public void settle() {
        idle(1000);
        main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        idle(0);
    }

    /** Opens the drawer with the toolbar button and taps the item with that title. */
    public void tap(String title) {
        main.findViewById(R.id.img_menu).performClick();
        settle();
        // Failing here when the drawer did not open keeps the missing-item error below for items
        // that really are absent.
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));
        NavigationView drawer = main.findViewById(R.id.navigationView);
        // Only direct children of the NavigationView are searched, each cast to TextView; the
        // first whose text equals the title is clicked.
        for (int i = 0; i < drawer.getChildCount(); i++) {
            if (((TextView) drawer.getChildAt(i)).getText().toString().equals(title)) {
                drawer.getChildAt(i).performClick();
                return;
            }
        }
        // Reached only when no child matched, so a renamed item fails with its title in the
        // message.
        throw new AssertionError("No drawer item " + title);
    }

    @Test
    public void drawerItems() {
        tap("Home");
        settle();
        // Home only closes the drawer; settle lets the closing slide finish before the check.
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));

        tap("Settings");
        assertEquals(Vpn_SettingsActivity.class.getName(), className(nextStarted()));
        // The settings screen is built separately because the started intent is only recorded, not
        // launched.
        Vpn_SettingsActivity settings = Robolectric.buildActivity(Vpn_SettingsActivity.class).setup().get();
        settings.findViewById(R.id.img_back).performClick();
        assertTrue(settings.isFinishing());

        tap("Privacy policy");
        assertEquals("http://policy.example/", nextStarted().getDataString());
        settle();
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));

        tap("Rate us");
        assertEquals("market://details?id=" + main.getPackageName(), nextStarted().getDataString());

        tap("Share");
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + main.getPackageName()));

        // commit() writes synchronously, so the 7 is in place before the refresh runs; afterwards
        // it must read 0.
        PreferenceManager.getDefaultSharedPreferences(main).edit().putInt("lastopen", 7).commit();
        tap("Refresh servers");
        assertEquals(V_Loading_secondActivity.class.getName(), className(nextStarted()));
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(main).getInt("lastopen", -1));
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOpensExitDialogWhoseButtonEndsTheApp() throws Exception {
        main.onBackPressed();
        assertTrue(main.exitDialog.isShowing());
        // Reset first, since isExiting is static and only the exit button should set it.
        AdConfig.isExiting = false;
        main.exitDialog.findViewById(R.id.btnExit).performClick();
        assertTrue(await(() -> AdConfig.isExiting));
        assertFalse(main.exitDialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateDialogRateAndLater() throws Exception {
        main.findViewById(R.id.img_rate).performClick();
        assertTrue(main.rateDialog.isShowing());
        main.rateDialog.findViewById(R.id.btnLater).performClick();
        assertTrue(await(() -> !main.rateDialog.isShowing()));
        // Later must start no activity at all.
        assertEquals(null, nextStarted());

        main.findViewById(R.id.img_rate).performClick();
        main.rateDialog.findViewById(R.id.btnRate).performClick();
        assertTrue(await(() -> !main.rateDialog.isShowing()));
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(),
                nextStarted().getDataString());
    }

    @Test
    public void remoteConfigOnMainScreenWritesChangedIdAndReloadsAds() throws Exception {
        // The remote banner id must reach AdConfig and the stored preferences, and the main
        // screen's ad must be reloaded for it.
        remoteConfig("google_native_banner=banner-from-remote\ngoogle_native=native-main\n");
        try {
            V_MainAct screen = Robolectric.buildActivity(V_MainAct.class).setup().get();
            assertTrue(await(() -> screen.isConfigApplied));
            assertEquals("banner-from-remote", AdConfig.nativeBannerId);
            assertEquals("banner-from-remote", PreferenceManager.getDefaultSharedPreferences(app())
                    .getString("google_native_banner", null));
            // The reload is checked by the current ad belonging to the remote id; the loading
            // layout must be gone afterwards.
            assertTrue(await(() -> screen.currentNativeAd != null && "banner-from-remote".equals(screen.currentNativeAd.c())));
            assertEquals(View.GONE, screen.loadingLayout.getVisibility());
        } finally {
            // Clearing the property in finally keeps the remote values away from later tests even
            // when an assertion fails.
            System.clearProperty("remoteconfig.file");
        }
    }
}
