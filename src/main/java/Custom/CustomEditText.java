/*
 * An edit text that picks a regular, medium or bold typeface from XML flags or from setters, with
 * medium taking precedence over bold.
 */
package Custom;


import game.model.FontWeight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEditText extends AppCompatEditText {

    public Boolean bold;
    public Boolean medium;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both flags must be non-null before applyTypeface unboxes them, so they are set first.
        medium = false;
        bold = false;
        applyTypeface(attrs);
    }

    /**
     * With attrs, the flags are re-read from the CustomEditText styleable. With null, as the
     * setters pass, the current flags are kept, so a setter's value is not overwritten.
     */
    public final void applyTypeface(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = App.appContext.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
            bold = a.getBoolean(R.styleable.CustomEditText_bold, false);
            medium = a.getBoolean(R.styleable.CustomEditText_medium, false);
            a.recycle();
        }

        if (medium){
            setTypeface(App.instance.loadTypeface(FontWeight.MEDIUM));
        } else if (bold) {
            setTypeface(App.instance.loadTypeface(FontWeight.BOLD));
        } else {
            setTypeface(App.instance.loadTypeface(FontWeight.REGULAR));
        }
    }

    public void setBold(boolean bold) {
        this.bold = bold;
        applyTypeface(null);
    }

    public void setMedium(boolean medium){
        this.medium = medium;
        applyTypeface(null);
    }
}
