/*
 * Empty marker interface; it declares no members for implementers to provide.
 */
package app.ui;

public interface ComponentMarker {
}
