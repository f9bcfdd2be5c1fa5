/*
 * Click handler that cancels a dialog and opens a share chooser. The shared plain text recommends
 * this app with its store link and uses the app name as the subject.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.brinedex.freevpn.securevpn.App_class;
import com.brinedex.freevpn.securevpn.R;
import com.brinedex.freevpn.securevpn.main_stap.activities.V_Disconnect_Activity;

public class ShareClickListener implements View.OnClickListener {
    public final V_Disconnect_Activity activity;
    public final Dialog dialog;

    public ShareClickListener(V_Disconnect_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Cancelled before the try, so the dialog closes even if building or launching the share
        // fails.
        dialog.cancel();
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // The app name comes from the application instance's resources, with a newline
            // appended.
            String subject = App_class.instance.getResources().getString(R.string.app_name) + "\n";
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Enjoy Super Vpn App let me recommend your this app:\n" + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            // A chooser lets the user pick the target app; any exception from the launch is
            // ignored.
            activity.startActivity(Intent.createChooser(shareIntent, "choose one"));
        } catch (Exception e) {
        }
    }
}
