package c5;

/** Stand-in for the task completion listener. */
public interface d_2<T> {
    void a(i_2<T> task);
}
