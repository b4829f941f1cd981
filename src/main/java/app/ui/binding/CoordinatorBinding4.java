/*
 * Binds a coordinator layout that holds two lists; the SeatSizes superclass receives the top one
 * as listContainer. There are no binding expressions, so executeBindings only clears the pending
 * flags. s only checks that its argument is a RoomViewModel.
 */
package app.ui.binding;

import studio.raltevio.mafiakiller.R;

import ViewModel.RoomViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;

public final class CoordinatorBinding4 extends SeatSizes {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Keys are view ids and values are objArr indexes: 1 is read as the bottom list and 2 as
        // the top list handed to the superclass.
        sparseIntArray.put(R.id.bottom_recyclerView, 1);
        sparseIntArray.put(R.id.top_recyclerView, 2);
    }

    public CoordinatorBinding4(View view) {
        // only the type of this view is checked, it is not kept
        this(view, ViewDataBinding.l(view, 3, null, viewIdMap));
    }

    private CoordinatorBinding4(View view, Object[] objArr) {
        super(null, view, (LinearLayoutCompat) objArr[2]);
        LinearLayoutCompat bottomList = (LinearLayoutCompat) objArr[1];
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings turns false after the rebind
        // that invalidateAll requests.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        // The cast throws ClassCastException for any other view model type. A null argument passes
        // the cast.
        RoomViewModel roomViewModel = (RoomViewModel) viewModel;
        return true;
    }
}
