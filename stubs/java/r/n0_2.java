package r;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Stand-in for AppCompat's drawable manager: loads drawables through ContextCompat. */
public class n0_2 {
    public static final n0_2 INSTANCE = new n0_2();

    public static n0_2 d() {
        return INSTANCE;
    }

    public Drawable f(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
