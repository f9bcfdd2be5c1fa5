package c5;

import java.util.concurrent.Executor;

/** Stand-in (Play services Tasks): a completion listener and the executor it runs on. */
public class t_2<T> {
    public final Executor executor;
    public final d_2<T> listener;

    public t_2(Executor executor, d_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void a(final i_2<T> task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.a(task);
            }
        });
    }
}
