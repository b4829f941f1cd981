/*
 * Holds two containers, an icon, a rounded avatar, two Lottie animations, title and subtitle text,
 * and a GroupBannersViewModel reference. The binding tracks four observable local fields. The
 * views are fixed at construction, while the model field stays public and mutable.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.GroupBannersViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class GroupBannerItemBinding extends androidx.databinding.ViewDataBinding {
   /**
    * Not final and not set by the constructor, so it is null until something assigns it.
    */
   public GroupBannersViewModel bannersViewModel;
   public final LinearLayoutCompat leftContainer;
   public final LinearLayoutCompat rightContainer;
   public final AppCompatImageView iconView;
   public final RoundedImageView avatarImage;
   public final LottieAnimationView leftAnimation;
   public final LottieAnimationView rightAnimation;
   public final CustomTextView titleText;
   public final CustomTextView subtitleText;

   public GroupBannerItemBinding(Object _bindingComponent, View _root, LinearLayoutCompat leftContainer, LinearLayoutCompat rightContainer, AppCompatImageView iconView, RoundedImageView avatarImage, LottieAnimationView leftAnimation, LottieAnimationView rightAnimation, CustomTextView titleText, CustomTextView subtitleText) {
      // Four is the local field count passed to ViewDataBinding.
      super(_bindingComponent, _root, 4);
      this.leftContainer = leftContainer;
      this.rightContainer = rightContainer;
      this.iconView = iconView;
      this.avatarImage = avatarImage;
      this.leftAnimation = leftAnimation;
      this.rightAnimation = rightAnimation;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
