/*
 * Declares FragmentMarker3, an empty public interface with no members.
 */
package app.ui;

public interface FragmentMarker3 {}
