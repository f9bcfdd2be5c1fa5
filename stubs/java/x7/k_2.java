package x7;

/** Stand-in for the remote config settings. */
public class k_2 {
    public final long minimumFetchInterval;

    public k_2(b_2 builder, Object unused) {
        minimumFetchInterval = builder.interval;
    }

    public static class b_2 {
        public long interval = 43200L;

        /** The minimum fetch interval in seconds. */
        public b_2 a(long seconds) {
            interval = seconds;
            return this;
        }
    }
}
