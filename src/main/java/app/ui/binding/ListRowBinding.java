/*
 * Row binding whose only work is loading one fixed drawable into the icon view held by
 * CardBaseBinding2, after invalidateAll sets bit 0x1. It stores no view model and observes
 * nothing, so s and onFieldChange do nothing beyond returning their results.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.viewmodel2.BaseViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import utils.AppUtils;

public final class ListRowBinding extends CardBaseBinding2 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at 0, so a binding pass does nothing until invalidateAll has run.
     */
    public long dirtyFlags;

    static {
        // Five id-only views are mapped to slots 2 to 6.
        VIEW_IDS.put(2131362755, 2);
        VIEW_IDS.put(2131362694, 3);
        VIEW_IDS.put(2131363410, 4);
        VIEW_IDS.put(2131363442, 5);
        VIEW_IDS.put(2131362754, 6);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Clearing under the lock before loading keeps any invalidateAll made during the load
            // for the next pass.
            this.dirtyFlags = 0;
        }
        if ((j & 0x1) != 0) {
            AppUtils.loadResourceInto(2131231168, this.mIconImage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        return true;
    }

    public ListRowBinding(Object obj, View view, LinearLayoutCompat linearLayoutCompat, AppCompatImageView appCompatImageView, CircleImageView circleImageView, View view2, View view3, CircularTextView circularTextView, CustomTextView customTextView) {
        // The views go to CardBaseBinding2 unchanged and in the same order, so a new parameter
        // must be added in the matching position there.
        super(obj, view, linearLayoutCompat, appCompatImageView, circleImageView, view2, view3, circularTextView, customTextView);
    }
}
