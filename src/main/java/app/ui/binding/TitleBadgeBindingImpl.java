/*
 * Concrete binding for a LinearLayoutCompat row that passes two text views and a circular badge to
 * CircularTextBindingBase and binds no data. invalidateAll sets bit 0x1 and requests a rebind,
 * executeBindings only clears the mask, and hasPendingBindings reports whether the mask is
 * nonzero.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;

public final class TitleBadgeBindingImpl extends CircularTextBindingBase {
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Ids map to slots 1 to 3. Slot 0, the LinearLayoutCompat, is not listed.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363406, 1);
        VIEW_IDS.put(2131363547, 2);
        VIEW_IDS.put(2131363297, 3);
    }

    public long pendingFlags = -1L;

    public TitleBadgeBindingImpl(@NonNull View view) {
        this(view, ViewDataBinding.l(view, 4, null, VIEW_IDS));
    }

    private TitleBadgeBindingImpl(View view, Object[] bindings) {
        // Slots go to the base class in the order 3, 1, 2.
        super(null, view, (CustomTextView) bindings[3], (CircularTextView) bindings[1], (CustomTextView) bindings[2]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is no bindable data, so a rebind only resets the mask to 0.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any view model without storing it.
     */
    @Override
    public final boolean s(@Nullable BaseViewModel viewModel) {
        return true;
    }

}
