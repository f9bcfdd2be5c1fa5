package app.model;

/** Stand-in for the SDK's callback base. */
public abstract class AbstractCallback {
    public abstract void onDone();

    public abstract void onError(String errorMessage);

    public abstract void onMessage(Payload message);
}
