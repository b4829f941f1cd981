/*
 * A concrete binding over a single title text view that never writes to its view. invalidateAll
 * marks it dirty and requests a rebind, and executeBindings only clears the flag. Field changes
 * return false, and s accepts any view model without keeping it.
 */
package app.ui.binding;

import android.view.View;

import app.viewmodel2.BaseViewModel;

public final class TextOnlyBinding extends TitleBaseBinding {

    public TextOnlyBinding(Object bindingComponent, View root, Custom.CustomTextView titleText) {
        super(bindingComponent, root, titleText);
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
        // 0x1 is the only flag used. Any nonzero value makes hasPendingBindings report true until
        // the next executeBindings.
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
