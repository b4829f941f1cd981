/*
 * Motion models; AnimConfig defaults to LINEAR_GRAVITY, and EnumSwitchMaps numbers them.
 */
package app.anim;

public enum MotionType {
    LINEAR_GRAVITY,
    BEZIER,
    WOBBLE
}
