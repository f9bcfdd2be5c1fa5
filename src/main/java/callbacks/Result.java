package callbacks;

/**
 * A value handed to a Callback.
 */
public class Result<T> {
    public final T value;

    public Result(T value) {
        this.value = value;
    }
}
