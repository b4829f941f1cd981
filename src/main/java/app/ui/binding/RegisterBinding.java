/*
 * Abstract binding base that stores six views given to its constructor and exposes a
 * RegisterViewModel field for callers to assign; it has no update logic of its own.
 */
package app.ui.binding;

import Custom.CustomEditTextMaterial;
import Custom.CustomTextView;

import ViewModel.RegisterViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RegisterBinding extends ViewDataBinding {
    public final AppCompatImageView backImage;
    public final CustomEditTextMaterial emailInput;
    public final LottieAnimationView loadingAnimation;
    public final CircleImageView profileImage;
    public final CircleImageView secondaryImage;
    public final CustomTextView titleText;
    public RegisterViewModel viewModel;

    /**
     * The parameter order differs from the field declarations. A subclass must pass backImage,
     * profileImage, secondaryImage, loadingAnimation, emailInput and titleText in that order, and
     * each is stored as given.
     */
    public RegisterBinding(Object _bindingComponent, View _root, AppCompatImageView backImage2, CircleImageView profileImage2, CircleImageView secondaryImage2, LottieAnimationView loadingAnimation2, CustomEditTextMaterial emailInput2, CustomTextView titleText2) {
        super(_bindingComponent, _root, 5);
        this.backImage = backImage2;
        this.profileImage = profileImage2;
        this.secondaryImage = secondaryImage2;
        this.loadingAnimation = loadingAnimation2;
        this.emailInput = emailInput2;
        this.titleText = titleText2;
    }
}
