package app.ui;

/**
 * Marker type; GroupBannersDialog casts its generated component through it to AppComponent.
 */
public interface ComponentProvider {
}
