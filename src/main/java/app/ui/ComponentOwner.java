/*
 * Declares no members, so implementing it adds a type only.
 */
package app.ui;

public interface ComponentOwner {}
