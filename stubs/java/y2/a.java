package y2;

/** Stand-in for the HTTP library's error: the HTTP code (0 when no answer came) and the detail. */
public class a extends Exception {
    public final int code;

    public a(int code, String detail, Throwable cause) {
        super(detail, cause);
        this.code = code;
    }
}
