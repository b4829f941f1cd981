/*
 * Binds a layout whose slot 2 LinearLayoutCompat goes to LinearLayoutBinding and whose root in
 * slot 0 is a CoordinatorLayout. It sets no view content. j() sets mDirtyFlags to 2 and c() only
 * clears the flags, so h() reports pending work from construction until the first c().
 */
package app.ui.binding;

import ViewModel.RoomViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;

public final class RoomBinding2 extends LinearLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The values 1 and 2 are bindings slots read by the private constructor, and slot 0 is
        // read as the CoordinatorLayout. The 3 given to ViewDataBinding.l is one past slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362081, 1);
        sViewsWithIds.put(2131362345, 2);
    }

    // variables
    public long mDirtyFlags;

    public RoomBinding2(View view) {
        this(
                view,
                ViewDataBinding.l(
                        view,
                        3,
                        null,
                        sViewsWithIds
                )
        );
    }

    private RoomBinding2(View view, Object[] bindings) {

        // Slot 2 is cast to LinearLayoutCompat for the base. A different view type throws
        // ClassCastException.
        super(
                null,
                view,
                (LinearLayoutCompat) bindings[2]
        );
        this.mDirtyFlags = -1L;

        LinearLayoutCompat fragmentContainer = (LinearLayoutCompat) bindings[1];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Only the root's tag is cleared. Slot 1 is cast, but no field keeps it.
        coordinatorLayout.setTag(null);
        r(view);

        j();
    }

    @Override
    public final boolean s(
            BaseViewModel viewModel
    ) {
        // Casts the model and drops it. A model that is not a RoomViewModel throws
        // ClassCastException, and any RoomViewModel returns true.
        RoomViewModel model = (RoomViewModel) viewModel;
        return true;
    }

    @Override
    public final boolean m(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void j() {
        synchronized (this) {
            mDirtyFlags = 2l;
        }
        o();
    }

    @Override
    public final void c() {
        synchronized (this) {
            // With no views to update, clearing the flags is the whole pass. The next h() returns
            // false until j() runs again.
            mDirtyFlags = 0;
        }
    }
}
