package ViewModel;

/**
 * Ties a voice session (VoiceChatThread) to the room's view model that started it: the session
 * reports its microphone level, its start and its end to this model's screen.
 */
public final class SessionCallback {
    public final RoomViewModel viewModel;

    public SessionCallback(RoomViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
