package app.model;

/** Stand-in for the SDK's coordinator: its delegate renders the outcome of a request. */
public class Coordinator<Q, V> {
    public final V delegate;

    public Coordinator(V delegate) {
        this.delegate = delegate;
    }
}
