package app.text;

/*
 * Stand-in for appcompat's AppCompatTextHelper typeface state (the pending font callback, the
 * typeface, and refresh that applies it), under the name app/textfont/TextViewFontCallback uses.
 */
public class TextViewTarget {
    public app.textfont.TextViewFontCallback fontCallback;
    public android.graphics.Typeface typeface;
    public android.widget.TextView view;

    public void refresh() {
        if (view != null) {
            view.setTypeface(typeface);
        }
    }
}
