package app.ui.binding;

import ViewModel.AvailableSenariosViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.k_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.F_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.ClickHandler;

import app.callback.ClickListener;

import app.dialog.AvailableSenariosDialog;

import app.viewmodel2.BaseViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import utils.AppUtils;

public final class AvailableSenariosBinding extends AvailableSenariosBaseBinding implements ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CircleImageView closeButton;
    public final AppCompatImageView decreaseButton;
    public final AppCompatImageView increaseButton;
    public final AppCompatImageView infoImage;
    public final ClickListener mCallback7;
    public final ClickListener mCallback8;
    public final ClickListener mCallback9;
    // Bit 0: hasNext changed; bit 1: hasPrevious changed; bit 2: view model changed; bit 3: initial bind pending.
    public long mDirtyFlags = -1;

    static {
        // Value 5 is the slot that is cast to RecyclerView and passed to super.
        sViewsWithIds.put(2131363041, 5);
    }

    public AvailableSenariosBinding(View root) {
        // 6 is one more than the highest slot read, bindings[5].
        this(root, k_2.l(root, 6, null, sViewsWithIds));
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
        r(root);
        // Ids: 1 (mCallback9) is set on closeButton, 2 (mCallback7) on increaseButton, and 3
        // (mCallback8) on decreaseButton in c().
        this.mCallback8 = new ClickListener(3, this, 9);
        this.mCallback7 = new ClickListener(2, this, 9);
        this.mCallback9 = new ClickListener(1, this, 9);
        j();
    }

    @Override
    public final void onClick(int sourceId) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    AvailableSenariosViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        // Stepping back a page means a next page exists again, so hasNext is set
                        // before loadPage() runs. For example, page 3 becomes page 2. pageIndex
                        // must already hold an Integer, because a null throws NullPointerException
                        // on unboxing.
                        viewModel.hasNext.l(Boolean.TRUE);
                        viewModel.pageIndex.l(((Integer) viewModel.pageIndex.d()).intValue() - 1);
                        viewModel.loadPage();
                    }
                }
            } else {
                AvailableSenariosViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    // Stepping forward means a previous page now exists, so hasPrevious is set
                    // first. For example, page 2 becomes page 3.
                    viewModel2.hasPrevious.l(Boolean.TRUE);
                    viewModel2.pageIndex.l(((Integer) viewModel2.pageIndex.d()).intValue() + 1);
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
        // Both values default to 0 (View.VISIBLE). Each is applied below only under the same mask
        // that computes it, so a default never overwrites a view.
        int hasNextIncreaseButtonViewVISIBILITYINVISIBLE = 0;
        int hasPreviousDecreaseButtonVISIBILITYINVISIBLE = 0;
        // Masks: 15 is every bit. 13 (1+4+8) covers a hasNext change, a view model change or the
        // first bind. 14 (2+4+8) covers a hasPrevious change, a view model change or the first
        // bind.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                F_2 hasNext2 = viewModel != null ? viewModel.hasNext : null;
                t(0, hasNext2);
                hasNext = k_2.p(hasNext2 != null ? (Boolean) hasNext2.d() : null);
                if ((dirtyFlags & 13) != 0) {
                    if (hasNext) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                if (hasNext) {
                    increaseButtonViewVISIBILITY = 0;
                } else {
                    // 4 is View.INVISIBLE: the button is hidden but keeps its space, so the
                    // neighbouring views do not shift.
                    increaseButtonViewVISIBILITY = 4;
                }
            } else {
                increaseButtonViewVISIBILITY = 0;
            }
            if ((dirtyFlags & 14) != 0) {
                F_2 hasPrevious2 = viewModel != null ? viewModel.hasPrevious : null;
                t(1, hasPrevious2);
                hasPrevious = k_2.p(hasPrevious2 != null ? (Boolean) hasPrevious2.d() : null);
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
        // Bit value 8 is set only by j(), so the listeners and the four images are applied once
        // per j() call.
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

    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                C_2 hasNextData = (C_2) object;
                return onChangeViewModelHasNext(fieldId);
            case 1:
                return onChangeViewModelHasPrevious((C_2) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        this.viewModel = (AvailableSenariosViewModel) viewModel;
        synchronized (this) {
            // Bit value 4 is in both 13 and 14, so a new view model recomputes both button
            // visibilities on the next pass.
            this.mDirtyFlags |= 4;
        }
        b(2);
        o();
        return true;
    }

    /**
     * Only field id 0 counts as a hasNext change. Other ids return false and leave the flags
     * untouched.
     */
    public final boolean onChangeViewModelHasNext(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelHasPrevious(C_2 hasPreviousData, int fieldId) {
        // Only field id 0 marks the hasPrevious bit (value 2). Other ids leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
}
