/*
 * Four screen directions; DirectionSwitchMaps gives labels to UP, RIGHT and DOWN only.
 */
package app.anim;

public enum CardinalDirection {
    UP,
    RIGHT,
    DOWN,
    LEFT
}
