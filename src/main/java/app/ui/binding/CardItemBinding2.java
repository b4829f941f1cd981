/*
 * Abstract card-item binding that holds four views (a card, a rounded image, a constraint
 * container and a title text), all handed in by a subclass's constructor.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CardItemBinding2
        extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final CardView mCardView;
    public final ConstraintLayout mContainer;
    public final RoundedImageView mImage;
    public final CustomTextView mTitle;

    public CardItemBinding2(final Object o, final View view, final CardView mCardView, final RoundedImageView mImage, final ConstraintLayout mContainer, final CustomTextView mTitle) {
        // Passing 0 as the last argument tells ViewDataBinding that this binding observes no
        // fields, so it keeps no observable registrations.
        super(o, view, 0);
        this.mCardView = mCardView;
        this.mImage = mImage;
        this.mContainer = mContainer;
        this.mTitle = mTitle;
    }
}
