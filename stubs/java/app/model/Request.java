package app.model;

/** Stand-in for the SDK's request. */
public class Request {
}
