package app.adapters;

/**
 * A stop request for the room's voice session, held by VoiceChatThread.pendingTask until the
 * thread hands it to the UI thread (DeferredTask code 29): the room view model to reset and
 * whether the room controls stay shown.
 */
public final class PendingTask {
    public final Object viewModel;
    public final boolean controlsVisible;

    public PendingTask(Object viewModel, boolean controlsVisible) {
        this.viewModel = viewModel;
        this.controlsVisible = controlsVisible;
    }
}
