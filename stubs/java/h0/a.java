package h0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Stand-in name for ActivityCompat: hands on to androidx.core. */
public class a {
    public static boolean k(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static void j(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
