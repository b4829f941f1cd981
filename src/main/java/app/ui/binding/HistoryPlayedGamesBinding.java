/*
 * Holds the views of the played-games history screen: a container, a header layout, three Lottie
 * animations and the history list. It also holds a nullable view model for a subclass to bind. The
 * view references are final and fixed by the constructor, while viewModel is left null until
 * assigned.
 */
package app.ui.binding;

import ViewModel.HistoryPlayedGamesViewModel;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class HistoryPlayedGamesBinding extends ViewDataBinding {

    // -- Fields --
    @Nullable
    public HistoryPlayedGamesViewModel viewModel;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final LottieAnimationView firstAnimation;

    @NonNull
    public final LottieAnimationView secondAnimation;

    @NonNull
    public final LottieAnimationView thirdAnimation;

    @NonNull
    public final RecyclerView historyList;

    // -- Constructor --
    public HistoryPlayedGamesBinding(@Nullable Object bindingComponent,
                                     @NonNull View root,
                                     @NonNull LinearLayoutCompat container,
                                     @NonNull RelativeLayout headerLayout,
                                     @NonNull LottieAnimationView firstAnimation,
                                     @NonNull LottieAnimationView secondAnimation,
                                     @NonNull LottieAnimationView thirdAnimation,
                                     @NonNull RecyclerView historyList) {
        // Three local observable slots are reserved, so a subclass can register up to three
        // LiveData or observable fields and receive their change callbacks.
        super(bindingComponent, root, 3);
        this.container = container;
        this.headerLayout = headerLayout;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.thirdAnimation = thirdAnimation;
        this.historyList = historyList;
    }
}
