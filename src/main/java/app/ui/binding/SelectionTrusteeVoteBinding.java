/*
 * Binds a vote-selection layout holding a list and one avatar image: the list from slot 3 goes to
 * RecyclerViewBinding and the avatar stays here. j() marks bit 2 pending, and c() loads a fixed
 * drawable into the avatar once it sees that bit. s() casts its argument but neither stores it nor
 * marks anything.
 */
package app.ui.binding;

import ViewModel.SelectionOnePlayerToVoteForTrusteeAgentViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SelectionTrusteeVoteBinding extends RecyclerViewBinding {

    public static final SparseIntArray sViewsWithIds;
    public final CircleImageView avatarImage;
    /**
     * Guarded by this; only j() sets it, to 2, and c() clears it.
     */
    public long mDirtyFlags;

    public SelectionTrusteeVoteBinding(@NonNull View root) {
        this(root, ViewDataBinding.l(root, 4, null, sViewsWithIds));
    }

    private SelectionTrusteeVoteBinding(View root, Object[] views) {
        super(null, root, (RecyclerView) views[3]);
        this.mDirtyFlags = -1L;
        // Slot 2 is only read into this local.
        LinearLayout container = (LinearLayout) views[2];
        ((RelativeLayout) views[0]).setTag(null);
        this.avatarImage = (CircleImageView) views[1];
        this.avatarImage.setTag(null);
        r(root);
        j();
    }

    @Override
    public boolean s(@Nullable BaseViewModel var) {
        // Another view model type fails this cast; null passes.
        SelectionOnePlayerToVoteForTrusteeAgentViewModel viewModel = (SelectionOnePlayerToVoteForTrusteeAgentViewModel) var;
        return true;
    }

    @Override
    public void c() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The avatar is loaded only on the first pass after j().
        if ((dirtyFlags & 0x2L) != 0) {
            AppUtils.loadResourceInto(2131231136, avatarImage);
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean m(int index, @Nullable Object field, int id) {
        return false;
    }

    @Override
    public void j() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        o();
    }

    static {
        // Slots 2 and 3 are found by these IDs; slots 0 and 1 are the views untagged in the
        // constructor.
        sViewsWithIds = new SparseIntArray();

        // View IDs found within this binding target
        sViewsWithIds.put(2131362304, 2);
        sViewsWithIds.put(2131363040, 3);
    }
}
