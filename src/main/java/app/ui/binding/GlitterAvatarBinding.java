/*
 * Binds a RelativeLayout that holds a circular avatar and a text view; the root and the text view
 * go to the parent class, and the avatar is kept here. A single dirty bit, set by j() when
 * construction ends, makes c() pass the avatar and the string "circle_golden_glitter" to
 * AppUtils.loadUrlInto. m and s ignore any data source or model.
 */
package app.ui.binding;

import Custom.CustomTextView;

import app.viewmodel2.BaseViewModel;

import utils.AppUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GlitterAvatarBinding
        extends SimpleTextBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;

        // Only slot 2 has an entry here, while the constructor also reads slots 0 and 1 from the
        // three-slot array.
        sparseIntArray.put(2131363457, 2);
    }

    public final CircleImageView avatarView;

    public long dirtyFlags = -1L;

    public GlitterAvatarBinding(View rootView) {
        this(rootView, ViewDataBinding.l(rootView, 3, null, sViewsWithIds));
    }

    private GlitterAvatarBinding(View rootView, Object[] bindings) {
        super(
                null,
                rootView,
                (RelativeLayout) bindings[0],
                (CustomTextView) bindings[2]
        );
        this.rootLayout.setTag(null);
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
        // Bit 1 is the only bit j() sets, and nothing else here sets one. The load therefore runs
        // on the first pass after each j() and on no other pass.
        if ((localDirtyFlags & 1L) != 0L) {
            AppUtils.loadUrlInto(this.avatarView, "circle_golden_glitter");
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
