package app.model;

import android.content.Context;

/** Stand-in: builds the ad loader for an ad unit id. */
public class hu2 {
    public final String adUnitId;

    public hu2(ju2 client, Context context, String adUnitId, id adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean unused) {
        return new p_2(adUnitId);
    }
}
