/*
 * No members are declared, so it works only as a marker type.
 */
package app.ui;

public interface SeatEventListener {
}
