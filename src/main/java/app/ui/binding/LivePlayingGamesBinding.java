/*
 * Abstract holder for the live games screen. It keeps two layouts, three Lottie animations and the
 * games list in public final fields, and exposes a viewModel field that nothing here assigns.
 */
package app.ui.binding;

import ViewModel.LivePlayingGamesViewModel;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LivePlayingGamesBinding extends ViewDataBinding {
    public final LinearLayoutCompat firstLayout;
    public final LottieAnimationView emptyAnimation;
    public final RecyclerView gamesRecycler;
    public final LinearLayoutCompat secondLayout;
    public final LottieAnimationView loadingAnimation;
    public final LottieAnimationView playAnimation;
    public LivePlayingGamesViewModel viewModel;

    public LivePlayingGamesBinding(Object obj, View root, LinearLayoutCompat firstLayout, LinearLayoutCompat secondLayout, LottieAnimationView loadingBar, LottieAnimationView emptyAnimation, LottieAnimationView playAnimation, RecyclerView gamesRecycler) {
        // The 2 tells ViewDataBinding to track two observable local fields, unlike the 0 passed by
        // CoordinatorBinding3 or SingleViewBinding.
        super(obj, root, 2);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.loadingAnimation = loadingBar;
        this.emptyAnimation = emptyAnimation;
        this.playAnimation = playAnimation;
        this.gamesRecycler = gamesRecycler;
    }
}
