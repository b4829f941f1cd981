package tooltip;

/**
 * Stand-in for the draggable-view library's edge mode (not served). NON_STICKY leaves a dragged
 * view where it is dropped instead of snapping it to a screen edge; it is the only mode the app uses.
 */
public enum StickyMode {
    NON_STICKY
}
