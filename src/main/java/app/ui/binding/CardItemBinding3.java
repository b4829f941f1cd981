/*
 * Holds the views of a card item layout: a container, a card, a rounded avatar image, an icon
 * image, and title and subtitle text views. A subclass passes all of them in, and the constructor
 * stores them in final fields.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CardItemBinding3 extends ViewDataBinding
{

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public final ConstraintLayout container;

    public final CardView cardView;
    public final RoundedImageView avatarImage;
    public final AppCompatImageView iconImage;
    public final CustomTextView subtitleText;
    public final CustomTextView titleText;

    public CardItemBinding3(final Object o, final View view, final RoundedImageView avatarImage, final AppCompatImageView iconImage, final CardView cardView, final ConstraintLayout container, final CustomTextView titleText, final CustomTextView subtitleText)
    {
        // The trailing 0 passed to the superclass equals DEFAULT_FLAGS. The view references are
        // stored only after that call returns.
        super(o, view, 0);
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.cardView = cardView;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
