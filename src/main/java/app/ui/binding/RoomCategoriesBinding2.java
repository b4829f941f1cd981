/*
 * Abstract binding base holding two layouts, three Lottie animation views and a RecyclerView,
 * along with a public view model field that subclasses set.
 */
package app.ui.binding;

import ViewModel.RoomCategoriesViewModel;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class RoomCategoriesBinding2 extends androidx.databinding.ViewDataBinding {
    public final LinearLayoutCompat headerLayout;
    public final LinearLayoutCompat listLayout;
    public final LottieAnimationView loadingAnimation;
    public final LottieAnimationView errorAnimation;
    public final LottieAnimationView emptyAnimation;
    public final RecyclerView categoryList;
    public RoomCategoriesViewModel viewModel;

    public RoomCategoriesBinding2(Object bindingComponent, View root,
            LinearLayoutCompat headerLayout, LinearLayoutCompat listLayout,
            LottieAnimationView loadingAnimation, LottieAnimationView errorAnimation,
            LottieAnimationView emptyAnimation, RecyclerView categoryList) {
        // Two is the local field count for androidx ViewDataBinding, the number of observable
        // slots subclasses may use; the six views are stored as given, without checks.
        super(bindingComponent, root, 2);
        this.headerLayout = headerLayout;
        this.listLayout = listLayout;
        this.loadingAnimation = loadingAnimation;
        this.errorAnimation = errorAnimation;
        this.emptyAnimation = emptyAnimation;
        this.categoryList = categoryList;
    }

}
