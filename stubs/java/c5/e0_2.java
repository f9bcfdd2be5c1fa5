package c5;

/** Stand-in for the Task implementation: completes once, then calls its listeners. */
public class e0_2<T> extends i_2<T> {
    public final b0_2<T> b = new b0_2<>();
    public boolean complete;
    public T result;
    public Exception error;

    @Override
    public synchronized boolean j() {
        return complete && error == null;
    }

    @Override
    public synchronized T h() {
        if (error != null) {
            throw new IllegalStateException(error);
        }
        return result;
    }

    /** Completes with a result. */
    public void m(T value) {
        synchronized (this) {
            result = value;
            complete = true;
        }
        b.a(this);
    }

    /** Completes with an error. */
    public void l(Exception e) {
        synchronized (this) {
            error = e;
            complete = true;
        }
        b.a(this);
    }

    /** Calls the listeners now if the task is already complete. */
    public void p() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        b.a(this);
    }
}
