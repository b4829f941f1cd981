/*
 * Concrete list-item binding whose views all come through the CircularTextItemBinding constructor;
 * it binds no data, so each of its passes only clears the dirty bits.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.viewmodel2.BaseViewModel;

public final class ListItemBinding
        extends CircularTextItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131363386, 1);
        ListItemBinding.sViewsWithIds.put(2131362635, 2);
        ListItemBinding.sViewsWithIds.put(2131363554, 3);
        ListItemBinding.sViewsWithIds.put(2131363360, 4);
        ListItemBinding.sViewsWithIds.put(2131362667, 5);
        ListItemBinding.sViewsWithIds.put(2131363359, 6);
    }

    /**
     * Hands the container, two images, three text views and the circular text view straight to the
     * base class.
     */
    public ListItemBinding(final Object o, final View view, final LinearLayoutCompat linearLayoutCompat, final AppCompatImageView appCompatImageView, final AppCompatImageView appCompatImageView2, final CustomTextView customTextView, final CustomTextView customTextView2, final CircularTextView circularTextView, final CustomTextView customTextView3) {
        super(o, view, linearLayoutCompat, appCompatImageView, appCompatImageView2, customTextView, customTextView2, circularTextView, customTextView3);
    }

    /**
     * Clearing the flags makes hasPendingBindings false until the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Bit 1 only marks the binding as pending, because executeBindings sets no views.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Nothing is observed, so every change notification is ignored.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Accepts any view model without keeping it and always reports it as handled.
     */
    @Override
    public final boolean s(final BaseViewModel baseViewModel) {
        return true;
    }
}
