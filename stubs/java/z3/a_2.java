package z3;

/*
 * Stand-in for Guava's Preconditions.checkState, under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public final class a_2 {
    public static void k(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Updates a view's layout parameters (the shortened Kotlin "update with defaults" helper that
     * ui/SizeApplier calls): slots are width, height, and the start, top, end and bottom margins,
     * then the elevation; a slot is applied only when its bit in mask is clear.
     */
    public static void F(android.view.View view, Float width, Float height, Float start, Float top, Float end, Float bottom, Float elevation, int mask) {
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if ((mask & 1) == 0 && width != null) {
                params.width = width.intValue();
            }
            if ((mask & 2) == 0 && height != null) {
                params.height = height.intValue();
            }
            if (params instanceof android.view.ViewGroup.MarginLayoutParams) {
                android.view.ViewGroup.MarginLayoutParams margins = (android.view.ViewGroup.MarginLayoutParams) params;
                if ((mask & 4) == 0 && start != null) {
                    margins.setMarginStart(start.intValue());
                }
                if ((mask & 8) == 0 && top != null) {
                    margins.topMargin = top.intValue();
                }
                if ((mask & 16) == 0 && end != null) {
                    margins.setMarginEnd(end.intValue());
                }
                if ((mask & 32) == 0 && bottom != null) {
                    margins.bottomMargin = bottom.intValue();
                }
            }
            view.setLayoutParams(params);
        }
        if ((mask & 64) == 0 && elevation != null) {
            view.setElevation(elevation);
        }
    }
}
