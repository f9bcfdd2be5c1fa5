package app.model;

/** Stand-in for protobuf-lite's message-or-builder marker. */
public interface b72 {
}
