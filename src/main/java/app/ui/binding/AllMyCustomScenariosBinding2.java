/*
 * Binds a custom-scenarios screen to AllMyCustomScenariosViewModel: it wires one click listener
 * and shows or hides container2 from the view model's errorText and isLoading live data. m and s
 * record changes as bits in dirtyFlags. j sets the one-time setup bit. c takes and clears all
 * pending bits in one locked step and recomputes only the views those bits affect. onPosition
 * handles the click by popping the owning fragment's back stack.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import ViewModel.AllMyCustomScenariosViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.BaseViewModel;
import app.ui.AllMyCustomScenariosFragment;
import host.AllMyCustomScenariosHost;

import utils.AppUtils;

import com.airbnb.lottie.LottieAnimationView;

public final class AllMyCustomScenariosBinding2 extends AllMyCustomScenariosBinding implements PositionCallback {

    public static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView backButton;
    public final ClickHandler backClickListener;
    public final LinearLayoutCompat container2;
    /**
     * Pending-change bits: 1 and 2 come from m, 4 from s and 8 from j. c ORs the derived bits 16
     * to 128 only into its local copy.
     */
    public long dirtyFlags;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        // The values, 4 to 10, all fall below the array size 11 that the public constructor
        // passes.
        viewIds.put(2131363261, 4);
        viewIds.put(2131363543, 5);
        viewIds.put(2131362217, 6);
        viewIds.put(2131363093, 7);
        viewIds.put(2131362809, 8);
        viewIds.put(2131362117, 9);
        viewIds.put(2131362772, 10);
        sViewsWithIds = viewIds;
    }

    public AllMyCustomScenariosBinding2(View root) {
        this(root, ViewDataBinding.l(root, 11, null, sViewsWithIds));
    }

    private AllMyCustomScenariosBinding2(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[1], (LinearLayoutCompat) bindings[9], (ConstraintLayout) bindings[6], (LottieAnimationView) bindings[10], (LottieAnimationView) bindings[8], (RecyclerView) bindings[7]);
        // All bits start set, but j at the end of this constructor replaces the value with 8.
        this.dirtyFlags = -1;
        this.closeImage.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[2];
        this.backButton = appCompatImageView;
        appCompatImageView.setTag((Object) null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[3];
        this.container2 = linearLayoutCompat;
        linearLayoutCompat.setTag((Object) null);
        r(root);
        // Built with id 1; onPosition ignores the id it receives, so every click ends in a
        // back-stack pop.
        this.backClickListener = new ClickHandler(1, this, 9);
        j();
    }

    @Override
    public final void onPosition(int sourceId) {
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            ((AllMyCustomScenariosFragment) (AllMyCustomScenariosHost) baseViewModel.owner).popBackStackSafely();
        }
    }

    @Override
    public final void c() {
        boolean errorTextIsEqualsEmpty;
        int container2VisibilityGone;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AllMyCustomScenariosViewModel viewModel2 = (AllMyCustomScenariosViewModel) this.viewModel;
        // Mask 15 covers all four input bits. With no view model the live data is null, so
        // errorTextIsEqualsEmpty stays false.
        if ((dirtyFlags2 & 15) != 0) {
            MutableLiveData errorTextLiveData = viewModel2 != null ? viewModel2.errorText : null;
            t(1, errorTextLiveData);
            String errorTextState = errorTextLiveData != null ? (String) errorTextLiveData.getValue() : null;
            boolean errorTextIsEqualsEmpty2 = errorTextState != null ? errorTextState.equals("") : false;
            if ((dirtyFlags2 & 15) != 0) {
                if (errorTextIsEqualsEmpty2) {
                    // Bit 32 marks "" error text and gates the isLoading read below; bit 16 marks
                    // any other value, null included.
                    dirtyFlags2 |= 32;
                } else {
                    dirtyFlags2 |= 16;
                }
            }
            errorTextIsEqualsEmpty = errorTextIsEqualsEmpty2;
        } else {
            errorTextIsEqualsEmpty = false;
        }
        // isLoading matters only when the error text is "", because any other text hides
        // container2 either way.
        if ((dirtyFlags2 & 32) != 0) {
            MutableLiveData isLoadingLiveData = viewModel2 != null ? viewModel2.isLoading : null;
            t(0, isLoadingLiveData);
            boolean isLoading = ViewDataBinding.p(isLoadingLiveData != null ? (Boolean) isLoadingLiveData.getValue() : null);
            if ((dirtyFlags2 & 32) != 0) {
                if (isLoading) {
                    dirtyFlags2 |= 128;
                } else {
                    dirtyFlags2 |= 64;
                }
            }
            if (isLoading) {
                container2VisibilityGone = 0;
            } else {
                container2VisibilityGone = 8;
            }
        } else {
            // Default used when isLoading was not read; the check below then forces 8 whenever the
            // text was not "".
            container2VisibilityGone = 0;
        }
        if ((dirtyFlags2 & 15) != 0) {
            if (!errorTextIsEqualsEmpty) {
                container2VisibilityGone = 8;
            }
        }
        // Bit 8 comes only from j, so the images and the close listener are applied once per j
        // call, not on data changes.
        if ((dirtyFlags2 & 8) != 0) {
            AppUtils.loadResourceInto(2131231258, this.closeImage);
            this.closeImage.setOnClickListener(this.backClickListener);
            AppUtils.loadUrlInto(this.backButton, "button_back_gold_black");
        }
        if ((dirtyFlags2 & 15) != 0) {
            this.container2.setVisibility(container2VisibilityGone);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Handles local field 0 (isLoading) despite its name; bit 1 makes c reread both errorText and
     * isLoading.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean s(BaseViewModel viewModel2) {
        this.viewModel = (AllMyCustomScenariosViewModel) viewModel2;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        b(2);
        o();
        return true;
    }
}
