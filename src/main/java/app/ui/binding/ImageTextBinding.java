/*
 * Binds a coordinator layout holding an icon and a FontFitTextView, both handed to the
 * FontFitBinding superclass, and loads the social_share_icon drawable into the icon. No view model
 * is used: s accepts any argument without storing it, and onFieldChange reports nothing. The image
 * load after invalidateAll is the only binding work.
 */
package app.ui.binding;

import studio.raltevio.mafiakiller.R;

import Custom.FontFitTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

public final class ImageTextBinding extends FontFitBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Only the text view's id is listed. Its value, 2, is the objArr index read as the
        // FontFitTextView; index 1 is read as the icon.
        sparseIntArray.put(R.id.font_fit_text, 2);
    }

    public ImageTextBinding(View view) {
        this(view, ViewDataBinding.l(view, 3, null, viewIdMap));
    }

    private ImageTextBinding(View view, Object[] objArr) {
        super(null, view, (AppCompatImageView) objArr[1], (FontFitTextView) objArr[2]);
        // invalidateAll at the end of the constructor overwrites the -1 with 1.
        this.dirtyFlags = -1L;
        this.fontIcon.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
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
        // Bit 1 comes only from invalidateAll, so the image loads once per full refresh.
        if ((dirty & 1) != 0) {
            AppUtils.loadResourceInto(R.drawable.social_share_icon, this.fontIcon);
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
        return true;
    }
}
