/*
 * Binds a card layout with a round avatar image and a recycler list, and draws the avatar once
 * without reading any view model data. The public constructor gets an array of the layout's views,
 * passes the recycler to the superclass, clears tags, then calls j(). j() sets dirty bit 2, which
 * makes the next c() pass load the avatar image. c() takes and clears the flags under the object
 * lock before it touches any view, and h() reports pending work while any bit remains set.
 */
package app.ui.binding;

import studio.raltevio.mafiakiller.R;

import ViewModel.HonibalAvengerFindMafiaViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

public final class AvengerCardBinding extends ListBinding {

    /**
     * Maps layout view ids to slots in the view array: the panel goes to slot 2 and the recycler
     * to slot 3. The constructor reads slots 0 and 1 for the root and avatar without this map.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.find_dbd_panel, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }

    // views
    public final CircleImageView avatarImage;

    /**
     * Starts with every bit set, but j() in the constructor overwrites it with 2, so the first c()
     * pass sees only the avatar bit.
     */
    public long dirtyFlags = -1L;

    public AvengerCardBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.l(root, 4, null, sViewsWithIds));
    }

    private AvengerCardBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[3]);

        LinearLayout findDbdPanel = (LinearLayout) bindings[2];
        RelativeLayout root_ = (RelativeLayout) bindings[0];

        root_.setTag(null);
        avatarImage = (CircleImageView) bindings[1];
        avatarImage.setTag(null);

        r(root);
        j();
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void j() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        o();
    }

    @Override
    public boolean s(BaseViewModel viewModel) {
        HonibalAvengerFindMafiaViewModel avengerViewModel = (HonibalAvengerFindMafiaViewModel) viewModel;
        // Any other view model type throws ClassCastException here; otherwise nothing is stored
        // and true is returned.
        return true;
    }

    @Override
    public boolean m(int fieldId, Object variable, int viewModel) {
        return false;
    }

    @Override
    public void c() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        if ((flags & 2L) != 0) {
            AppUtils.loadUrlInto(avatarImage, "senario_11_avenger_card");
        }
    }
}
