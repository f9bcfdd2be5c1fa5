package app.model;

/** Stand-in: the ad listener as the ad SDK holds it. */
public class ht2 {
    public final u3.c_2 a;

    public ht2(u3.c_2 listener) {
        a = listener;
    }
}
