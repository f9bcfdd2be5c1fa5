/*
 * Robolectric tests for the disconnect screen, which shows the download, upload, city and IP
 * passed as extras and opens a rating dialog. open builds the screen from one fixed intent; the
 * tests drive the dialog's submit, later and share buttons and check the toasts, the stored "rate"
 * flag, the started intents and whether a later screen opens the dialog again.
 */
package com.brinedex.freevpn.securevpn;

import static com.brinedex.freevpn.securevpn.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.RatingBar;
import android.widget.TextView;

import com.brinedex.freevpn.securevpn.main_stap.activities.V_Disconnect_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.config.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class DisconnectTest {
    @Before
    public void setUp() {
        // ratingDismissed is static and the Later test sets it, so it is reset to keep each new
        // screen's dialog showing.
        AdConfig.ratingDismissed = false;
    }

    public V_Disconnect_Activity open() {
        Intent intent = new Intent(app(), V_Disconnect_Activity.class)
                .putExtra("download", "12 MB").putExtra("upload", "3 MB")
                .putExtra("city", "Seoul").putExtra("ip", "198.51.100.21");
        return Robolectric.buildActivity(V_Disconnect_Activity.class, intent).setup().get();
    }

    public void rateAndSubmit(int stars, String toast) {
        V_Disconnect_Activity screen = open();
        ((RatingBar) screen.rateDialog.findViewById(R.id.ratingBar)).setRating(stars);
        // Setting the rating must copy the stars into AdConfig.ratingCount at once, before submit
        // is pressed.
        assertEquals(stars, AdConfig.ratingCount);
        screen.rateDialog.findViewById(R.id.btnSubmit).performClick();
        // The stored "rate" flag is what keeps the dialog from opening on later screens.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app()).getBoolean("rate", false));
        // The toast wording depends on the stars: 4 gets the good-rating text, 2 the plain one.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals("market://details?id=" + screen.getPackageName(), nextStarted().getDataString());
        assertFalse(screen.rateDialog.isShowing());
    }

    @Test
    public void showsTheExtras() {
        V_Disconnect_Activity screen = open();
        assertEquals("12 MB", ((TextView) screen.findViewById(R.id.textDownload)).getText().toString());
        assertEquals("3 MB", ((TextView) screen.findViewById(R.id.textUpload)).getText().toString());
        assertEquals("Seoul", ((TextView) screen.findViewById(R.id.textCity)).getText().toString());
        assertEquals("198.51.100.21", ((TextView) screen.findViewById(R.id.textIP)).getText().toString());
        assertTrue(screen.rateDialog.isShowing());
    }

    @Test
    public void goodRatingIsStoredAndOpensStore() {
        rateAndSubmit(4, "Thanks For Good Rating");
        // With the flag stored, a new screen creates no rating dialog at all.
        assertNull(open().rateDialog);
    }

    @Test
    public void lowRatingIsStoredAndOpensStore() {
        rateAndSubmit(2, "Thanks For Rating");
    }

    @Test
    public void laterPutsTheDialogOffForTheSession() {
        V_Disconnect_Activity screen = open();
        screen.rateDialog.findViewById(R.id.btnLater).performClick();
        assertFalse(screen.rateDialog.isShowing());
        // Later sets only the static session flag, not the stored preference, yet that alone
        // leaves the next screen without a dialog.
        assertTrue(AdConfig.ratingDismissed);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app()).getBoolean("rate", false));
        assertNull(open().rateDialog);
    }

    @Test
    public void shareOffersAStoreLink() {
        V_Disconnect_Activity screen = open();
        screen.rateDialog.findViewById(R.id.btnShare).performClick();
        assertFalse(screen.rateDialog.isShowing());
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The subject is the app name followed by a newline.
        assertEquals("Secure VPN\n", share.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
