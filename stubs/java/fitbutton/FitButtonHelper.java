package fitbutton;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import element.FitElement;

import params.FitButtonParams;
import params.IconPosition;

import studio.raltevio.mafiakiller.R;

/*
 * Stand-in for the FitButton library's builder (the library is not served). It reads the
 * button's attributes into its params and makes the parts; each part's setup adds it to the
 * button. Written from the callers in Custom/CustomFitBtn.
 */
public class FitButtonHelper {

    public final BaseFitButton owner;
    public final FitElement background;
    public final FitElement icon;
    public final FitElement divider;
    public final FitElement text;
    public final ImageView iconView;
    public final View dividerView;
    public final TextView textView;

    public FitButtonHelper(BaseFitButton owner, AttributeSet attrs) {
        this.owner = owner;
        FitButtonParams p = owner.getParams();
        p.textSize = owner.getResources().getDisplayMetrics().scaledDensity * 14;
        if (attrs != null) {
            TypedArray a = owner.getContext().obtainStyledAttributes(attrs, R.styleable.FitButton);
            p.text = a.getText(R.styleable.FitButton_fb_text);
            p.textColor = a.getColor(R.styleable.FitButton_fb_textColor, p.textColor);
            p.textSize = a.getDimension(R.styleable.FitButton_fb_textSize, p.textSize);
            p.icon = a.getDrawable(R.styleable.FitButton_fb_icon);
            p.iconPosition = IconPosition.values()[a.getInt(R.styleable.FitButton_fb_iconPosition, 0)];
            p.iconSize = a.getDimensionPixelSize(R.styleable.FitButton_fb_iconSize, 0);
            p.dividerColor = a.getColor(R.styleable.FitButton_fb_dividerColor, p.dividerColor);
            p.dividerWidth = a.getDimensionPixelSize(R.styleable.FitButton_fb_dividerWidth, 0);
            p.backgroundColor = a.getColor(R.styleable.FitButton_fb_backgroundColor, p.backgroundColor);
            p.cornerRadius = a.getDimension(R.styleable.FitButton_fb_cornerRadius, 0);
            a.recycle();
        }
        boolean vertical = p.iconPosition == IconPosition.TOP || p.iconPosition == IconPosition.BOTTOM;
        owner.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);

        iconView = new ImageView(owner.getContext());
        dividerView = new View(owner.getContext());
        textView = new TextView(owner.getContext());

        background = new FitElement() {
            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public void setup() {
                GradientDrawable shape = new GradientDrawable();
                shape.setColor(owner.getParams().backgroundColor);
                shape.setCornerRadius(owner.getParams().cornerRadius);
                owner.setBackground(shape);
            }
        };
        icon = new FitElement() {
            @Override
            public boolean isEnabled() {
                return owner.getParams().icon != null;
            }

            @Override
            public void setup() {
                FitButtonParams p = owner.getParams();
                iconView.setImageDrawable(p.icon);
                int size = p.iconSize > 0 ? p.iconSize : LinearLayout.LayoutParams.WRAP_CONTENT;
                owner.addView(iconView, new LinearLayout.LayoutParams(size, size));
            }
        };
        divider = new FitElement() {
            @Override
            public boolean isEnabled() {
                return owner.getParams().dividerWidth > 0;
            }

            @Override
            public void setup() {
                FitButtonParams p = owner.getParams();
                dividerView.setBackgroundColor(p.dividerColor);
                boolean vertical = owner.getOrientation() == LinearLayout.VERTICAL;
                owner.addView(dividerView, vertical
                        ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, p.dividerWidth)
                        : new LinearLayout.LayoutParams(p.dividerWidth, LinearLayout.LayoutParams.MATCH_PARENT));
            }
        };
        text = new FitElement() {
            @Override
            public boolean isEnabled() {
                CharSequence t = owner.getParams().text;
                return t != null && t.length() > 0;
            }

            @Override
            public void setup() {
                owner.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        };
    }

    /** Copies the text settings into the text part; the button calls it before each measure. */
    public void apply() {
        FitButtonParams p = owner.getParams();
        textView.setText(p.text);
        textView.setTextColor(p.textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, p.textSize);
        if (p.textFont != null && textView.getTypeface() != p.textFont) {
            textView.setTypeface(p.textFont);
        }
    }
}
