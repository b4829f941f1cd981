/*
 * An empty marker interface; it adds a type and nothing else.
 */
package app.ui;

public interface GameScreenTagEight {
}
