package app.model;

/** Stand-in for the ad SDK's client. */
public class ju2 {
}
