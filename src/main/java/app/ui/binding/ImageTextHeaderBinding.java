/*
 * Binds a header layout of icons and text views that has no view model and observes no data. Its
 * only binding work is loading two fixed drawables into iconThree and iconOne. That work runs once
 * per full invalidation, tracked by bit 0x1 of mDirtyFlags.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;
import Custom.FontFitTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

import studio.raltevio.mafiakiller.R;

public final class ImageTextHeaderBinding extends IconTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Gives slots 3 to 7 to views found by id. These slots must stay below the count of 8
        // passed in the public constructor.
        sViewsWithIds.put(R.id.clickActionContainer, 3);
        sViewsWithIds.put(R.id.clArrowDown, 4);
        sViewsWithIds.put(R.id.clArrowUp, 5);
        sViewsWithIds.put(R.id.tvDescription, 6);
        sViewsWithIds.put(R.id.tvQuantity, 7);
    }

    public ImageTextHeaderBinding(View view) {
        this(view, ViewDataBinding.l(view, 8, null, sViewsWithIds));
    }

    private ImageTextHeaderBinding(View view, Object[] bindings) {
        // The base constructor takes the views in its own order: slot 2 as iconThree, 5, 1 as
        // iconOne, 4, 7 and 6. A slot swapped here would bind a view to the wrong field, or throw
        // if its type differs.
        super(null, view, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[1], (FontFitTextView) bindings[4], (CircularTextView) bindings[7],
                (CustomTextView) bindings[6]);
        iconThree.setTag(null);
        iconOne.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the two icons reload only on a full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            AppUtils.loadResourceInto(R.drawable.ic_card, this.iconThree);
            AppUtils.loadResourceInto(R.drawable.ic_youtube, this.iconOne);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no data change ever schedules a rebind.
        return false;
    }

    @Override
    public final boolean s(BaseViewModel Binding) {
        // Ignores the argument, stores no view model, and still reports success.
        return true;
    }

}
