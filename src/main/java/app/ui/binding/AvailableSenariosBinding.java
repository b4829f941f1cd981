/*
 * Binds a paged scenario picker dialog with close, increase and decrease buttons, an info image
 * and a RecyclerView. Clicks reach onPosition through three ClickHandlers, which either change the
 * view model's pageIndex, hasNext and hasPrevious before calling loadPage(), or dismiss the owning
 * dialog. Pending work is kept as bits in mDirtyFlags: s(), m() and j() set bits, and c() takes
 * and clears them under the same lock, then applies only the updates whose bits were set. hasNext
 * and hasPrevious decide whether the increase and decrease buttons are visible.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import ViewModel.AvailableSenariosViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;



import app.host.AvailableSenariosDialog;

import app.viewmodel2.BaseViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import utils.AppUtils;

public final class AvailableSenariosBinding extends AvailableSenariosBaseBinding implements PositionCallback {
    /**
     * Maps one layout view id to slot 5 of the bindings array, which the private constructor reads
     * as the RecyclerView; slots 0 to 4 hold the root layout and the four other views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CircleImageView closeButton;
    public final AppCompatImageView decreaseButton;
    public final AppCompatImageView increaseButton;
    public final AppCompatImageView infoImage;
    /**
     * The first argument of each handler matches a sourceId branch in onPosition: mCallback9 uses
     * 1 and goes on the close button, mCallback7 uses 2 on the increase button, and mCallback8
     * uses 3 on the decrease button.
     */
    public final ClickHandler mCallback7;
    public final ClickHandler mCallback8;
    public final ClickHandler mCallback9;
    // Bit 0: hasNext changed; bit 1: hasPrevious changed; bit 2: view model changed; bit 3: initial bind pending.
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(2131363041, 5);
    }

    public AvailableSenariosBinding(View root) {
        this(root, ViewDataBinding.l(root, 6, null, sViewsWithIds));
    }

    private AvailableSenariosBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[5]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.closeButton = (CircleImageView) bindings[1];
        this.closeButton.setTag(null);
        this.increaseButton = (AppCompatImageView) bindings[2];
        this.increaseButton.setTag(null);
        this.infoImage = (AppCompatImageView) bindings[3];
        this.infoImage.setTag(null);
        this.decreaseButton = (AppCompatImageView) bindings[4];
        this.decreaseButton.setTag(null);
        // The handlers are created before j() because the bit j() sets is the one whose branch in
        // c() installs them as click listeners.
        r(root);
        this.mCallback8 = new ClickHandler(3, this, 9);
        this.mCallback7 = new ClickHandler(2, this, 9);
        this.mCallback9 = new ClickHandler(1, this, 9);
        j();
    }

    /**
     * Routes a click by handler id and does nothing while no view model is set. Id 3 sets hasNext
     * to true and lowers pageIndex by one, id 2 sets hasPrevious to true and raises it by one, and
     * both then call loadPage(); for example, pageIndex 2 becomes 1 on id 3. Id 1 dismisses the
     * owner, which must be an AvailableSenariosDialog or the cast throws.
     */
    @Override
    public final void onPosition(int sourceId) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    AvailableSenariosViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.hasNext.setValue(Boolean.TRUE);
                        viewModel.pageIndex.setValue(((Integer) viewModel.pageIndex.getValue()).intValue() - 1);
                        viewModel.loadPage();
                    }
                }
            } else {
                AvailableSenariosViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.hasPrevious.setValue(Boolean.TRUE);
                    viewModel2.pageIndex.setValue(((Integer) viewModel2.pageIndex.getValue()).intValue() + 1);
                    viewModel2.loadPage();
                }
            }
        } else {
            BaseViewModel viewModel3 = this.viewModel;
            if (viewModel3 != null) {
                ((AvailableSenariosDialog) viewModel3.owner).dismiss();
            }
        }
    }

    /**
     * Copies and zeroes the flags under the lock, so a bit set while views are updating is kept
     * for the next pass. Mask 13 is bits 0, 2 and 3 and mask 14 is bits 1, 2 and 3, so a new view
     * model or the initial bind refreshes both button visibilities, while a hasNext or hasPrevious
     * change refreshes only its own button.
     */
    @Override
    public final void c() {
        long dirtyFlags;
        boolean hasNext;
        int increaseButtonViewVISIBILITY;
        boolean hasPrevious;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AvailableSenariosViewModel viewModel = this.viewModel;
        int hasNextIncreaseButtonViewVISIBILITYINVISIBLE = 0;
        int hasPreviousDecreaseButtonVISIBILITYINVISIBLE = 0;
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                MutableLiveData hasNext2 = viewModel != null ? viewModel.hasNext : null;
                t(0, hasNext2);
                hasNext = ViewDataBinding.p(hasNext2 != null ? (Boolean) hasNext2.getValue() : null);
                if ((dirtyFlags & 13) != 0) {
                    if (hasNext) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, which hides the view but keeps its
                // space; hasNext false gives 4, so the increase button disappears without shifting
                // its neighbours.
                if (hasNext) {
                    increaseButtonViewVISIBILITY = 0;
                } else {
                    increaseButtonViewVISIBILITY = 4;
                }
            } else {
                increaseButtonViewVISIBILITY = 0;
            }
            if ((dirtyFlags & 14) != 0) {
                MutableLiveData hasPrevious2 = viewModel != null ? viewModel.hasPrevious : null;
                t(1, hasPrevious2);
                hasPrevious = ViewDataBinding.p(hasPrevious2 != null ? (Boolean) hasPrevious2.getValue() : null);
                if ((dirtyFlags & 14) != 0) {
                    if (hasPrevious) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                if (hasPrevious) {
                    hasPreviousDecreaseButtonVISIBILITYINVISIBLE = 0;
                } else {
                    hasPreviousDecreaseButtonVISIBILITYINVISIBLE = 4;
                }
            }
            hasNextIncreaseButtonViewVISIBILITYINVISIBLE = increaseButtonViewVISIBILITY;
        }
        // Bit 3 is set only by j() or by the all-ones start value, so listeners and images are set
        // on a full rebind, not on each data change.
        if ((8 & dirtyFlags) != 0) {
            this.closeButton.setOnClickListener(this.mCallback9);
            AppUtils.loadResourceInto(2131230984, this.closeButton);
            this.increaseButton.setOnClickListener(this.mCallback7);
            AppUtils.loadResourceInto(2131231230, this.increaseButton);
            AppUtils.loadResourceInto(2131231261, this.infoImage);
            this.decreaseButton.setOnClickListener(this.mCallback8);
            AppUtils.loadResourceInto(2131231258, this.decreaseButton);
        }
        if ((13 & dirtyFlags) != 0) {
            this.increaseButton.setVisibility(hasNextIncreaseButtonViewVISIBILITYINVISIBLE);
        }
        if ((dirtyFlags & 14) != 0) {
            this.decreaseButton.setVisibility(hasPreviousDecreaseButtonVISIBILITYINVISIBLE);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags with bit 3 alone; because bit 3 lies in both masks 13 and 14, a full pass
     * still refreshes both visibilities.
     */
    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        o();
    }

    /**
     * Local field 0 is hasNext and 1 is hasPrevious, matching the numbers c() uses when it reads
     * them; only fieldId 0 marks a bit, and any other id returns false.
     */
    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                LiveData hasNextData = (LiveData) object;
                return onChangeViewModelHasNext(fieldId);
            case 1:
                return onChangeViewModelHasPrevious((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A BaseViewModel that is not an AvailableSenariosViewModel makes the cast throw. Bit 2 falls
     * in both masks 13 and 14, so both buttons are recomputed from the new model.
     */
    @Override
    public final boolean s(BaseViewModel viewModel) {
        this.viewModel = (AvailableSenariosViewModel) viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        b(2);
        o();
        return true;
    }

    public final boolean onChangeViewModelHasNext(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelHasPrevious(LiveData hasPreviousData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
}
