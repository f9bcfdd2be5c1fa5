/*
 * Dialog button handler that cancels the dialog and then finishes the splash activity, closing
 * that screen.
 */
package app.listeners;

import android.content.DialogInterface;

import com.brinedex.freevpn.securevpn.main_stap.activities.V_SplashActivity;

public class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final V_SplashActivity activity;

    public ExitDialogClickListener(V_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.finish();
    }
}
