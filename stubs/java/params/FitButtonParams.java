package params;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/*
 * Stand-in for the FitButton library's settings holder (the library is not served): what the
 * button shows, read from its attributes. Written from the callers in Custom/CustomFitBtn.
 */
public class FitButtonParams {
    public CharSequence text;
    public int textColor = 0xFFFFFFFF;
    public float textSize;
    public Typeface textFont;
    public Drawable icon;
    public IconPosition iconPosition = IconPosition.LEFT;
    public int iconSize;
    public int dividerColor = 0xFFFFFFFF;
    public int dividerWidth;
    public int backgroundColor = 0xFF3F51B5;
    public float cornerRadius;
}
