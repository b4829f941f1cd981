package api;

/**
 * Callback handed to the ban-reason request (app.room.events.BanReasonRequest and its tasks). It
 * declares no members: the tasks cast it back to SetUserBanReasonViewModel, its only implementer.
 */
public interface ActionCallback {
}
