/*
 * Runnable that, when run, asks its Messenger to dispatch with the stored Context and the fixed
 * value 5.
 */
package tasks;

import android.content.Context;

public class MessageTask implements Runnable {
    public final Messenger messenger;
    public final Context context;

    public MessageTask(Messenger messenger, Context context) {
        this.messenger = messenger;
        this.context = context;
    }
    @Override
    public void run() {
        messenger.dispatch(context, 5);
    }
}
