/*
 * Declares no members, so implementing it only marks a class with this type.
 */
package app.ui;

public interface RoomActionCallback {
}
