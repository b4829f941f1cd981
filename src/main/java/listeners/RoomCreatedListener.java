package listeners;

/**
 * Told about the room that CreateRoomFragment has made; its screen reads it from CreateRoomModel.
 */
public interface RoomCreatedListener {
}
