/*
 * Declares a member-less interface that types can implement as a marker.
 */
package app.ui;

public interface RoleMarker {
}
