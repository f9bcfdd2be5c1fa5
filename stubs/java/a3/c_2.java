package a3;

/** Stand-in (HTTP library): download listener. */
public interface c_2 {
    /** The download is complete. */
    void b();

    void a(y2.a error);
}
