/*
 * Gives a text view the app font at a weight chosen by the bold and medium layout attributes: the
 * constructor clears both flags, then applyTypeface reads them and sets the matching typeface.
 */
package Custom;

import game.model.FontWeight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import studio.raltevio.mafiakiller.R;

import utils.FontWeightResources;

/**
 * The app's text view: shows its text in the app font, in the weight chosen by the bold and
 * medium attributes.
 */
public class CustomTextView extends AppCompatTextView {

    public Boolean bold;
    public Boolean medium;

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bold = false;
        medium = false;
        applyTypeface(attrs);
    }

    public final void applyTypeface(AttributeSet attrs) {
        // With null attrs the flags keep their current values and only the font is set again.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTextView);
            bold = a.getBoolean(R.styleable.CustomTextView_bold, false);
            medium = a.getBoolean(R.styleable.CustomTextView_medium, false);
            a.recycle();
        }

        // Medium wins over bold: both true gives MEDIUM, neither gives REGULAR.
        FontWeight weight = medium ? FontWeight.MEDIUM : bold ? FontWeight.BOLD : FontWeight.REGULAR;
        setTypeface(ResourcesCompat.getFont(getContext(), FontWeightResources.resourceForWeight(weight)));
    }
}
