package params;

/*
 * Stand-in for the FitButton library's icon position (the library is not served). Written from
 * the callers in Custom/CustomFitBtn.
 */
public enum IconPosition {
    LEFT, TOP, RIGHT, BOTTOM
}
