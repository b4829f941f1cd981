package app.ui;

/**
 * Marker type; RoomLevelsInfoFragment casts its component through it to AppComponent.
 */
public interface RoomLevelsEntryPoint {
}
