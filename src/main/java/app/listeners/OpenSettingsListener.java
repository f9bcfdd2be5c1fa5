/*
 * Dialog button handler that cancels the dialog, marks the splash activity as waiting for
 * permission, and opens this app's details page in system settings for a result.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.brinedex.freevpn.securevpn.main_stap.activities.V_SplashActivity;

public class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final V_SplashActivity activity;

    public OpenSettingsListener(V_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.waitingForPermission = true;
        Intent intentPermission = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI scopes the settings page to this app.
        intentPermission.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // 101 is the request code passed back with the result.
        activity.startActivityForResult(intentPermission, 101);
    }
}
