/*
 * Dialog button handler for the splash screen: it dismisses the dialog and asks the activity to
 * request storage permissions only when V_SplashActivity.checkStoragePermissions returns false.
 */
package app.listeners;

import android.content.DialogInterface;

import com.brinedex.freevpn.securevpn.main_stap.activities.V_SplashActivity;

public class ContinueDialogClickListener implements DialogInterface.OnClickListener {
    public final V_SplashActivity activity;

    public ContinueDialogClickListener(V_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (!V_SplashActivity.checkStoragePermissions(activity)) activity.requestStoragePermissions();
    }
}
