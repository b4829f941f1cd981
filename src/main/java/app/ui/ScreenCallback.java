/*
 * Interface that declares nothing.
 */
package app.ui;

public interface ScreenCallback {}
