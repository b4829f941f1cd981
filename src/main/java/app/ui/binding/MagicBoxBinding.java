/*
 * Binds a box layout with two icons. Once bit 1 of mDirtyFlags is set, c loads the image named
 * magic_box into firstIcon and a numbered resource into secondIcon. No view model or observable
 * field is used, so s and onFieldChange change nothing.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

public final class MagicBoxBinding extends IconTextBinding2 {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 because the constructor does not call j, so c loads no icons until j has set bit
     * 1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363425, 3);
    }

    public MagicBoxBinding(Object bindingComponent, View root, RelativeLayout boxLayout, AppCompatImageView gameIcon, AppCompatImageView gameIcon2, CustomTextView getRoleText) {
        super(bindingComponent, root, boxLayout, gameIcon, gameIcon2, getRoleText);
    }

    @Override
    public final void c() {
        long dirtyFlags;
        // Reads and clears the mask under the lock, so the icons load once per call to j.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            AppUtils.loadUrlInto(this.firstIcon, "magic_box");
            AppUtils.loadResourceInto(2131231019, this.secondIcon);
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
