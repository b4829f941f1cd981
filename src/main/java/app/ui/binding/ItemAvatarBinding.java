/*
 * Binds an avatar row layout. The constructor splits the inflated view into its child views, hands
 * them to the base class and schedules a first pass, and executeBindings then loads one fixed
 * drawable into the avatar image. There are no observed fields, so after that first pass only
 * another invalidateAll marks the binding dirty again.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

public final class ItemAvatarBinding extends ItemAvatarBaseBinding {

    /**
     * Pairs view ids with slots 2 to 4 of the array the constructor reads; slots 0 and 1 are not
     * listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        ItemAvatarBinding.sViewsWithIds.put(2131362318, 2);
        ItemAvatarBinding.sViewsWithIds.put(2131362681, 3);
        ItemAvatarBinding.sViewsWithIds.put(2131363498, 4);
    }

    public long dirtyFlags;

    public ItemAvatarBinding(View view) {
        this(view, ViewDataBinding.l(view, 5, null, sViewsWithIds));
    }

    private ItemAvatarBinding(View view, Object[] bindings) {
        super((CustomTextView) bindings[4], view, (AppCompatImageView) bindings[1], (LinearLayoutCompat) bindings[2], (CircleImageView) bindings[3], null);
        this.dirtyFlags = -1;
        this.avatarImage.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets dirtyFlags to 1 and requests a rebind, so the -1 stored just above lasts only until
        // this call.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means an invalidateAll that arrives
            // during the pass sets the flag for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 1) != 0)
            AppUtils.loadResourceInto(2131231019, this.avatarImage);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public boolean setViewModel(BaseViewModel baseViewModel) {
        return true;
    }
}
