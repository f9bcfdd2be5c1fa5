package r4;

/** Stand-in for the SDK's precondition checks. */
public class Checks {
    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
