/*
 * A Material text input field that picks one of two bundled fonts from a bold flag and can install
 * a copy-on-touch listener. getColoredTextValue returns a stored htmlText in place of the typed
 * text when one is set.
 */
package Custom;

import androidx.core.content.res.ResourcesCompat;


import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import app.anim.EditorHolder;

import com.google.android.material.textfield.TextInputEditText;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public class CustomEditTextMaterial extends TextInputEditText {
    public Boolean bold, copyOnTouch;
    public String  htmlText;

    public CustomEditTextMaterial(Context context, AttributeSet attrs) {
        super(context, attrs);

        bold          = false;
        copyOnTouch   = false;
        htmlText   = null;

        if (attrs != null) {
            // This reads the CustomEditText styleable, so the same bold attribute serves both
            // classes.
            TypedArray a = App.appContext.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
            bold   = a.getBoolean(R.styleable.CustomEditText_bold, false);
            // The copyOnTouch attribute of the same CustomEditText styleable turns on copy-on-touch.
            copyOnTouch = a.getBoolean(R.styleable.CustomEditText_copyOnTouch, false);
            a.recycle();
        }

        Typeface tf;

        // Bold maps to the mediumfontfina font, not to a bold one, and this class has no separate
        // medium flag.
        if (bold)
            tf = ResourcesCompat.getFont(App.appContext, R.font.mediumfontfina);
        else
            tf = ResourcesCompat.getFont(App.appContext, R.font.regularfontfina);

        setTypeface(tf);

        // The listener is attached only when the flag is set, so by default touches behave as
        // usual.
        if (copyOnTouch)
            setOnTouchListener(new EditorHolder(this,0));
    }

    public String getColoredTextValue(){
        // A htmlText that is set wins over the field's current text.
        return (htmlText == null) ? getText().toString() : htmlText;
    }
}
