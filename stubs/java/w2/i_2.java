package w2;

/** Stand-in (HTTP library): request priority. */
public enum i_2 {
    MEDIUM
}
