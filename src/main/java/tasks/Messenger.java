package tasks;

import android.content.Context;

/**
 * Sends a message of a given kind in a context.
 */
public interface Messenger {
    void dispatch(Context context, int what);
}
