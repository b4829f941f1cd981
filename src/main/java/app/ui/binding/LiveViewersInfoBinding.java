/*
 * Declares the abstract data binding for a live viewers layout. It keeps final references to a
 * LinearLayoutCompat container, two Lottie animation views and a RecyclerView, plus a slot for a
 * LiveViewersInfoViewModel. The 4 passed to ViewDataBinding is the number of local fields it may
 * observe. Being abstract, it leaves the binding work itself to a subclass.
 */
package app.ui.binding;

import ViewModel.LiveViewersInfoViewModel;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LiveViewersInfoBinding extends ViewDataBinding {
    public final LinearLayoutCompat viewersContainer;
    public final LottieAnimationView firstAnimation;
    public final LottieAnimationView secondAnimation;
    public final RecyclerView viewersList;
    public LiveViewersInfoViewModel viewersInfoViewModel;

    public LiveViewersInfoBinding(Object bindingComponent, View root, LinearLayoutCompat viewersContainer, LottieAnimationView firstAnimation, LottieAnimationView secondAnimation, RecyclerView viewersList) {
        super(bindingComponent, root, 4);
        this.viewersContainer = viewersContainer;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.viewersList = viewersList;
    }
}
