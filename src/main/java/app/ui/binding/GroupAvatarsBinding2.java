/*
 * Abstract binding base holding an empty-state layout, two Lottie animation views and a
 * RecyclerView, plus a public view model field that subclasses fill.
 */
package app.ui.binding;

import ViewModel.GroupAvatarsViewModel;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class GroupAvatarsBinding2 extends androidx.databinding.ViewDataBinding {
    public final LinearLayoutCompat emptyLayout;
    public final LottieAnimationView loadingAnimation;
    public final LottieAnimationView emptyAnimation;
    public final RecyclerView avatarList;
    public GroupAvatarsViewModel viewModel;

    public GroupAvatarsBinding2(Object bindingComponent, View root,
            LinearLayoutCompat emptyLayout, LottieAnimationView loadingAnimation,
            LottieAnimationView emptyAnimation, RecyclerView avatarList) {
        // The 4 is the local field count of androidx ViewDataBinding, the number of observable
        // slots a subclass may track.
        super(bindingComponent, root, 4);
        this.emptyLayout = emptyLayout;
        this.loadingAnimation = loadingAnimation;
        this.emptyAnimation = emptyAnimation;
        this.avatarList = avatarList;
    }

}
