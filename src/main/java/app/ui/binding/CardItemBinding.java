/*
 * Gives typed access to the views of a card item layout through androidx ViewDataBinding. The
 * views come in through the constructor, and the static inflate method builds an instance from the
 * card item layout.
 */
package app.ui.binding;

import studio.raltevio.mafiakiller.R;
import androidx.databinding.ViewDataBinding;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import Custom.CustomTextView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CardItemBinding extends androidx.databinding.ViewDataBinding {
   public final AppCompatImageView leftIcon;
   public final AppCompatImageView rightIcon;
   public final CardView card;
   public final RoundedImageView avatarImage;
   public final ConstraintLayout rootLayout;
   public final CustomTextView titleText;
   public final CustomTextView subtitleText;
   public final View divider;
   public static final int defaultVisibility = 0;

   public CardItemBinding(Object _bindingComponent, View _root, AppCompatImageView leftIcon, AppCompatImageView rightIcon, CardView card, RoundedImageView avatarImage, ConstraintLayout rootLayout, CustomTextView titleText, CustomTextView subtitleText, View divider) {
      // The third argument is the number of observable local fields the base class tracks; zero
      // means this binding registers none.
      super(_bindingComponent, _root, 0);
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.card = card;
      this.avatarImage = avatarImage;
      this.rootLayout = rootLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.divider = divider;
   }

    /** Inflates the layout available_custom_card_item and binds it. */
    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component and passes attachToRoot straight through, so when
        // it is false the caller must add the returned root itself. The cast assumes the layout
        // binds to this type.
        return (CardItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.available_custom_card_item, root, attachToRoot, null);
    }
}
