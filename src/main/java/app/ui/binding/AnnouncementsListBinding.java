/*
 * Holds the list, container and animation views of one inflated layout, plus a view model
 * reference that AnnouncementsListBindingImpl assigns in s(...) and reads in onPosition.
 */
package app.ui.binding;

import ViewModel.AnnouncementsListViewModel;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnnouncementsListBinding extends ViewDataBinding {

    public AnnouncementsListViewModel viewModel;

    public final RecyclerView recyclerView;

    public final LinearLayoutCompat container;

    public final LottieAnimationView lottieView;

    /**
     * Argument order differs from field order: the container comes first, then the animation view,
     * then the list.
     */
    public AnnouncementsListBinding(Object _bindingComponent, View _root, LinearLayoutCompat container,
            LottieAnimationView lottieView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.lottieView = lottieView;
        this.recyclerView = recyclerView;
    }
}
