/*
 * Declares a public interface that has no members of its own.
 */
package app.ui;

public interface DialogComponent {}
