package app.model;

import android.content.Context;

/** Stand-in: turns a request into what the loader sends. */
public class ot2 {
    public static final ot2 a = new ot2();

    public m1_2 a(Context context, m1_2 request) {
        return request;
    }
}
