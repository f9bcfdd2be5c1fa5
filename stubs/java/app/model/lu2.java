package app.model;

/** Stand-in for the ad SDK's registry: j.b is the client. */
public class lu2 {
    public static final lu2 j = new lu2();
    public final ju2 b = new ju2();
}
