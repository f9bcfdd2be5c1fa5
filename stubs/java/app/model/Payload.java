package app.model;

/** Stand-in for the SDK's message payload. */
public class Payload {
}
