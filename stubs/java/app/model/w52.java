package app.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for protobuf-lite's generated message base: q() answers the method it is asked. */
public abstract class w52<M extends w52<M, B>, B> {
    /** The default instance of each message class. */
    public static final Map<Class<?>, w52<?, ?>> zzb = new ConcurrentHashMap<>();

    public abstract Object q(int methodToInvoke, Object arg0, Object arg1);
}
