package i0;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/** Stand-in name for ContextCompat: hands on to androidx.core. */
public class a {
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static ColorStateList d(Context context, int resId) {
        return ContextCompat.getColorStateList(context, resId);
    }
}
