/*
 * Click handler that sets the shared AdConfig.ratingDismissed flag and cancels the rating dialog;
 * it does not write to preferences itself.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.brinedex.freevpn.securevpn.main_stap.activities.V_Disconnect_Activity;

import app.config.AdConfig;

public class RateLaterClickListener implements View.OnClickListener {
    public final V_Disconnect_Activity activity;
    public final Dialog dialog;

    public RateLaterClickListener(V_Disconnect_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AdConfig.ratingDismissed = true;
        dialog.cancel();
    }
}
