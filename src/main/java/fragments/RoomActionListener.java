package fragments;

/**
 * Marks what the room's voice thread hands its audio-session task as the callback (RoomCallback:
 * the room's view model and a request code).
 */
public interface RoomActionListener {
}
