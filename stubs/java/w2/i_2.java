package w2;

/** Request priority. */
public enum i_2 {
    MEDIUM
}
