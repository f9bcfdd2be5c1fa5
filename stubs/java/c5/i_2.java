package c5;

/** Stand-in for Play services' Task. */
public abstract class i_2<T> {
    /** Whether the task completed successfully. */
    public abstract boolean j();

    /** The result. */
    public abstract T h();
}
