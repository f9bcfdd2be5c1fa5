package c5;

import java.util.ArrayDeque;
import java.util.Queue;

/** Stand-in (Play services Tasks): the queue of a task's completion listeners. */
public class b0_2<T> {
    public final Queue<t_2<T>> queue = new ArrayDeque<>();

    public synchronized void b(t_2<T> listener) {
        queue.add(listener);
    }

    /** Hands the completed task to each waiting listener once. */
    public void a(i_2<T> task) {
        while (true) {
            t_2<T> listener;
            synchronized (this) {
                listener = queue.poll();
            }
            if (listener == null) {
                return;
            }
            listener.a(task);
        }
    }
}
