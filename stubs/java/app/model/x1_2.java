package app.model;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in ad loader: an id that is not empty and not "null" delivers one native ad on the main
 * looper, any other id reports a load error.
 */
public class x1_2 {
    public final y1_2 target;

    public x1_2(y1_2 target) {
        this.target = target;
    }

    public void d0(m1_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String id = target.adUnitId;
                if (isValid(id)) {
                    if (target.nativeListener != null) {
                        target.nativeListener.a.a(new lg(id));
                    }
                } else if (target.adListener != null) {
                    target.adListener.a.c(new u3.m_2(1, "Invalid ad unit id: " + id));
                }
            }
        });
    }

    public static boolean isValid(String adUnitId) {
        return adUnitId != null && !adUnitId.isEmpty() && !adUnitId.equals("null");
    }
}
