package ui;

/**
 * How a view is brought in or out: not at all, by fading, by sliding, or by revealing it through
 * a moving window edge.
 */
public enum TransitionType {
    NONE, FADE, VERTICAL_SLIDE, HORIZONTAL_SLIDE, HORIZONTAL_WINDOW, VERTICAL_WINDOW
}
