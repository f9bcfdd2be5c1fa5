package w2;

/** Reply type. */
public enum j_2 {
    JSON_ARRAY
}
