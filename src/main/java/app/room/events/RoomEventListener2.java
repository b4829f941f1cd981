/*
 * Declares an empty marker interface with no methods.
 */
package app.room.events;

public interface RoomEventListener2 {}
