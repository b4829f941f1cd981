package remote;

/**
 * What the room names screen's requests report to: RoomNamesViewModel. It has no members of its own.
 */
public interface StartListener {
}
