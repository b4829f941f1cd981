/*
 * Draws one toggle button as a centred label over a GradientDrawable card that is the button's
 * background. The constructor reads the label and four colours from the layout attributes, falling
 * back to fixed colours when one is absent. Each setSelected call repaints both the label and the
 * card from those colours, and onSizeChanged rounds the card's corners to suit the new size.
 */
package Custom.ToggleButton;

import Custom.CustomTextView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import studio.raltevio.mafiakiller.R;

/**
 * One button of a ThemedToggleButtonGroup: a label on a rounded card whose colours change with
 * the selected state.
 */
public class ThemedButton extends FrameLayout {

    public final CustomTextView tvText;
    public final GradientDrawable card;
    public int textColor;
    public int selectedTextColor;
    public int bgColor;
    public int selectedBgColor;

    public ThemedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The label is built with null attributes, so CustomTextView gives it the regular weight
        // of the app font.
        tvText = new CustomTextView(context, null);
        tvText.setGravity(Gravity.CENTER);
        addView(tvText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        card = new GradientDrawable();
        setBackground(card);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ThemedButton);
        tvText.setText(a.getText(R.styleable.ThemedButton_android_text));
        textColor = a.getColor(R.styleable.ThemedButton_toggleTextColor, 0xFF5E6FED);
        selectedTextColor = a.getColor(R.styleable.ThemedButton_toggleSelectedTextColor, 0xFFFFFFFF);
        bgColor = a.getColor(R.styleable.ThemedButton_toggleBackgroundColor, 0xFFEBEBEB);
        selectedBgColor = a.getColor(R.styleable.ThemedButton_toggleSelectedBackgroundColor, 0xFF5E6FED);
        a.recycle();
        // Without this call the unselected colours would not be applied until the first selection
        // change.
        setSelected(false);
    }

    public int getBtnWidth() {
        return getWidth();
    }

    public int getBtnHeight() {
        return getHeight();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        tvText.setTextColor(selected ? selectedTextColor : textColor);
        card.setColor(selected ? selectedBgColor : bgColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // For a 220 by 88 px button the radius is 88 / 2.2 = 40 px, a little under half the
        // height, so the short ends look nearly round.
        super.onSizeChanged(w, h, oldw, oldh);
        // The corner radius is the shorter side divided by 2.2.
        card.setCornerRadius((float) (Math.min(w, h) / 2.2d));
    }
}
