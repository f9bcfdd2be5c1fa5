package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.brinedex.freevpn.securevpn.App_class;
import com.brinedex.freevpn.securevpn.R;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_Loading_secondActivity;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_MainAct$NavigationListener;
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

    @Override
    public void onMenuClosed(MenuModel menu) {
    }

    @Override
    public boolean onNavigationItemSelected(MenuModel menu, MenuItem item) {
        NavigationView.a listener = navigationView.q;
        if (listener == null) {
            return false;
        }
        // The main activity's listener handles the selection directly.
        V_MainAct$NavigationListener mainListener = (V_MainAct$NavigationListener) listener;
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            mainListener.this$0.onBackPressed();
        } else if (itemId == R.id.action_settings) {
            Activity activity = mainListener.this$0;
            activity.startActivity(new Intent(activity, Vpn_SettingsActivity.class));
        } else {
            switch (itemId) {
                case R.id.actionPrivacy: {
                    mainListener.this$0.drawerLayout.d(false);
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("http://policy.example/"));
                    intent.addFlags(268435456);
                    intent.setPackage("com.android.chrome");
                    try {
                        mainListener.this$0.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Chrome is missing, let any browser open the page.
                        intent.setPackage(null);
                        mainListener.this$0.startActivity(intent);
                    }
                    break;
                }
                case R.id.actionRefresh: {
                    mainListener.this$0.drawerLayout.d(false);
                    SharedPreferences.Editor editor = PreferenceManager
                            .getDefaultSharedPreferences(mainListener.this$0)
                            .edit();
                    editor.putInt("lastopen", 0);
                    editor.apply();
                    Activity activity = mainListener.this$0;
                    activity.startActivity(new Intent(activity.getApplicationContext(),
                            V_Loading_secondActivity.class));
                    mainListener.this$0.finish();
                    break;
                }
                case R.id.action_rate: {
                    mainListener.this$0.drawerLayout.d(false);
                    Uri uri = Uri.parse("market://details?id=" + mainListener.this$0.getPackageName());
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.addFlags(1208483840);
                    try {
                        mainListener.this$0.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No store app, open the store page in a browser.
                        mainListener.this$0.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse(ViewUtils.newStringBuilder("http://play.google.com/store/apps/details?id=")
                                        .append(mainListener.this$0.getPackageName()).toString())));
                    }
                    break;
                }
                case R.id.action_settings: {
                    // Settings are already handled above.
                    mainListener.this$0.drawerLayout.d(false);
                    Activity activity = mainListener.this$0;
                    activity.startActivity(new Intent(activity.getApplicationContext(),
                            Vpn_SettingsActivity.class));
                    mainListener.this$0.finish();
                    break;
                }
                case R.id.action_share:
                    mainListener.this$0.drawerLayout.d(false);
                    try {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        String subject = App_class.instance.getResources().getString(R.string.app_name) + "\n";
                        intent.putExtra("android.intent.extra.TEXT",
                                "Enjoy Super Vpn App let me recommend your this app:\nhttps://play.google.com/store/apps/details?id="
                                + mainListener.this$0.getPackageName());
                        intent.putExtra("android.intent.extra.SUBJECT", subject);
                        mainListener.this$0.startActivity(Intent.createChooser(intent, "choose one"));
                    } catch (Exception e) {
                        // Sharing failures are ignored.
                    }
                    break;
                default:
                    mainListener.this$0.drawerLayout.b(8388611);
                    break;
            }
        }
        return true;
    }
}
