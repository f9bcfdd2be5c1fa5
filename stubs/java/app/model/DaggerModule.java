package app.model;

/** Stand-in for the dagger module. */
public class DaggerModule {
}
