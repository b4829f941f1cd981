/*
 * A concrete binding whose binding pass does no view work: executeBindings only clears the dirty
 * flags under the lock. Its constructor does not call invalidateAll, so dirtyFlags stays zero and
 * hasPendingBindings reports false. That holds until invalidateAll sets bit 0x1 and requests a
 * rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedImageBinding2 extends RoundedImageBinding {
    public static final SparseIntArray idToIndex;
    /**
     * Starts at zero by Java default; only invalidateAll makes it nonzero.
     */
    public long dirtyFlags;

    // View ids mapped to their index in the bindings array
    static  {
        // Maps one view id to slot 1 of a bindings array.
        SparseIntArray localidToIndex = new SparseIntArray();
        idToIndex = localidToIndex;
        localidToIndex.put(2131362613, 1);
    };

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean s(app.viewmodel2.BaseViewModel lifecycleOwner) {
        return true;
    }

    public RoundedImageBinding2(Object bindingComponent, View r, LinearLayoutCompat root, RoundedImageView imageView) {
        super(bindingComponent, r, root, imageView);
    }
}
