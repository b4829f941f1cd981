package androidx.core.widget;

/*
 * Reaches NestedScrollView's package-private scroll range for app/view/ScrollViewAccessibilityDelegate
 * (a copy of the view's own accessibility delegate); it sits in the view's package to call it.
 */
public final class NestedScrollRange {
    private NestedScrollRange() {
    }

    public static int of(NestedScrollView view) {
        return view.getScrollRange();
    }
}
