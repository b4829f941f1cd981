/*
 * An empty marker interface; it carries a type and no code.
 */
package app.ui;

public interface GameScreenTagSix {
}
