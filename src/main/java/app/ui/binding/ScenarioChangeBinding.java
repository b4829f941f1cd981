/*
 * Abstract data-binding base for a screen holding a confirm button, two themed buttons, a toggle
 * group, a button row, two Lottie animations and a RecyclerView. It also has a view model slot
 * that the constructor leaves null. The confirm button is exposed a second time as applyButton.
 */
package app.ui.binding;

import Custom.CustomRoundedButton;
import Custom.ToggleButton.ThemedButton;
import Custom.ToggleButton.ThemedToggleButtonGroup;

import ViewModel.ChangeGameSenarioViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

abstract public class ScenarioChangeBinding extends ViewDataBinding {

	@NonNull
	public final CustomRoundedButton confirmButton;

	@NonNull
	public final ThemedButton firstButton;

	@NonNull
	public final ThemedButton secondButton;

	@NonNull
	public final LinearLayoutCompat buttonRow;

	@NonNull
	public final ThemedToggleButtonGroup toggleGroup;

	@NonNull
	public final LottieAnimationView firstAnimation;

	@NonNull
	public final LottieAnimationView secondAnimation;

	@NonNull
	public final RecyclerView scenarioList;

	public ChangeGameSenarioViewModel viewModel;

	public ScenarioChangeBinding(Object bindingComponent, View root,
									@NonNull CustomRoundedButton confirmButton,
									@NonNull ThemedButton firstButton,
									@NonNull ThemedButton secondButton,
									@NonNull LinearLayoutCompat buttonRow,
									@NonNull ThemedToggleButtonGroup toggleGroup,
									@NonNull LottieAnimationView firstAnimation,
									@NonNull LottieAnimationView secondAnimation,
									@NonNull RecyclerView scenarioList) {
		// Unlike the other bases in this package, it passes 2 as ViewDataBinding's local field
		// count, so two observed fields are available to a subclass.
		super(bindingComponent, root, 2);
		this.confirmButton = confirmButton;
		// applyButton is a final field declared below; Java allows assigning it here, and both
		// fields then refer to the same button.
		this.applyButton = this.confirmButton;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.buttonRow = buttonRow;
		this.toggleGroup = toggleGroup;
		this.firstAnimation = firstAnimation;
		this.secondAnimation = secondAnimation;
		this.scenarioList = scenarioList;
	}

    /** The confirm button under the name ChangeGameScenarioBinding uses. */
    public final CustomRoundedButton applyButton;
}
