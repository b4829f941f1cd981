/*
 * Holds the views of the custom-scenarios screen: a close icon, a container, the root layout, two
 * Lottie animations and the scenarios list. It also holds a nullable view model for a subclass to
 * bind. The view references are final and set once in the constructor, while viewModel starts null
 * and stays so until something assigns it.
 */
package app.ui.binding;

import ViewModel.AllMyCustomScenariosViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AllMyCustomScenariosBinding extends ViewDataBinding {

    // -- Fields --
    @Nullable
    public AllMyCustomScenariosViewModel viewModel;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LottieAnimationView firstAnimation;

    @NonNull
    public final LottieAnimationView secondAnimation;

    @NonNull
    public final RecyclerView scenariosList;

    // -- Constructor --
    public AllMyCustomScenariosBinding(@Nullable Object bindingComponent,
                                       @NonNull View root,
                                       @NonNull AppCompatImageView closeImage,
                                       @NonNull LinearLayoutCompat container,
                                       @NonNull ConstraintLayout rootLayout,
                                       @NonNull LottieAnimationView firstAnimation,
                                       @NonNull LottieAnimationView secondAnimation,
                                       @NonNull RecyclerView scenariosList) {
        // The 2 reserves two local observable slots, so a subclass can register up to two LiveData
        // or observable fields from the view model and be told when they change.
        super(bindingComponent, root, 2);
        this.closeImage = closeImage;
        this.container = container;
        this.rootLayout = rootLayout;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.scenariosList = scenariosList;
    }
}
