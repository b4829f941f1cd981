/*
 * Abstract binding base that keeps the container, icon and two text views of a profile card
 * layout; passing 0 to the superclass means it observes no live fields.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding4 extends ViewDataBinding {
   public static final int VERSION = 0;
   public final RelativeLayout container;
   public final AppCompatImageView icon;
   public final CustomTextView titleView;
   public final CustomTextView subtitleView;

   /**
    * Stores the views exactly as given without null checks, so subclasses must pass them in this
    * parameter order.
    */
   public ProfileCardBinding4(Object bindingComponent, View root, RelativeLayout container, AppCompatImageView icon, CustomTextView titleView, CustomTextView subtitleView) {
      super(bindingComponent, root, 0);
      this.container = container;
      this.icon = icon;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }
}
