/*
 * Binds a layout whose only tracked view, the font-fitting text in slot 1, is handed to
 * CardBaseBinding. No view model data is used, so s() ignores its argument and c() only clears the
 * pending flag.
 */
package app.ui.binding;

import Custom.FontFitTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;

public final class FontFitTextBinding extends CardBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, then j() sets it to 1 and c() resets it to 0, so h() is true only
     * between j() and the next c().
     */
    public long mDirtyFlags;

    public FontFitTextBinding(@NonNull View root) {
        this(root, ViewDataBinding.l(root, 2, null, sViewsWithIds));
    }

    private FontFitTextBinding(View root, Object[] views) {
        super(null, root, (FontFitTextView) views[1]);
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) views[0]).setTag(null);
        r(root);
        j();
    }

    @Override
    public boolean s(@Nullable BaseViewModel var) {
        // Accepts any argument, null included, without storing it.
        return true;
    }

    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean m(int index, @Nullable Object field, int id) {
        return false;
    }

    @Override
    public void j() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        o();
    }

    static {
        sViewsWithIds = new SparseIntArray();

        // View IDs found within this binding target
        sViewsWithIds.put(2131363487, 1);
    }
}
