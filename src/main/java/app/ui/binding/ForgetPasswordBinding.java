/*
 * Abstract holder for a screen with a logo and a Lottie loading animation. It also has a public
 * view-model slot that subclasses fill.
 */
package app.ui.binding;

import ViewModel.ForgetPasswordViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ForgetPasswordBinding extends androidx.databinding.ViewDataBinding {
    public ForgetPasswordViewModel viewModel;
    public final LottieAnimationView loadingAnimation;
    public final AppCompatImageView logo;

    public ForgetPasswordBinding(Object _bindingComponent, View _root, AppCompatImageView logo, LottieAnimationView loadingAnimation) {
        // Reserves two local observable fields in ViewDataBinding.
        super(_bindingComponent, _root, 2);
        this.logo = logo;
        this.loadingAnimation = loadingAnimation;
    }
}
