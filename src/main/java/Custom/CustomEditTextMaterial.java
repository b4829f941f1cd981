package Custom;

import res.FontLoader;

import app.component.CircleLevelStyleable;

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
    public String  coloredText;

    public CustomEditTextMaterial(Context context, AttributeSet attrs) {
        super(context, attrs);

        bold          = false;
        copyOnTouch   = false;
        coloredText   = null;

        if (attrs != null) {
            TypedArray a = App.appContext.obtainStyledAttributes(attrs, CircleLevelStyleable.CustomEditText);
            bold   = a.getBoolean(1, false);
            // Index 0 of the same CustomEditText styleable turns on copy-on-touch.
            copyOnTouch = a.getBoolean(0, false);
        }

        Typeface tf;

        // Bold selects the medium font file; otherwise the regular one is used.
        if (bold)
            tf = FontLoader.getFont(App.appContext, R.font.mediumfontfina);
        else
            tf = FontLoader.getFont(App.appContext, R.font.regularfontfina);

        setTypeface(tf);

        // The touch listener is attached only when copyOnTouch was set in XML.
        if (copyOnTouch)
            setOnTouchListener(new EditorHolder(this,0));
    }

    public String getColoredTextValue(){
        // A coloredText that is set wins over the field's current text.
        return (coloredText == null) ? getText().toString() : coloredText;
    }
}
