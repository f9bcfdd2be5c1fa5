package u3;

import android.content.Context;

import app.model.ot2;
import app.model.x1_2;

/** Stand-in for the ad loader: a makes the request parcel, c loads it. */
public class e_2 {
    public final ot2 a;
    public final Context b;
    public final x1_2 c;

    public e_2(Context context, x1_2 loader, ot2 parcels) {
        b = context;
        c = loader;
        a = parcels;
    }
}
