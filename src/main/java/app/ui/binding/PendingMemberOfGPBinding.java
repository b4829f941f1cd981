/*
 * Abstract holder for a pending-members layout with a header, an empty-state layout, two
 * animations, the member list and a nullable view model slot.
 */
package app.ui.binding;

import ViewModel.PendingMemberOfGPViewModel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class PendingMemberOfGPBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView memberList;
    @NonNull
    public final LottieAnimationView primaryAnimation;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final LottieAnimationView secondaryAnimation;
    @NonNull
    public final LinearLayoutCompat headerLayout;
    @Nullable
    public PendingMemberOfGPViewModel viewModel;

    /**
     * Arguments map to fields in this order: header, empty layout, primary animation, secondary
     * animation and member list.
     */
    public PendingMemberOfGPBinding(Object component, @NonNull View root, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LinearLayout linearLayout,
            @Nullable LottieAnimationView lottieAnimationView, @NonNull LottieAnimationView lottieAnimationView2, @Nullable RecyclerView recyclerView) {
        // One observed local field is declared to ViewDataBinding, and a subclass must track it.
        super(component, root, 1);
        this.headerLayout = linearLayoutCompat;
        this.emptyLayout = linearLayout;
        this.primaryAnimation = lottieAnimationView;
        this.secondaryAnimation = lottieAnimationView2;
        this.memberList = recyclerView;
    }
}
