package c5;

import java.util.concurrent.Executor;

/** Stand-in for the task executors' check. */
public class f0_2 {
    public static Executor a(Executor executor) {
        if (executor == null) {
            throw new NullPointerException("Executor must not be null");
        }
        return executor;
    }
}
