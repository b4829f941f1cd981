/*
 * Concrete overlay binding with no view model. When bit 1 is pending, executeBindings passes one
 * fixed id to AppUtils for overlayImageOne; overlayImageTwo is not touched. invalidateAll is the
 * only method here that sets that bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.viewmodel2.BaseViewModel;

import utils.AppUtils;

public final class OverlayImageBinding extends BaseOverlayBinding {

    /**
     * Starts at the default 0 because the constructor does not call invalidateAll, so nothing
     * loads until a caller does.
     */
    public long mDirtyFlags;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362705, 2);
    }

    /**
     * Takes its views ready-made and forwards them to BaseOverlayBinding without clearing tags or
     * invalidating.
     */
    public OverlayImageBinding(Object obj, View view, RelativeLayout relativeLayout, AppCompatImageView aci, AppCompatImageView aci2) {
        super(obj,view, relativeLayout,aci,aci2);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1) != 0) {
            AppUtils.loadResourceInto(2131231168, this.overlayImageOne);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Observes no fields, so it always returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Ignores the view model and reports true.
     */
    @Override
    public final boolean s(BaseViewModel baseViewModel) {
        return true;
    }
}
