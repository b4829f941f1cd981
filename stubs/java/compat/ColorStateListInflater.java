package compat;

/*
 * Stand-in for a type of androidx.core internals, under the shortened name its
 * callers in app/tasks use (GradientLoader) with only the members they use.
 */
public class ColorStateListInflater {
    public static android.content.res.ColorStateList inflate(android.content.res.Resources arg0, android.content.res.XmlResourceParser arg1, android.util.AttributeSet arg2, android.content.res.Resources.Theme arg3) { return null; }
}
