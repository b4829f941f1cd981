/*
 * A fit button whose constructor builds a FitButtonHelper, sets up its background, then sets up
 * its icon, divider and text elements in an order set by the icon position, and finally picks a
 * regular, medium or bold font. The font goes into the button params' textFont rather than through
 * setTypeface. Each font change requests a layout so the button is remeasured with it.
 */
package Custom;


import game.model.FontWeight;

import element.FitElement;

import fitbutton.FitButtonHelper;
import fitbutton.BaseFitButton;

import params.FitButtonParams;
import params.IconPosition;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public class CustomFitBtn extends BaseFitButton {

    public Boolean bold;
    public Boolean medium;

    public CustomFitBtn(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The helper must exist before the element setup and before applyTypeface, which writes
        // through fitHelper.
        fitHelper = new FitButtonHelper(this, attrs);
        FitButtonHelper helper = fitHelper;
        helper.background.setup();
        FitButtonParams layoutParams = helper.owner.getParams();
        FitElement vi = helper.icon;
        if (vi.isEnabled()) {
            IconPosition horizontalGravity = IconPosition.LEFT;
            FitElement hi = helper.divider;
            // For an icon on the left or top, the icon is set up first, then the divider, then the
            // text. For any other position the order is reversed.
            if (horizontalGravity == layoutParams.iconPosition || IconPosition.TOP == layoutParams.iconPosition) {
                vi.setup();
                if (hi.isEnabled()) {
                    hi.setup();
                }
                FitElement di = helper.text;
                if (di.isEnabled()) {
                    di.setup();
                }
            } else {
                FitElement di = helper.text;
                if (di.isEnabled()) {
                    di.setup();
                }
                if (hi.isEnabled()) {
                    hi.setup();
                }
                vi.setup();
            }
        } else {
            FitElement di = helper.text;
            if (di.isEnabled()) {
                di.setup();
            }
        }

        bold = false;
        medium = false;

        applyTypeface(attrs);
    }

    public final void applyTypeface(AttributeSet attrs) {

        if (attrs != null) {
            TypedArray a = App.appContext.obtainStyledAttributes(attrs, R.styleable.CustomFitBtn);
            bold = a.getBoolean(R.styleable.CustomFitBtn_bold, false);
            medium = a.getBoolean(R.styleable.CustomFitBtn_medium, false);
            a.recycle();
        }

        // Medium is checked before bold, so when both are true the button gets the medium font.
        if (medium) {
            Typeface typeface = App.instance.loadTypeface(FontWeight.MEDIUM);
            FitButtonHelper helper = fitHelper;
            helper.owner.getParams().textFont = typeface;
            requestLayout();
        } else if (bold) {
            Typeface typeface = App.instance.loadTypeface(FontWeight.BOLD);
            FitButtonHelper helper = fitHelper;
            helper.owner.getParams().textFont = typeface;
            requestLayout();
        } else {
            Typeface typeface = App.instance.loadTypeface(FontWeight.REGULAR);
            FitButtonHelper helper = fitHelper;
            helper.owner.getParams().textFont = typeface;
            requestLayout();
        }
    }

    public void setBold(boolean bold) {
        this.bold = bold;
        // Passing null keeps the flag just set instead of re-reading the XML attributes.
        applyTypeface(null);
    }

    public void setMedium(boolean medium) {
        this.medium = medium;
        applyTypeface(null);
    }
}
