/*
 * Declares ContentMarker2, an empty public interface with no members.
 */
package app.ui;

public interface ContentMarker2 {}
