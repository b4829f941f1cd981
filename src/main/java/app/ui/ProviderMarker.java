/*
 * Empty marker interface; it has no members and extends nothing.
 */
package app.ui;

public interface ProviderMarker {
}
