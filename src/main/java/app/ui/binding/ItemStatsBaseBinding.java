/*
 * Abstract ViewDataBinding holding a card, a stats container, a name text and five FontFitTextView
 * stat values for a subclass to pass in.
 */
package app.ui.binding;

import Custom.CustomTextView;
import Custom.FontFitTextView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStatsBaseBinding extends ViewDataBinding {


    /**
     * Passed as the third argument to ViewDataBinding. Other bases here pass 0 literally, and LoginBaseBinding
     * passes 6.
     */
    public static final int DEFAULT_STATE = 0;

    // views
    public final CardView cardView;
    public final LinearLayout statsLayout;
    public final CustomTextView nameText;
    /**
     * The stat views are held as given. No text is set on them here.
     */
    public final FontFitTextView strengthText;
    public final FontFitTextView agilityText;
    public final FontFitTextView intellectText;
    public final FontFitTextView luckText;
    public final FontFitTextView staminaText;


    /**
     * The five stat parameters share the FontFitTextView type, in the order strength, agility,
     * intellect, luck, stamina. Swapping two of them still compiles, but each value then lands in
     * the other's view.
     */
    public ItemStatsBaseBinding(
            Object component,
            View view,
            CardView cardView,
            LinearLayout statsLayout,
            CustomTextView nameText,
            FontFitTextView strengthText,
            FontFitTextView agilityText,
            FontFitTextView intellectText,
            FontFitTextView luckText,
            FontFitTextView staminaText
    ) {
        super(component,
                view,
                DEFAULT_STATE
        );
        this.cardView = cardView;
        this.statsLayout = statsLayout;
        this.nameText = nameText;
        this.strengthText = strengthText;
        this.agilityText = agilityText;
        this.intellectText = intellectText;
        this.luckText = luckText;
        this.staminaText = staminaText;
    }
}
