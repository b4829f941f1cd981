/*
 * Declares SelectionMarker, an empty public interface with no members.
 */
package app.ui;

public interface SelectionMarker {}
