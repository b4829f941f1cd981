/*
 * Empty interface; it declares nothing for its implementers to provide.
 */
package app.ui;

public interface ContentMarker {}
