package app.model;

/** Stand-in for the SDK's thread policy. */
public class ThreadPolicy {
}
