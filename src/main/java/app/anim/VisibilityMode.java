/*
 * What OverlayCleanupTask does to the target view at the end: gone, invisible, or alpha restored.
 */
package app.anim;

public enum VisibilityMode {
    GONE,
    INVISIBLE,
    NONE
}
