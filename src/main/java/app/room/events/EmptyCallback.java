/*
 * Marker interface with no methods; CreateRoomCallback casts its holder to CreateRoomViewModel.
 */
package app.room.events;

public interface EmptyCallback {
}
