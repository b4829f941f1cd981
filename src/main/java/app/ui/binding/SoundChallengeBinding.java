/*
 * Binds a static card made of one root layout and five image views to fixed artwork. The public
 * constructor asks for 29 slots. Slots 0 to 5 are cast into the root, four icons and an avatar,
 * while viewIds pairs the remaining ids with slots 6 to 28, which this class does not keep.
 * invalidateAll sets bit 0x1, and when executeBindings sees it, it loads three images by name and
 * two drawables by resource id. No model or observable feeds this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

public final class SoundChallengeBinding extends ShapeCardBinding {
    public static final SparseIntArray viewIds;
    /**
     * Holds -1 only until the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;
    public final AppCompatImageView avatarView;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362607, 6);
        viewIds.put(2131363511, 7);
        viewIds.put(2131362936, 8);
        viewIds.put(2131362249, 9);
        viewIds.put(2131362672, 10);
        viewIds.put(2131362336, 11);
        viewIds.put(2131363119, 12);
        viewIds.put(2131362859, 13);
        viewIds.put(2131362244, 14);
        viewIds.put(2131363602, 15);
        viewIds.put(2131362569, 16);
        viewIds.put(2131362133, 17);
        viewIds.put(2131362627, 18);
        viewIds.put(2131363352, 19);
        viewIds.put(2131363476, 20);
        viewIds.put(2131363581, 21);
        viewIds.put(2131362250, 22);
        viewIds.put(2131362603, 23);
        viewIds.put(2131363473, 24);
        viewIds.put(2131363332, 25);
        viewIds.put(2131362326, 26);
        viewIds.put(2131362706, 27);
        viewIds.put(2131362045, 28);
    }

    public SoundChallengeBinding(View root) {
        // 29 is one more than the highest slot in viewIds, 28.
        this(root, ViewDataBinding.l(root, 29, null, viewIds));
    }

    private SoundChallengeBinding(View root, Object[] bindings) {
        // The superclass takes slots 0, 3, 4, 1 and 2 in that order; slot 5 stays here as
        // avatarView.
        super(null, root, (RelativeLayout) bindings[0], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2]);
        this.root.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        this.avatarView = (AppCompatImageView) bindings[5];
        this.avatarView.setTag(null);
        setRootTag(root);
        // Without this call the first bind would do nothing, because only bit 0x1 triggers the
        // image loads.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this object's flags count.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int index, Object value, int flag) {
        // No observed fields exist, so every change report is declined.
        return false;
    }

    @Override
    public final boolean s(BaseViewModel item) {
        // Accepts any model and discards it.
        return true;
    }

    @Override
    public final void executeBindings() {
        long flag;
        // Taking and clearing under the lock means a concurrent invalidateAll sets the bit for the
        // next pass instead of being wiped after it.
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0L;
        }

        // loadUrlInto takes the view first and an image name second; loadResourceInto takes the
        // resource id first and the view second.
        if ((flag & 1L) != 0) {
            AppUtils.loadUrlInto(iconOne, "challenge_icon");
            AppUtils.loadResourceInto(2131231017, iconTwo);
            AppUtils.loadUrlInto(iconThree, "hand_up");
            AppUtils.loadUrlInto(iconFour, "sound_action");
            AppUtils.loadResourceInto(2131230981, avatarView);
        }
    }
}
