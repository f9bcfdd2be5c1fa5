package a3;

/** Download listener. */
public interface c_2 {
    /** The download is complete. */
    void b();

    void a(y2.a error);
}
