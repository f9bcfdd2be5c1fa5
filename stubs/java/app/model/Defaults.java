package app.model;

/** Stand-in for the SDK's defaults. */
public class Defaults {
    public static ThreadPolicy threadPolicy = new ThreadPolicy();
}
