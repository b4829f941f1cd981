/*
 * Binds an image item on top of the header binding of its parent class, adding one action: on a
 * full rebind it loads a fixed resource into iconView. j() marks the rebind by setting the only
 * dirty bit, c() takes and clears the flags and acts on that bit, and h() reports whether a pass
 * is pending. No observed field or view model changes what it shows.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.viewmodel2.BaseViewModel;
import studio.raltevio.mafiakiller.R;
import utils.AppUtils;

public final class ImageItemBinding extends AbstractHeaderBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public ImageItemBinding(Object bindingComponent, View root, LinearLayoutCompat headerLayout, AppCompatImageView headerIcon,
            CustomTextView titleText, CircularTextView itemBadgeView) {
        super(bindingComponent, root, headerLayout, headerIcon, titleText, itemBadgeView);
    }
    static {
        sViewsWithIds.put(R.id.itemCoverImage, 2);
        sViewsWithIds.put(R.id.corruptedImage, 3);
    }
    /**
     * Starts at 0; 0x1 is the only bit any method here sets or tests.
     */
    public long mDirtyFlags;
    @Override
    public final void c() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a j() on another thread either lands before
        // the copy or leaves its bit set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            AppUtils.loadResourceInto(2131231299, iconView);

        }
    }
    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void j() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        o();
    }
    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because this binding observes no fields, so no
        // notification marks it dirty.
        return false;
    }
    @Override
    public final boolean s(BaseViewModel viewModel) {
        // Accepts any view model, null included, without storing it or setting a flag.
        return true;
    }
}
