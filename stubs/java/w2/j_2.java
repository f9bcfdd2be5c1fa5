package w2;

/** Stand-in (HTTP library): reply type. */
public enum j_2 {
    JSON_ARRAY
}
