package app.model;

/** Stand-in for protobuf-lite's byte string: k is the empty one. */
public final class w42 {
    public static final w42 k = new w42(new byte[0]);
    public final byte[] bytes;

    public w42(byte[] bytes) {
        this.bytes = bytes;
    }
}
