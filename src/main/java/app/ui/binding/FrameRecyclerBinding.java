/*
 * Binding for a frame that holds a recycler view; it binds no data, so its methods only track
 * whether a rebind is pending. The views come straight into the constructor and are handed to the
 * base class. The dirty flags start at zero and the constructor does not call invalidateAll, so
 * nothing is pending until invalidateAll runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.BaseViewModel;

public final class FrameRecyclerBinding extends BaseDamageBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131363055, 1);
    }

    public long mDirtyFlags;

    public FrameRecyclerBinding(
            @Nullable final Object bindingComponent,
            @NonNull final View root,
            final FrameLayout recyclerFrame,
            final RecyclerView itemRecycler
    ) {
        super(bindingComponent, root, recyclerFrame, itemRecycler);
    }


    @Override
    public final boolean s(@Nullable final BaseViewModel viewModel) {
        // The view model is neither stored nor cast, yet true is returned as though the variable
        // were accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(
            final int localFieldId,
            @Nullable final Object observable,
            final int fieldId
    ) {
        return false;
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
