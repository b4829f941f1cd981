/*
 * Empty interface; it carries no methods and only names a type.
 */
package app.ui;

public interface ScreenEvents {
}
