package o4;

/** Stand-in for the SDK's precondition checks. */
public class j_2 {
    public static <T> T h(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
