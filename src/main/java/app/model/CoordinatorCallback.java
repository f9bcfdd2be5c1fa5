/*
 * Forwards each callback to the coordinator's delegate: completion calls finish, an error becomes
 * showError with code 0 plus the message, and each payload goes to handleMessage.
 */
package app.model;

public final class CoordinatorCallback extends AbstractCallback {

    public final Coordinator<Request, Renderer> coordinator;

    public CoordinatorCallback(Coordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void onDone() {

        coordinator.delegate.finish();
    }

    @Override
    public final void onError(String errorMessage) {

        coordinator.delegate.showError(0, errorMessage);
    }

    @Override
    public final void onMessage(Payload message) {

        coordinator.delegate.handleMessage(message);
    }
}
