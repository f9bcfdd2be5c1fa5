package n7;

/** Stand-in for the SDK's result listener. */
public interface b_2 {
    void a(a result);
}
