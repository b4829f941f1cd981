/*
 * Abstract base that stores a card layout's button, its container and four text views for a
 * subclass binding; it sets no view content itself.
 */
package app.ui.binding;

import Custom.CustomRoundedButton;
import Custom.CustomTextView;
import Custom.FontFitTextView;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardButtonBinding
        extends ViewDataBinding {

    /**
     * Because it is assigned in a static block rather than at its declaration, this is not a
     * compile-time constant, and every use reads the field at run time.
     */
    public static final int DEFAULT_VALUE;

    public final CustomRoundedButton actionButton;
    public final CardView cardContainer;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final FontFitTextView valueText;
    public final CustomTextView footerText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The views are matched by position, and three CustomTextView parameters sit in a row. A
     * caller that swaps them still compiles but fills the wrong fields.
     */
    public CardButtonBinding(Object bindingComponent, View rootView,
            CustomRoundedButton actionButton, CardView cardContainer, CustomTextView titleText,
            CustomTextView subtitleText,
            FontFitTextView valueText, CustomTextView footerText) {
        super(bindingComponent, rootView, 0);
        this.actionButton = actionButton;
        this.cardContainer = cardContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }
}
