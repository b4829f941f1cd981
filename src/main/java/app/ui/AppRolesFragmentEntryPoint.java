package app.ui;

/**
 * Marker type; AppRolesFragment casts its generated component through it to AppComponent.
 */
public interface AppRolesFragmentEntryPoint {
}
