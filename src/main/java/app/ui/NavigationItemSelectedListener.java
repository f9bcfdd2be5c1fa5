/*
 * Routes drawer menu selections to actions on the main activity, reached through the
 * NavigationView's item listener. With no listener set, selections return false; otherwise every
 * item returns true. Home goes back, settings opens the settings screen, and the remaining ids
 * close the drawer before opening a privacy page, restarting through the loading screen, opening
 * the store listing or sharing a link, while unknown ids just close the start drawer.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.brinedex.freevpn.securevpn.App_class;
import com.brinedex.freevpn.securevpn.R;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_Loading_secondActivity;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_MainAct;
import com.brinedex.freevpn.securevpn.main_stap.activities.Vpn_SettingsActivity;

import q.MenuModel;
import app.utils.ViewUtils;

public class NavigationItemSelectedListener implements MenuModel.Callback {
    /**
     * The NavigationView whose item listener handles the selections.
     */
    public final NavigationView navigationView;

    /**
     * Constructor for NavigationItemSelectedListener.
     *
     * @param navigationView The NavigationView this listener is reacting to.
     */
    public NavigationItemSelectedListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    /**
     * Closing the menu needs no action.
     */
    @Override
    public void onMenuClosed(MenuModel menu) {
    }

    @Override
    public boolean onNavigationItemSelected(MenuModel menu, MenuItem item) {
        NavigationView.OnNavigationItemSelectedListener listener = navigationView.listener;
        // Returning false reports the selection as unhandled while no listener is set.
        if (listener == null) {
            return false;
        }
        // The main activity's listener handles the selection directly.
        V_MainAct.NavigationListener mainListener = (V_MainAct.NavigationListener) listener;
        int itemId = item.getItemId();
        // Home and settings are matched before the switch; settings here opens the settings screen
        // without closing the drawer or finishing the activity.
        if (itemId == android.R.id.home) {
            mainListener.activity.onBackPressed();
        } else if (itemId == R.id.action_settings) {
            Activity activity = mainListener.activity;
            activity.startActivity(new Intent(activity, Vpn_SettingsActivity.class));
        } else {
            switch (itemId) {
                case R.id.actionPrivacy: {
                    // These cases close every drawer before launching anything.
                    mainListener.activity.drawerLayout.closeDrawers();
                    // A fixed browser package is tried first, so the page opens there when it is
                    // installed.
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("http://policy.example/"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.android.chrome");
                    try {
                        mainListener.activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Chrome is missing, let any browser open the page.
                        intent.setPackage(null);
                        mainListener.activity.startActivity(intent);
                    }
                    break;
                }
                case R.id.actionRefresh: {
                    mainListener.activity.drawerLayout.closeDrawers();
                    SharedPreferences.Editor editor = PreferenceManager
                            .getDefaultSharedPreferences(mainListener.activity)
                            .edit();
                    // Resets the stored lastopen value to 0 before the loading screen is started
                    // and this activity is finished, so the app restarts through that screen.
                    editor.putInt("lastopen", 0);
                    // apply writes in the background, so the restart does not wait on disk.
                    editor.apply();
                    Activity activity = mainListener.activity;
                    activity.startActivity(new Intent(activity.getApplicationContext(),
                            V_Loading_secondActivity.class));
                    mainListener.activity.finish();
                    break;
                }
                case R.id.action_rate: {
                    mainListener.activity.drawerLayout.closeDrawers();
                    // The market scheme with this app's package id targets an installed store app.
                    Uri uri = Uri.parse("market://details?id=" + mainListener.activity.getPackageName());
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // NO_HISTORY keeps the store page off the back stack once left, while
                    // MULTIPLE_TASK with NEW_DOCUMENT opens it as a separate document task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    try {
                        mainListener.activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No store app, open the store page in a browser.
                        mainListener.activity.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse(ViewUtils.newStringBuilder("http://play.google.com/store/apps/details?id=")
                                        .append(mainListener.activity.getPackageName()).toString())));
                    }
                    break;
                }
                case R.id.action_settings: {
                    // Settings are already handled above.
                    mainListener.activity.drawerLayout.closeDrawers();
                    Activity activity = mainListener.activity;
                    activity.startActivity(new Intent(activity.getApplicationContext(),
                            Vpn_SettingsActivity.class));
                    mainListener.activity.finish();
                    break;
                }
                case R.id.action_share:
                    mainListener.activity.drawerLayout.closeDrawers();
                    // Any exception while building or starting the share is swallowed, and the
                    // selection still returns true.
                    try {
                        // Builds a plain-text send intent with the app name as subject and a store
                        // link to this package as text, shown through a chooser.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        // App_class.instance is read statically, so it has to be set before the
                        // share item is used.
                        String subject = App_class.instance.getResources().getString(R.string.app_name) + "\n";
                        intent.putExtra("android.intent.extra.TEXT",
                                "Enjoy Super Vpn App let me recommend your this app:\nhttps://play.google.com/store/apps/details?id="
                                + mainListener.activity.getPackageName());
                        intent.putExtra("android.intent.extra.SUBJECT", subject);
                        mainListener.activity.startActivity(Intent.createChooser(intent, "choose one"));
                    } catch (Exception e) {
                        // Sharing failures are ignored.
                    }
                    break;
                default:
                    // Unknown ids only close the drawer on the start side, leaving any end drawer
                    // open.
                    mainListener.activity.drawerLayout.closeDrawer(Gravity.START);
                    break;
            }
        }
        // Reached for every id once a listener exists, including after a swallowed share failure.
        return true;
    }
}
