/*
 * Binds a layout in which the CircularTextBinding superclass receives every view except one icon.
 * This class keeps that icon and fills it with the code_icon_big drawable. There is no view model:
 * s accepts any argument and stores nothing. The only binding work is the single image load that
 * follows invalidateAll setting bit 1.
 */
package app.ui.binding;

import studio.raltevio.mafiakiller.R;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

public final class CircularTextBinding2 extends CircularTextBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public final AppCompatImageView iconImage;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Values 2 to 7 are the objArr indexes that the private constructor passes to the
        // superclass. Index 0, the root, and index 1, the icon, have no entry here.
        sparseIntArray.put(2131362327, 2);
        sparseIntArray.put(2131362707, 3);
        sparseIntArray.put(2131362273, 4);
        sparseIntArray.put(2131363451, 5);
        sparseIntArray.put(2131362597, 6);
        sparseIntArray.put(2131363411, 7);
    }

    public CircularTextBinding2(View view) {
        this(view, ViewDataBinding.l(view, 8, null, viewIdMap));
    }

    private CircularTextBinding2(View view, Object[] objArr) {
        super(null, view, (CoordinatorLayout) objArr[0], (LinearLayoutCompat) objArr[4], (LinearLayoutCompat) objArr[2], (AppCompatImageView) objArr[6], (AppCompatImageView) objArr[3], (CircularTextView) objArr[7], (CustomTextView) objArr[5]);
        // invalidateAll at the end of the constructor overwrites the -1 with 1.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[1];
        this.iconImage = appCompatImageView;
        appCompatImageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll, so the drawable loads once per full refresh and
        // later passes do nothing.
        if ((dirty & 1) != 0) {
            AppUtils.loadResourceInto(R.drawable.code_icon_big, this.iconImage);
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        // Returns true without storing the argument, because executeBindings reads no view model.
        return true;
    }
}
