package app.model;

/** Stand-in (ad SDK): what an ad loader loads for: the ad unit id and the listeners (none for a substitute). */
public class y1_2 {
    public String adUnitId;
    public mg nativeListener;
    public ht2 adListener;
}
