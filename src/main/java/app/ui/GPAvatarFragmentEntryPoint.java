package app.ui;

/**
 * Marker type; GPAvatarFragment casts its generated component through it to AppComponent.
 */
public interface GPAvatarFragmentEntryPoint {
}
