/*
 * Declares ViewMarker, an empty public interface with no members.
 */
package app.ui;

public interface ViewMarker {}
