/*
 * Holds the views of a bans list: a container, two Lottie animations and a RecyclerView, plus a
 * view-model slot, with one observed local field.
 */
package app.ui.binding;

import ViewModel.RoomBansListViewModel;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class RoomBansListBinding extends ViewDataBinding {
    public final LinearLayoutCompat bansContainer;
    public final LottieAnimationView loadingAnimation;
    public final LottieAnimationView emptyAnimation;
    public final RecyclerView bansList;
    public RoomBansListViewModel viewModel;

    /**
     * Both animations share a type, so loadingAnimation must come before emptyAnimation or the two
     * are swapped without any error.
     */
    public RoomBansListBinding(Object obj, View v, LinearLayoutCompat bansContainer, LottieAnimationView loadingAnimation, LottieAnimationView emptyAnimation, RecyclerView bansList) {
        super(obj, v, 1);
        this.bansContainer = bansContainer;
        this.loadingAnimation = loadingAnimation;
        this.emptyAnimation = emptyAnimation;
        this.bansList = bansList;
    }
}
