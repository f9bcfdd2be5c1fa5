/*
 * Click handler for a rating dialog on the disconnect screen. It first stores rate as true through
 * the supplied editor. It then reads the star count held in AdConfig.ratingCount, shows a
 * thank-you toast, opens this app's store page and cancels the dialog. One branch covers counts
 * above 3 and the other covers 3 or less, so exactly one runs for any value; they differ only in
 * the toast text.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.brinedex.freevpn.securevpn.main_stap.activities.V_Disconnect_Activity;

import app.config.AdConfig;

public class RateDialogClickListener implements View.OnClickListener {

    public final V_Disconnect_Activity activity;
    public final SharedPreferences.Editor editor;
    public final Dialog dialog;

    public RateDialogClickListener(V_Disconnect_Activity activity, SharedPreferences.Editor editor, Dialog dialog) {
        this.activity = activity;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // Committed synchronously before any navigation, so the flag is written before the store
        // screen opens.
        editor.putBoolean("rate", true);
        editor.commit();

        // For example, 4 or 5 stars take this branch and get the "Good Rating" toast.
        if (AdConfig.ratingCount > 3) {
            Toast.makeText(activity, "Thanks For Good Rating", Toast.LENGTH_SHORT).show();

            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT with
            // MULTIPLE_TASK opens it as its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // When no app handles market: URIs, the same store page opens as a web address
                // instead.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            }

            dialog.cancel();

        }

        // Covers 0 to 3 stars and shows the plainer toast.
        if (AdConfig.ratingCount <= 3) {

            Toast.makeText(activity, "Thanks For Rating", Toast.LENGTH_SHORT).show();
            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            }
            dialog.cancel();
        }
    }
}
