/*
 * An empty marker interface with no members or behaviour.
 */
package app.ui;

public interface GameScreenTagFive {
}
