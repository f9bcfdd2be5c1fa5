package e6;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Material's theme overlay: no overlay is declared, so the context stays. */
public class a {
    public static Context a(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        return context;
    }
}
