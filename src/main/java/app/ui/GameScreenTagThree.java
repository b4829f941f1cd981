/*
 * An empty marker interface; it requires nothing of implementers.
 */
package app.ui;

public interface GameScreenTagThree {
}
