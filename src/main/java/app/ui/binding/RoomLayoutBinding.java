/*
 * Binding for a layout whose views are taken from the inflated root and passed on; it binds no
 * data. Setting a view model checks its type and asks for no rebind, and executeBindings only
 * clears the pending flags set by invalidateAll.
 */
package app.ui.binding;

import ViewModel.RoomViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;

public final class RoomLayoutBinding extends LinearBaseBinding {

    /**
     * Pairs two view ids with the indices 1 and 2, the slots the constructor reads for its two
     * linear layouts.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131362086, 1);
        VIEW_IDS.put(2131362346, 2);
    }

    public long mDirtyFlags = -1L;

    public RoomLayoutBinding(@NonNull final View root) {
        this(root, ViewDataBinding.l(root, 3, null, VIEW_IDS));
    }

    private RoomLayoutBinding(final View root, final Object[] bindingComponents) {
        // Slot 2 becomes the base class's view, slot 1 is only held in a local, and slot 0 is the
        // coordinator root.
        super(null, root, (LinearLayoutCompat) bindingComponents[2]);
        final LinearLayoutCompat participantLayout = (LinearLayoutCompat) bindingComponents[1];
        final CoordinatorLayout coordinatorRoot = (CoordinatorLayout) bindingComponents[0];
        coordinatorRoot.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2, so hasPendingBindings stays true until the
        // first executeBindings.
        invalidateAll();
    }


    @Override
    public final boolean s(@Nullable final BaseViewModel viewModel) {
        // This layout binds nothing from the view model; only its type is checked.
        final RoomViewModel roomViewModel = (RoomViewModel) viewModel;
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
            mDirtyFlags = 0x2L;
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
