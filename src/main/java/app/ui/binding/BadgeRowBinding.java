/*
 * Wraps a badge row's views, which are handed in already found, without any binding logic. It
 * observes nothing and ignores any view model, and a rebind pass only clears the pending flag.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.viewmodel2.BaseViewModel;
import studio.raltevio.mafiakiller.R;

public final class BadgeRowBinding extends BadgeItemBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 because the constructor never invalidates; invalidateAll sets it to 1 and
     * executeBindings clears it.
     */
    public long mDirtyFlags;

    public BadgeRowBinding(Object bindingComponent, View root, LinearLayout linearLayout, AppCompatImageView appCompatImageView, CustomTextView customTextView, CircularTextView circularTextView) {
        super(bindingComponent, root, linearLayout, appCompatImageView, customTextView, circularTextView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean s(BaseViewModel variableId) {
        // Accepts any argument, null included, without storing it, and reports success.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps three layout ids to slots 1 to 3; the constructor shown takes its views directly
        // instead of reading this map.
        sparseIntArray.put(R.id.badgeRootRTL, 1);
        sViewsWithIds.put(R.id.imageView3, 2);
        sViewsWithIds.put(R.id.textView10, 3);
    }
}
