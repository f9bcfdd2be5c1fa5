package h4;

/** Stand-in for the ad SDK's native ad: a() body, b() call to action, c() headline. */
public abstract class b_2 {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    /** Listener for a loaded native ad. */
    public interface b_3 {
        void a(b_2 ad);
    }
}
