/*
 * Enumerates three ring shapes: NONE, RING and SQUARE.
 */
package app.anim;

public enum RingShape {
    NONE,
    RING,
    SQUARE
}
