/*
 * Abstract binding base that stores an icon view, a loading animation and a
 * SetNewPasswordViewModel for subclasses to bind.
 */
package app.ui.binding;

import ViewModel.SetNewPasswordViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SetNewPasswordBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final LottieAnimationView loadingAnimation;
    public SetNewPasswordViewModel viewModel;

    public SetNewPasswordBinding(Object bindingComponent, View root, AppCompatImageView appCompatImageView, LottieAnimationView lottieAnimationView) {
        // Passes 2 as the local field count, reserving two observation slots for subclasses.
        super(bindingComponent, root, 2);
        this.iconView = appCompatImageView;
        this.loadingAnimation = lottieAnimationView;
    }
}
