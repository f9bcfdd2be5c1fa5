package app.model;

/** Stand-in (SDK plumbing): a store bound to the thread policy it runs under. */
public class BoundScheduler<T> {
    public final T store;
    public final ThreadPolicy policy;

    public BoundScheduler(T store, ThreadPolicy policy) {
        this.store = store;
        this.policy = policy;
    }
}
