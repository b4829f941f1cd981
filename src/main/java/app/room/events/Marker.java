/*
 * Declares no methods, so implementing it adds only the type itself.
 */
package app.room.events;

public interface Marker {
}
