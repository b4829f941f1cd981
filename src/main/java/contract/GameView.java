package contract;

/**
 * Marks RoomFragment. It declares no members.
 */
public interface GameView {
}
