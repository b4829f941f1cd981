/*
 * Concrete binding for a magic box card. The constructor passes its container, image and two text
 * views to the superclass, and each pass with bit 1 set loads the inherited icon from a named
 * image key. It keeps no view model and observes nothing.
 */
package app.ui.binding;

import studio.raltevio.mafiakiller.R;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

public final class MagicBoxBinding2 extends ProfileCardBinding4 {
    /**
     * Starts at 0, so hasPendingBindings reports false and the icon stays unloaded until
     * invalidateAll sets bit 1.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIds = new SparseIntArray ();

    static {
        viewIds.put(R.id.icon_container, 2);
        viewIds.put(R.id.magic_outer_container, 3);
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;

        }

        long i = flag & 1L;
        if (i != 0L) {
            AppUtils.loadUrlInto(this.icon, "magic_box");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Bit 1 is the only flag executeBindings tests, so setting it alone triggers the full icon
     * load.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Binds the given view model.
    @Override
    public final boolean s(BaseViewModel item) {
        return true;
    }

    public MagicBoxBinding2(Object bindingComponent, View root, RelativeLayout layoutContainer, AppCompatImageView imageView, CustomTextView titleText, CustomTextView subTitleText) {
		super(bindingComponent, root, layoutContainer, imageView, titleText, subTitleText);
    }
}
