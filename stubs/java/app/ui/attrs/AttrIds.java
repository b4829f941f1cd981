package app.ui.attrs;

/*
 * Stand-in for a type of androidx.core internals, under the shortened name its
 * callers in app/tasks use (GradientLoader) with only the members they use.
 */
public class AttrIds {
    public static final int[] dimenAttrs = androidx.core.R.styleable.GradientColor;
    public static final int[] pairAttrs = androidx.core.R.styleable.GradientColorItem;
}
