/*
 * Binds a font item layout that takes no values from a view model: the constructor hands the
 * slotted views to the superclass, and c() only clears the pending bits, so nothing is redrawn
 * from data.
 */
package app.ui.binding;

import Custom.CustomTextView;
import Custom.FontFitTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import studio.raltevio.mafiakiller.R;

import app.viewmodel2.BaseViewModel;

public final class FontTextItemBinding extends FontFitTextBinding2 {

    /**
     * Slots 1 to 3 of the 4-entry array go to the superclass, and slot 0 is the root layout.
     */
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.textView_font, 2); // 2131363287
        indexByViewId.put(R.id.iv_isLocked, 1);   // 2131363477
        indexByViewId.put(R.id.background_view, 3); // 2131362746
    }

    public long dirtyFlags;

    public FontTextItemBinding(final View root) {
        this(root, ViewDataBinding.l(root, 4, null, indexByViewId));
    }

    private FontTextItemBinding(final View root, final Object[] boundViews) {
        super(null, root, (View) boundViews[3], (FontFitTextView) boundViews[2], (CustomTextView) boundViews[1]);
        dirtyFlags = -1L;
        ((LinearLayout) boundViews[0]).setTag(null);
        r(root);
        j();
    }

    @Override
    public final void c() {
        synchronized (this) {
            // Only the flag reset happens here, because this binding has no observed values to
            // apply.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final boolean setViewModel(final BaseViewModel viewModel) {
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        // Always false, as this binding observes nothing.
        return false;
    }
}
