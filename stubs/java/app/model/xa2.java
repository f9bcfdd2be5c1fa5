package app.model;

/** Stand-in for dagger's provider. */
public interface xa2<T> {
    T a();
}
