/*
 * Abstract holder for a confirm-ability layout with two circular images, a message text and a
 * nullable view model slot.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.ConfirmActionAbilityViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ConfirmActionAbilityBinding extends ViewDataBinding {

    @Nullable
    public ConfirmActionAbilityViewModel viewModel;
    @NonNull
    public final CircleImageView firstImage;
    @NonNull
    public final CustomTextView messageText;
    @NonNull
    public final CircleImageView secondImage;

    /**
     * Views are stored in argument order as first image, second image and message text, and 0
     * observed fields go to the parent.
     */
    public ConfirmActionAbilityBinding(Object component, @NonNull View root, @NonNull CircleImageView imageView, @Nullable CircleImageView ivSelectPlayer, @NonNull CustomTextView customTextView) {
        super(component, root, 0);
        this.firstImage = imageView;
        this.secondImage = ivSelectPlayer;
        this.messageText = customTextView;
    }
}
