/*
 * Empty marker interface with no members.
 */
package app.ui;

public interface ActionMarkerContract {
}
