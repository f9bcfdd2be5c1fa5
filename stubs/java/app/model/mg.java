package app.model;

/** Stand-in: the native ad listener as the ad SDK holds it. */
public class mg {
    public final h4.b_2.b_3 a;

    public mg(h4.b_2.b_3 listener) {
        a = listener;
    }
}
