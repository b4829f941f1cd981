package app.callbacks;

/**
 * Marks RoomsFragment. It declares no members.
 */
public interface RoomsCallback {
}
