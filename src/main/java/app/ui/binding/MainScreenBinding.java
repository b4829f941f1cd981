/*
 * Binds the main screen layout. The constructor maps ten views, hands nine of them to the
 * superclass, keeps slot 1 as logoImage and calls j; after that, c loads a numbered resource into
 * the logo. No view model or observable field is used, so s and onFieldChange change nothing.
 */
package app.ui.binding;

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

public final class MainScreenBinding extends CoordinatorBinding3 {

    /**
     * Maps eight view ids to slots 2 through 9 of the array mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView logoImage;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362300, 2);
        sViewsWithIds.put(2131363335, 3);
        sViewsWithIds.put(2131363604, 4);
        sViewsWithIds.put(2131362690, 5);
        sViewsWithIds.put(2131362272, 6);
        sViewsWithIds.put(2131363449, 7);
        sViewsWithIds.put(2131362596, 8);
        sViewsWithIds.put(2131363409, 9);
    }

    public MainScreenBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 10, null, sViewsWithIds));
    }

    private MainScreenBinding(View view, Object[] views) {
        super(null, view, (CoordinatorLayout) views[0], (LinearLayoutCompat) views[6], (LinearLayoutCompat) views[2], (AppCompatImageView) views[8], (AppCompatImageView) views[5], (CustomTextView) views[3], (CircularTextView) views[9], (CustomTextView) views[7], (View) views[4]);
        // Starts with every bit set; j then replaces the mask with 1, the only bit c checks.
        this.mDirtyFlags = -1L;
        this.coordinatorLayout.setTag(null);
        this.logoImage = (AppCompatImageView) views[1];
        this.logoImage.setTag(null);
        setRootTag(view);
        j();
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the mask under the lock, so the logo loads once per call to j and h
            // returns false until j runs again.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            AppUtils.loadResourceInto(2131230990, this.logoImage);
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
