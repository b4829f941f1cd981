/*
 * A concrete two-text binding that sets no data on its views. invalidateAll raises flag 0x1 and
 * requests a rebind, executeBindings only clears the flags, field changes return false, and s
 * accepts any view model without storing it.
 */
package app.ui.binding;

import android.view.View;

import app.viewmodel2.BaseViewModel;

public final class TwoTextBindingImpl extends TwoTextBinding {

    /**
     * Pairs two view ids with slots 1 and 2; the constructor of this class takes the container and
     * both text views directly as arguments.
     */
    public static final android.util.SparseIntArray viewIdIndexes = new android.util.SparseIntArray();
    static {
        viewIdIndexes.put(2131363306, 1);
        viewIdIndexes.put(2131363340, 2);
    }

    public TwoTextBindingImpl(Object bindingComponent, View root, android.widget.LinearLayout containerLayout,
        Custom.CustomTextView firstText,
        Custom.CustomTextView secondText) {
        super(bindingComponent, root
                , containerLayout
                , firstText
                , secondText
        );
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object outsuper_r_object, int superr_fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean s(BaseViewModel baseViewModel) {
        return true;
    }
    // dirty flag
    public  long mDirtyFlags;
}
