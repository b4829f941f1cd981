package app.ui;

/**
 * Marker type; BazporsResultDialog casts its generated component through it to AppComponent.
 */
public interface Spacing {
}
