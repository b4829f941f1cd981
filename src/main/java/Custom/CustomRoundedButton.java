package Custom;

import game.model.FontWeight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import studio.raltevio.mafiakiller.R;

import utils.FontWeightResources;

/**
 * The app's button: its label is shown in the app font, in the weight chosen by the bold and
 * medium attributes. The rounded look comes from the background the layout gives it.
 */
public class CustomRoundedButton extends AppCompatButton {

    public Boolean bold;
    public Boolean medium;

    public CustomRoundedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        bold = false;
        medium = false;
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomRoundedButton);
            bold = a.getBoolean(R.styleable.CustomRoundedButton_bold, false);
            medium = a.getBoolean(R.styleable.CustomRoundedButton_medium, false);
            a.recycle();
        }

        // Medium takes precedence over bold; with neither set, the regular weight is used.
        FontWeight weight = medium ? FontWeight.MEDIUM : bold ? FontWeight.BOLD : FontWeight.REGULAR;
        setTypeface(ResourcesCompat.getFont(getContext(), FontWeightResources.resourceForWeight(weight)));
    }
}
