package app.model;

/** Stand-in for the SDK's store. */
public class Store {
}
