/*
 * Empty interface; classes implementing it gain only this type, no methods.
 */
package app.ui;

public interface RoomEventListener {

}
