/*
 * Binds a small item layout in which the only bound step is loading a fixed drawable into
 * imageAvatar. The constructor casts the views out of the slot array, clears their tags and marks
 * the binding dirty. executeBindings then loads the image once for each invalidation. The view
 * model is ignored.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import utils.AppUtils;

public final class AvatarItemBinding2 extends CircularItemBinding {

    /**
     * Filled once when the class loads. The values 2 to 6 are the slots the constructor casts out
     * of the bindings array, and the map is passed with the count 7 into ViewDataBinding.l.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public final AppCompatImageView imageAvatar;
    /**
     * Starts at -1, but the constructor's call to invalidateAll replaces it with 1, the only bit
     * this binding reads.
     */
    public long dirtyFlags = -1L;

    static {
        idIndexMap.put(2131362678, 2);
        idIndexMap.put(2131363389, 3);
        idIndexMap.put(2131363490, 4);
        idIndexMap.put(2131363372, 5);
        idIndexMap.put(2131363321, 6);
    }

    public AvatarItemBinding2(final View root) {
        this(root, ViewDataBinding.l(root, 7, null, idIndexMap));
    }

    // The bound views are looked up once and shared by both constructors.
    private AvatarItemBinding2(final View root, final Object[] bindings) {
        super((CircularTextView) bindings[3], (CustomTextView) bindings[6], (CustomTextView) bindings[5], (CustomTextView) bindings[4], root, (LinearLayoutCompat) bindings[0], (CircleImageView) bindings[2], null);
        super.linearLayout.setTag(null);
        this.imageAvatar = (AppCompatImageView) bindings[1];
        this.imageAvatar.setTag(null);
        this.setRootTag(root);
        // Runs last, so the pending bit is set only after every view field is assigned.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Reading and clearing under one lock means a bit set by another thread in the meantime is
        // kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 0x1 causes work, so the image is reloaded only after a new invalidateAll.
        if ((dirtyFlags & 0x1L) != 0x0L) {
            AppUtils.loadResourceInto(2131230812, this.imageAvatar);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returns false for every id, because nothing here marks a bit on a field change.
        return false;
    }

    @Override
    public final boolean setViewModel(final BaseViewModel baseViewModel) {
        // The argument is not stored, and true comes back for any value, including null.
        return true;
    }
}
