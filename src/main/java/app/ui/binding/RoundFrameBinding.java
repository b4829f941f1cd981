/*
 * Holds the views of a round frame layout and the RoundFrameViewModel they bind to, leaving the
 * binding logic to subclasses.
 */
package app.ui.binding;

import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import ViewModel.RoundFrameViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RoundFrameBinding extends ViewDataBinding {
  public final CustomRoundedButton actionButton;
  
  public final CircleImageView avatarImage;
  
  public final LinearLayoutCompat container;
  
  public final AppCompatImageView iconImage;
  
  public final View rootView;
  
  public final CustomTextView titleText;
  
  public RoundFrameViewModel viewModel;
  
  /**
   * root goes to ViewDataBinding, while rootView is a separate view kept in its own field. The two
   * View parameters share a type, so swapping them still compiles.
   */
  public RoundFrameBinding(CustomRoundedButton actionButton, CustomTextView titleText, View root, View rootView, AppCompatImageView iconImage, LinearLayoutCompat container, CircleImageView avatarImage, Object bindingComponent) {
    // 1 is the local field count passed to ViewDataBinding.
    super(bindingComponent, root, 1);
    this.actionButton = actionButton;
    this.container = container;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.rootView = rootView;
  }
}
