/*
 * Declares an abstract class in the model package with no members.
 */
package game.model;

public abstract class RoleSwitchMap5 {
}
