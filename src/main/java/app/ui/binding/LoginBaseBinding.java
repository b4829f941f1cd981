package app.ui.binding;

import Custom.CustomEditTextMaterial;

import ViewModel.LoginViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The three view fields are final and set once here. viewModel is a plain mutable field that
 * starts null.
 */
public abstract class LoginBaseBinding extends ViewDataBinding {

    // variables
    public LoginViewModel viewModel;

    // views
    public final AppCompatImageView logoImage;
    public final LottieAnimationView loadingAnimation;
    public final CustomEditTextMaterial inputField;


    public LoginBaseBinding(
            Object component,
            View view,
            AppCompatImageView logoImage,
            LottieAnimationView loadingAnimation,
            CustomEditTextMaterial inputField
    ) {
        // Passes 6 as the third argument, where the other bases in this package pass 0.
        super(
                component,
                view,
                6
        );
        this.logoImage = logoImage;
        this.logo = this.logoImage;
        this.backgroundImage = this.logoImage;
        this.loadingAnimation = loadingAnimation;
        this.inputField = inputField;
        this.emailInput = this.inputField;
        this.loginView = view;
    }

    /** The same views under the names LoginFragmentBinding uses. */
    public final AppCompatImageView backgroundImage;
    public final CustomEditTextMaterial emailInput;

    /** The same views under the names the screens use. */
    public final AppCompatImageView logo;

    /** The login screen's root view, which takes the touches that hide the keyboard. */
    public final View loginView;
}
