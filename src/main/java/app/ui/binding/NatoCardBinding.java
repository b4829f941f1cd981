/*
 * Binds a card holding a circular image and a RecyclerView, and loads the fixed image
 * "senario_4_nato" into the image once per full invalidate. It observes nothing and keeps no view
 * model.
 */
package app.ui.binding;

import ViewModel.CoverChooseMafiaBossViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.BaseViewModel;

import utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NatoCardBinding
        extends RecyclerBindingBase {
    /**
     * Maps resource ids to slots 2 and 3 of a four-slot array; slots 0 and 1 hold the root layout
     * and the image.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final CircleImageView mImage;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131362102, 2);
        NatoCardBinding.sViewsWithIds.put(2131363004, 3);
    }

    public NatoCardBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, null, NatoCardBinding.sViewsWithIds));
    }

    private NatoCardBinding(View view, Object[] mapBindings) {
        // Slot 3 is the RecyclerView passed to the base class.
        super(null, view, (RecyclerView) mapBindings[3]);
        final LinearLayout layout = (LinearLayout) mapBindings[2];
        // Replaced by 2 in invalidateAll below, and 2 is the only bit that executeBindings tests.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) mapBindings[0]).setTag((Object) null);
        (this.mImage = (CircleImageView) mapBindings[1]).setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            AppUtils.loadUrlInto(this.mImage, "senario_4_nato");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * The cast throws ClassCastException for any other non-null view model type; otherwise the
     * model is not stored and true is returned.
     */
    @Override
    public final boolean s(final BaseViewModel baseViewModel) {
        final CoverChooseMafiaBossViewModel mViewModel = (CoverChooseMafiaBossViewModel) baseViewModel;
        return true;
    }
}
