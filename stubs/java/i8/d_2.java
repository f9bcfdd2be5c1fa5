package i8;

/** Stand-in for the view animation library's techniques. */
public enum d_2 {
    FadeIn,
    BounceIn
}
