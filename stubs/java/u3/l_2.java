package u3;

/** Stand-in for the full-screen ad callback. */
public abstract class l_2 {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a error) {
    }

    /** The ad showed. */
    public void c() {
    }
}
