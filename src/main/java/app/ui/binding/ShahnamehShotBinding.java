/*
 * Binds a RelativeLayout that holds a circular avatar, a header layout and a RecyclerView. Only
 * the RecyclerView goes to the parent class, and the avatar is kept here. Unlike the one-bit
 * bindings, j() sets bit 2, and c() acts only on that bit by loading one fixed drawable resource
 * into the avatar. s() checks the model's type but stores nothing and sets no bit, and m() ignores
 * every source.
 */
package app.ui.binding;

import ViewModel.ShahnamehShotFromProtectionViewModel;

import app.viewmodel2.BaseViewModel;

import utils.AppUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ShahnamehShotBinding
        extends RecyclerListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;

        sparseIntArray.put(2131362316, 2);
        // Two keys map to slots 2 and 3 of the four-slot array; slots 0 and 1 are read without an
        // entry here.
        sparseIntArray.put(2131363047, 3);
    }

    public final CircleImageView avatarView;

    /**
     * Holds all bits set until j() sets it to exactly 2; no method in this class sets bit 1.
     */
    public long dirtyFlags = -1L;

    public ShahnamehShotBinding(View rootView) {
        this(rootView, ViewDataBinding.l(rootView, 4, null, sViewsWithIds));
    }

    private ShahnamehShotBinding(View rootView, Object[] bindings) {
        super(
                null,
                rootView,
                (RecyclerView) bindings[3]
        );
        // Bound view that this binding does not keep a reference to
        LinearLayout headerLayout = (LinearLayout) bindings[2];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);
        this.avatarView = (CircleImageView) bindings[1];
        this.avatarView.setTag(null);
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
        // Runs on the first pass after each j(); the list's contents are not touched here.
        if ((localDirtyFlags & 2L) != 0L) {
            AppUtils.loadResourceInto(2131231154, this.avatarView);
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
            this.dirtyFlags = 2L;
        }
        o();
    }

    @Override
    public final boolean m(int sourceId, Object target, int bindFlag) {
        return false;
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        // The cast makes a model of any other type fail with ClassCastException. A null model
        // passes the cast, and the method still returns true.
        ShahnamehShotFromProtectionViewModel vm =
                (ShahnamehShotFromProtectionViewModel) viewModel;
        return true;
    }
}
