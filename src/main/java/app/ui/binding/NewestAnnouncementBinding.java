/*
 * Holds a rounded action button, two font-fitting text views, a footer text view and a
 * NewestAnnouncementViewModel reference, and observes no local fields.
 */
package app.ui.binding;

import Custom.CustomRoundedButton;
import Custom.CustomTextView;
import Custom.FontFitTextView;

import ViewModel.NewestAnnouncementViewModel;

import android.view.View;

public abstract class NewestAnnouncementBinding extends androidx.databinding.ViewDataBinding {
   /**
    * Stays null until assigned from outside, since the constructor takes no model.
    */
   public NewestAnnouncementViewModel announcementViewModel;
   public final CustomRoundedButton actionButton;
   public final FontFitTextView titleText;
   public final FontFitTextView subtitleText;
   public final CustomTextView footerText;

   public NewestAnnouncementBinding(Object _bindingComponent, View _root, CustomRoundedButton actionButton, FontFitTextView titleText, FontFitTextView subtitleText, CustomTextView footerText) {
      super(_bindingComponent, _root, 0);
      this.actionButton = actionButton;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.footerText = footerText;
   }
}
