/*
 * Direction choices; AUTO is the default in AnimConfig, and EnumSwitchMaps gives it label 7.
 */
package app.anim;

public enum AnimDirection {
    AUTO,
    UP,
    DOWN,
    LEFT,
    RIGHT,
    OUTWARD,
    RADIAL
}
