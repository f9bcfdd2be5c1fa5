package app.model;

/** Stand-in for the SDK's renderer. */
public interface Renderer {
    void finish();

    void showError(int code, String message);

    void handleMessage(Payload message);
}
