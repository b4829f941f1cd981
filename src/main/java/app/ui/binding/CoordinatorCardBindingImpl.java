/*
 * Concrete binding for a coordinator-layout card that takes six child views out of a slot array
 * and hands them to DialogBindingBase. It reads no view model or observable. invalidateAll sets
 * bit 0x1 of pendingFlags and requests a rebind, executeBindings only clears the mask, and
 * hasPendingBindings reports whether the mask is nonzero.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;
import Custom.FontFitTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import app.viewmodel2.BaseViewModel;

public final class CoordinatorCardBindingImpl extends DialogBindingBase {
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed; the private
        // constructor casts it to CoordinatorLayout.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362291, 1);
        VIEW_IDS.put(2131362591, 2);
        VIEW_IDS.put(2131363289, 3);
        VIEW_IDS.put(2131361932, 4);
        VIEW_IDS.put(2131363399, 5);
        VIEW_IDS.put(2131363325, 6);
    }

    /**
     * Starts at -1 with all bits set, but the constructor's invalidateAll call replaces it with
     * 0x1.
     */
    public long pendingFlags = -1L;

    public CoordinatorCardBindingImpl(@NonNull View view) {
        // The 7 covers slots 0 through 6; slot 6 is the highest one the private constructor reads.
        this(view, ViewDataBinding.l(view, 7, null, VIEW_IDS));
    }

    private CoordinatorCardBindingImpl(View view, Object[] bindings) {
        super(null, view,
                (CustomRoundedButton) bindings[4], (RelativeLayout) bindings[1], (RoundedImageView) bindings[2],
                (FontFitTextView) bindings[3], (CustomTextView) bindings[6], (CircularTextView) bindings[5]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is no bindable data, so a rebind only resets the mask, which makes hasPendingBindings
     * turn false.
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
     * Accepts any view model, including null, without storing it.
     */
    @Override
    public final boolean s(@Nullable BaseViewModel viewModel) {
        return true;
    }

}
