/*
 * Checks the splash screen's timed navigation, its remote config handling and its storage
 * permission dialogs with Robolectric. Where the splash screen goes depends on the static
 * loadingShown flag and on the network state: the loading screen on a first online run, and the
 * start screen otherwise. Navigation comes after a six-second delay, which pausing cancels and
 * resuming posts again. Time is advanced with idle on the main looper, and started screens are
 * read one at a time with nextStarted.
 */
package com.brinedex.freevpn.securevpn;

import static com.brinedex.freevpn.securevpn.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.brinedex.freevpn.securevpn.main_stap.activities.StartAct;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_LoadingActivity;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;


import app.config.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * The permission pair passed to onRequestPermissionsResult; the rationale flag is set on the
     * first one.
     */
    public static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    @Test
    public void firstOnlineRunOpensLoadingScreenAfterSixSeconds() {
        V_SplashActivity.loadingShown = false;
        // Setup itself advances the clock, so the idle below subtracts the time already spent.
        long start = SystemClock.uptimeMillis();
        V_SplashActivity splash = Robolectric.buildActivity(V_SplashActivity.class).setup().get();
        // Brings the total to 5.9 s after start, when nothing has been started yet.
        idle(5900 - (SystemClock.uptimeMillis() - start));
        assertNull(nextStarted());
        // At 6.1 s the loading screen has been started.
        idle(200);
        assertEquals(V_LoadingActivity.class.getName(), className(nextStarted()));
        assertTrue(splash.isFinishing());
        // The screen height is recorded for sizing the loading screen's ad.
        assertTrue(V_SplashActivity.screenHeight > 0);
    }

    @Test
    public void offlineOpensStartScreenAndLeavesNoSplashToReturnTo() {
        // With no active network the start screen is chosen, even on a first run.
        offline();
        V_SplashActivity.loadingShown = false;
        V_SplashActivity splash = Robolectric.buildActivity(V_SplashActivity.class).setup().get();
        idle(6000);
        assertEquals(StartAct.class.getName(), className(nextStarted()));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void pauseCancelsAndResumeRepostsNavigation() {
        // Loading has already been shown, so the target is the start screen.
        V_SplashActivity.loadingShown = true;
        org.robolectric.android.controller.ActivityController<V_SplashActivity> splash =
                Robolectric.buildActivity(V_SplashActivity.class).setup().pause();
        // Well past six seconds while paused, yet nothing starts, so the pause removed the pending
        // navigation.
        idle(7000);
        assertNull(nextStarted());
        splash.resume();
        // After resume the start screen is expected within 2000 ms.
        idle(2000);
        assertEquals(StartAct.class.getName(), className(nextStarted()));
    }

    @Test
    public void remoteConfigWritesChangedIdToMemoryAndPreferences() throws Exception {
        // Points the remote config fetch at a temporary properties file that holds a new native
        // id.
        remoteConfig("google_native=native-from-remote\n");
        try {
            Robolectric.buildActivity(V_SplashActivity.class).setup();
            // The fetch completes off the main thread, so the test waits for the static id to
            // change.
            assertTrue(await(() -> "native-from-remote".equals(AdConfig.nativeId)));
            assertEquals("native-from-remote", PreferenceManager.getDefaultSharedPreferences(app())
                    .getString("google_native", null));
        } finally {
            // Cleared so that later tests fetch no remote values.
            System.clearProperty("remoteconfig.file");
        }
    }

    @Test
    public void deniedWithRationaleAsksAgainFromContinueDialog() {
        V_SplashActivity splash = Robolectric.buildActivity(V_SplashActivity.class).setup().get();
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[0], true);
        // Request code 1, with both results -1 (PERMISSION_DENIED).
        splash.onRequestPermissionsResult(1, STORAGE, new int[]{-1, -1});
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Give permission to access storage audio file", shadowOf(dialog).getMessage());
        // Continue requests the permissions again with the same code 1.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(1, shadowOf(splash).getLastRequestedPermission().requestCode);
    }

    @Test
    public void deniedForGoodSendsToSettingsOrExits() {
        V_SplashActivity splash = Robolectric.buildActivity(V_SplashActivity.class).setup().get();
        // Without the rationale flag, the dialog treats the denial as final.
        splash.onRequestPermissionsResult(1, STORAGE, new int[]{-1, -1});
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        // The positive button opens the app's details settings for result code 101 and marks the
        // splash as waiting.
        assertTrue(splash.waitingForPermission);
        org.robolectric.shadows.ShadowActivity.IntentForResult settings =
                shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(101, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());

        // The negative button leaves by finishing the splash.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(splash.isFinishing());

        // Once the permissions are granted, the result from settings leads on to the start screen
        // after the six-second delay, even with result code 0 (RESULT_CANCELED).
        shadowOf(app()).grantPermissions(STORAGE);
        splash.onActivityResult(101, 0, null);
        idle(6000);
        assertEquals(StartAct.class.getName(), className(nextStarted()));
    }
}
