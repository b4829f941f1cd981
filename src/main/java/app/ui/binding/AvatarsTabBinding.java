/*
 * Abstract base for a tab layout that holds a loading animation, an empty-state animation, a
 * two-button filter radio group, a sort spinner and a list. It only stores the views the subclass
 * passes in and exposes two view model fields for the subclass to fill.
 */
package app.ui.binding;

import ViewModel.AvatarsTabViewModel;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.skydoves.powerspinner.PowerSpinnerView;

public abstract class AvatarsTabBinding
        extends ViewDataBinding {

    public final LottieAnimationView emptyAnimation;
    public final LottieAnimationView loadingAnimation;
    public final AppCompatRadioButton filterAllButton;
    public final AppCompatRadioButton filterOwnedButton;
    public final RadioGroup filterGroup;
    public final RecyclerView avatarList;
    public final PowerSpinnerView sortSpinner;

    public AvatarsTabViewModel avatarsVm;
    /** The view model as the subclass binding sets and reads it. */
    public AvatarsTabViewModel viewModel;

    public AvatarsTabBinding(Object bindingComponent, View rootView,
            LottieAnimationView emptyAnimation, LottieAnimationView loadingAnimation,
            AppCompatRadioButton filterAllButton, AppCompatRadioButton filterOwnedButton,
            RadioGroup filterGroup, RecyclerView avatarList,
            PowerSpinnerView sortSpinner) {
        super(bindingComponent, rootView, 5);
        this.emptyAnimation = emptyAnimation;
        this.loadingAnimation = loadingAnimation;
        this.filterAllButton = filterAllButton;
        this.filterOwnedButton = filterOwnedButton;
        this.filterGroup = filterGroup;
        this.avatarList = avatarList;
        // Both avatarList and avatarsList hold the same RecyclerView instance, so either name
        // reaches it. Java allows this final field to be assigned here even though it is declared
        // after the constructor.
        this.avatarsList = this.avatarList;
        this.sortSpinner = sortSpinner;
    }

    /** The same views under the names the screens use. */
    public final RecyclerView avatarsList;
}
