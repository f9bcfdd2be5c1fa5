package app.model;

import android.graphics.drawable.Drawable;

/** Stand-in for the ad SDK's native ad: made from the request, headline = ad unit id, no icon. */
public class lg extends h4.b_2 {
    public final Engine a = new Engine();
    /** The icon, null when the ad has none. */
    public Image c;
    public final String headline;

    public lg(String adUnitId) {
        headline = adUnitId;
    }

    @Override
    public String a() {
        return "Test ad";
    }

    @Override
    public String b() {
        return "Open";
    }

    @Override
    public String c() {
        return headline;
    }

    /** The ad's engine: n() destroys the ad. */
    public static class Engine {
        public boolean destroyed;

        public void n() throws android.os.RemoteException {
            destroyed = true;
        }
    }

    public static class Image {
        public Drawable b;
    }
}
