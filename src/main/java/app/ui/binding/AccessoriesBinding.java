/*
 * Holds the views of an accessories screen, two Lottie animations, two recycler lists and a title
 * text, together with its view model, for a subclass to fill. The constructor stores each view in
 * its own final field, then points pointsView at the very object held in textTitle.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.AccessoriesViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AccessoriesBinding extends ViewDataBinding {

    public final LottieAnimationView animationFirst;

    public final LottieAnimationView animationSecond;

    public final CustomTextView textTitle;
    
    public final RecyclerView recyclerFirst;
    
    public final RecyclerView recyclerSecond;
    
    /**
     * Public and not final; the constructor never assigns it, so it stays null until set from
     * outside.
     */
    public AccessoriesViewModel viewModel;

    public AccessoriesBinding(Object bindingComponent, View view, LottieAnimationView animationFirst, LottieAnimationView animationSecond, RecyclerView recyclerFirst, RecyclerView recyclerSecond, CustomTextView customTextView) {
        // The 5 is passed unchanged to ViewDataBinding.
        super(bindingComponent, view, 5);
        this.animationFirst = animationFirst;
        this.animationSecond = animationSecond;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.textTitle = customTextView;
        this.pointsView = this.textTitle;
    }

    /** The title text, which shows the points, under the name AccessoriesBinding2 uses. */
    public final CustomTextView pointsView;
}
