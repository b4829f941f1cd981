/*
 * Holds a container, an image and a text view for a row that binds no data. Nothing is observed,
 * the view model is ignored, and executeBindings just clears the dirty flag.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.viewmodel2.BaseViewModel;
import studio.raltevio.mafiakiller.R;

public final class ImageTextRowBinding extends ContentSlotBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero until invalidateAll sets it to 1; hasPendingBindings is true only between that call and
     * the next executeBindings.
     */
    public long mDirtyFlags;

    public ImageTextRowBinding(Object bindingComponent, View root, LinearLayoutCompat linearLayoutCompat, AppCompatImageView appCompatImageView, CustomTextView customTextView) {
        super(bindingComponent, root, linearLayoutCompat, appCompatImageView, customTextView);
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
        // The argument is neither cast nor stored, so any value, null included, is accepted.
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
        // Two layout ids map to slots 1 and 2; the constructor shown receives its views directly.
        sparseIntArray.put(R.id.imageTextRowContainer, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
    }
}
