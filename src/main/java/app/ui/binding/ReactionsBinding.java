/*
 * Stores ten views of an inflated layout in final fields: four ThemedButtons, a
 * ThemedToggleButtonGroup, a container, an animation view, two lists and a title text. The
 * ReactionsViewModel field is the only mutable one, and the constructor does not set it.
 */
package app.ui.binding;

import Custom.CustomTextView;
import Custom.ToggleButton.ThemedButton;
import Custom.ToggleButton.ThemedToggleButtonGroup;

import ViewModel.ReactionsViewModel;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ReactionsBinding extends ViewDataBinding {

    public final ThemedButton firstButton;

    public final ThemedButton secondButton;

    public final ThemedButton thirdButton;

    public final ThemedButton fourthButton;

    public final LinearLayoutCompat container;

    public final ThemedToggleButtonGroup toggleGroup;
    public final LottieAnimationView lottieView;
    public ReactionsViewModel viewModel;

    public final RecyclerView recyclerView;

    public final RecyclerView secondRecyclerView;

    public final CustomTextView titleText;

    /**
     * Order matches the field declarations. The four buttons share one type and the two lists
     * share another, so a swap still compiles but binds the wrong view.
     */
    public ReactionsBinding(Object _bindingComponent, View _root, ThemedButton firstButton,
            ThemedButton secondButton, ThemedButton thirdButton, ThemedButton fourthButton,
            LinearLayoutCompat container, ThemedToggleButtonGroup toggleGroup, LottieAnimationView lottieView,
            RecyclerView recyclerView, RecyclerView secondRecyclerView, CustomTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.container = container;
        this.toggleGroup = toggleGroup;
        this.lottieView = lottieView;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.titleText = titleText;
    }
}
