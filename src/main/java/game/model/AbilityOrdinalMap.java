/*
 * Declares an empty abstract class that has no fields, constructors or methods.
 */
package game.model;

public abstract class AbilityOrdinalMap {

}
