package app.model;

/** Stand-in for dagger's factory. */
public interface pa2 {
    Object a();
}
