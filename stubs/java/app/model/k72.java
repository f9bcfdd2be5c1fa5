package app.model;

/** Stand-in for protobuf-lite's raw message info: the schema of a message. */
public final class k72 {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public k72(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
