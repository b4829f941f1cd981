/*
 * Binds a CoordinatorLayout-rooted item of seven views; every view except the root is handed to
 * the parent class. When its single dirty bit is set, c() loads one fixed drawable resource into
 * iconView and another into badgeIcon. The view model plays no part: m always returns false, and s
 * returns true without storing the model.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import app.viewmodel2.BaseViewModel;

import utils.AppUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActionItemBinding
        extends ProfileBadgeBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;

        sparseIntArray.put(2131362243, 3);
        sparseIntArray.put(2131363398, 4);
        sparseIntArray.put(2131362670, 5);
        sparseIntArray.put(2131363468, 6);
    }

    public long dirtyFlags = -1L;

    public ActionItemBinding(View rootView) {
        this(rootView, ViewDataBinding.l(rootView, 7, null, sViewsWithIds));
    }

    private ActionItemBinding(View rootView, Object[] bindings) {
        super(
                null,
                rootView,
                (LinearLayoutCompat) bindings[3],
                (AppCompatImageView) bindings[1],
                (CircleImageView) bindings[5],
                (AppCompatImageView) bindings[2],
                (CircularTextView) bindings[4],
                (CustomTextView) bindings[6]
        );
        // Only the two views that c() writes to, plus the root, have their tags cleared here;
        // slots 3 to 6 are not touched.
        this.iconView.setTag(null);
        this.badgeIcon.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);

        r(rootView);

        j();
    }

    @Override
    public final void c() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both images load in the same pass, so they are always set together. Bit 1 is set only by
        // j(), because nothing else in this class sets flags.
        if ((localDirtyFlags & 1L) != 0L) {
            AppUtils.loadResourceInto(2131230998, this.iconView);
            AppUtils.loadResourceInto(2131231304, this.badgeIcon);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int sourceId, Object target, int bindFlag) {
        return false;
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        return true;
    }
}
