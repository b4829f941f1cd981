/*
 * A concrete binding that adds one image view to the views its parent class holds, and fills them
 * from a bindings array whose slots are looked up through a static id table. invalidateAll sets
 * bit 0x1 and requests a rebind. executeBindings then takes and clears the flags under the lock.
 * When that bit was set, it passes a constant resource id and the image view to
 * AppUtils.loadResourceInto.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import utils.AppUtils;

public final class CoordinatorBinding6 extends CoordinatorBinding5 {
    public static final SparseIntArray viewIdMap;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    /**
     * The constructor calls invalidateAll after this initializer runs, so the starting -1 is
     * replaced by 0x1 before any binding pass.
     */
    public long dirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    static  {
        SparseIntArray localViewIdMap = new SparseIntArray();
        viewIdMap = localViewIdMap;
        localViewIdMap.put(2131362344, 2);
        localViewIdMap.put(2131363337, 3);
        localViewIdMap.put(2131362711, 4);
        localViewIdMap.put(2131362274, 5);
        localViewIdMap.put(2131363453, 6);
        localViewIdMap.put(2131362598, 7);
        localViewIdMap.put(2131363412, 8);
    };

    @Override
    public final void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a concurrent invalidateAll is either
        // handled now or left for the next pass. The resource load then runs outside the lock.
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((localDirtyFlags & 0x1) != 0) {
            AppUtils.loadResourceInto(2131230990, imageView);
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

    public CoordinatorBinding6(View r) {
        this(r, ViewDataBinding.l(r, 9, null, viewIdMap));
    }

    private CoordinatorBinding6(View r, Object[] bindings) {
        // Slot 0 is the coordinator root and slot 1 the image view. Slots 2 to 8 come from
        // viewIdMap, so, for example, slot 5 becomes the first LinearLayoutCompat argument and
        // slot 2 the second.
        super(null, r, (CoordinatorLayout) bindings[0], (LinearLayoutCompat) bindings[5], (LinearLayoutCompat) bindings[2],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[4], (CustomTextView) bindings[3],
                (CircularTextView) bindings[8], (CustomTextView) bindings[6]);
        this.rootLayout.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(r);
        invalidateAll();
    }
}
