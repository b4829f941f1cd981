/*
 * Abstract base binding for a stickers screen. It holds two animation views, two lists and a title
 * passed in by a subclass constructor, plus a public StickersViewModel field that is left
 * unassigned here.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.StickersViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class StickersBindingBase extends ViewDataBinding {

    public final LottieAnimationView loadingAnimation;
    public final LottieAnimationView emptyAnimation;
    public final RecyclerView stickersList;
    public final RecyclerView categoriesList;
    public final CustomTextView titleText;
    public StickersViewModel viewModel;

    public StickersBindingBase(Object object, View view, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, RecyclerView recyclerView, RecyclerView recyclerView2, CustomTextView customTextView) {
        // The third argument reserves seven observable local field slots for the subclass.
        super(object, view, 7);
        this.loadingAnimation = lottieAnimationView;
        this.emptyAnimation = lottieAnimationView2;
        this.stickersList = recyclerView;
        this.categoriesList = recyclerView2;
        this.titleText = customTextView;
    }
}
