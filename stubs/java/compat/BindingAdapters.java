package compat;

/*
 * Stand-in for a type of androidx.core internals, under the shortened name its
 * callers in app/tasks use (GradientLoader) with only the members they use.
 */
public class BindingAdapters {
    // Hand on to androidx.core's TypedArrayUtils.
    public static boolean hasAttribute(org.xmlpull.v1.XmlPullParser parser, String name) { return androidx.core.content.res.TypedArrayUtils.hasAttribute(parser, name); }
    public static android.content.res.TypedArray obtainAttributes(android.content.res.Resources res, android.content.res.Resources.Theme theme, android.util.AttributeSet set, int[] attrs) { return androidx.core.content.res.TypedArrayUtils.obtainAttributes(res, theme, set, attrs); }
}
