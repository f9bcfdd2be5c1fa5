package q9;

/** Stand-in for the VPN status. */
public class n_2 {
    public static volatile boolean active;
    /** Bytes received and sent through the tunnel (the stand-in moves none). */
    public static long bytesIn, bytesOut;

    /** Whether a tunnel is up. */
    public static boolean e() {
        return active;
    }
}
