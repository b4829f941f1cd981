/*
 * Binds a profile-card layout whose only dynamic work is loading a fixed drawable into the
 * inherited closeIcon view. invalidateAll sets bit 0x1 and requests a rebind. The next
 * executeBindings takes and clears the flags under the lock and loads the image only when that bit
 * is set. No view model or observed field drives this binding, so s and onFieldChange change
 * nothing.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

public final class GlitterBinding extends ProfileCardBinding3 {
    public static final SparseIntArray viewIds;
    /**
     * Starts at zero, and the constructor never calls invalidateAll, so no image is loaded until
     * something invalidates this binding.
     */
    public long dirtyFlags;

    static {
        (viewIds = new SparseIntArray()).put(2131362693, 2);
        GlitterBinding.viewIds.put(2131363518, 3);
        GlitterBinding.viewIds.put(2131363514, 4);
    }

    /**
     * Unlike the sibling bindings, this constructor takes the views ready-made and clears no tags.
     */
    public GlitterBinding(final Object o, final View view, final CoordinatorLayout coordinatorLayout, final AppCompatImageView appCompatImageView, final CircleImageView circleImageView, final CustomTextView customTextView, final CustomTextView customTextView2) {
        super(o, view, coordinatorLayout, appCompatImageView, circleImageView, customTextView, customTextView2);
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        // Reading and clearing in one locked step means a bit set by a concurrent invalidateAll
        // either lands in this pass or stays for the next.
        synchronized (this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            AppUtils.loadResourceInto(2131231019, this.closeIcon);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Ignores the model it is given and reports it as accepted.
     */
    @Override
    public final boolean s(final BaseViewModel objectChanged) {
        return true;
    }
}
