/*
 * Abstract base that keeps a rounded avatar image, a name text view and an
 * IdentityPlayerCardViewModel field for a subclass binding; it assigns no model and sets no view
 * content.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.IdentityPlayerCardViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class IdentityCardBinding
        extends ViewDataBinding {

    public final RoundedImageView avatarImage;
    public final CustomTextView nameText;

    public IdentityPlayerCardViewModel viewModel;

    public IdentityCardBinding(Object bindingComponent, View rootView,
            RoundedImageView avatarImage, CustomTextView nameText) {
        super(bindingComponent, rootView, 0);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
}
